/*
 * Activity-retained component. It holds the application component, creates
 * ActivityComponentBuilder instances tied to itself, and supplies an ActivityRetainedLifecycle.
 * The constructor wraps a ProviderFactory in DoubleCheck. The first getActivityRetainedLifecycle()
 * creates a RetainedLifecycleImpl, and later calls on the same component return that instance.
 */
package app.ui2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonComponent extends BaseDialog {

    public final AppComponent singletonComponent;

    public Provider<ActivityRetainedLifecycle> dataSourceProvider;

    /**
     * A reference to this component that is handed to providers and child builders.
     */
    public final SingletonComponent self = this;

    /**
     * initialize has to run here, because dataSourceProvider is null until it does.
     */
    public SingletonComponent(AppComponent singletonComponent, ActivityModule activityModule) {
        this.singletonComponent = singletonComponent;
        initialize(activityModule);
    }

    /**
     * Each get() creates a new RetainedLifecycleImpl. Only the DoubleCheck wrapper makes it a
     * single instance.
     */
    public static final class ProviderFactory<T> implements Provider<T> {

        public ProviderFactory(AppComponent singletonComponent, SingletonComponent activityRetainedComponent, int id) {
        }

        @Override
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    private void initialize(final ActivityModule activityModule) {
        final Provider<ActivityRetainedLifecycle> provider = new ProviderFactory<>(singletonComponent, self, 0);
        // Wrapped so that the provided instance is created only once.
        this.dataSourceProvider = DoubleCheck.provider(provider);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Passing null for the module is accepted because ActivityComponentBuilder does not keep
        // that argument.
        return new ActivityComponentBuilder(singletonComponent, self, null);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return dataSourceProvider.get();
    }
}
