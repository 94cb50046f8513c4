package app.ui2;

public final class SingletonComponent extends BaseDialog {

    public final AppComponent singletonComponent;

    public fi.a_2<kc.a_2> dataSourceProvider;

    public final SingletonComponent self = this;

    public SingletonComponent(AppComponent singletonComponent, ActivityModule activityModule) {
        this.singletonComponent = singletonComponent;
        initialize(activityModule);
    }

    public static final class ProviderFactory<T> implements fi.a_2<T> {

        public ProviderFactory(AppComponent singletonComponent, SingletonComponent activityRetainedComponent, int id) {
        }

        @Override
        public T get() {
            return (T) new oc.e_2();
        }
    }

    private void initialize(final ActivityModule activityModule) {
        final fi.a_2<kc.a_2> provider = new ProviderFactory<>(singletonComponent, self, 0);
        // Wrapped so that the provided instance is created only once.
        this.dataSourceProvider = !(provider instanceof rc.a_2) ? new rc.a_2<>(provider) : provider;
    }

    @Override
    public nc.a_2 a() {
        return new ActivityComponentBuilder(singletonComponent, self, null);
    }

    @Override
    public kc.a_2 b() {
        return dataSourceProvider.get();
    }
}
