/*
 * Fragment component builder. fragment() records the fragment and returns this; build() passes the
 * app component, singleton component, view model module and that fragment to a new
 * MideRexInjector. Call fragment() before build(), or the injector receives null.
 */
package app.ui2;

public final class MideRexComponent implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final SingletonComponent dataModule;
    public final ViewModelModuleImpl activityModule;
    public final AppComponent appComponent;
    public androidx.fragment.app.Fragment fragment;

    public MideRexComponent(AppComponent appComponent, SingletonComponent singletonComponent, ViewModelModuleImpl viewModelModuleImpl, ActivityModule activityModule) {
        this.appComponent = appComponent;
        this.dataModule = singletonComponent;
        this.activityModule = viewModelModuleImpl;
    }

    @Override
    public MideRexComponent fragment(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        return new MideRexInjector(appComponent, dataModule, activityModule, fragment);
    }
}
