/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through chained setters, then build() hands
 * them, with the app and singleton components, to a new ViewModelComponentImpl. Call both setters
 * first, because build() passes whatever the fields hold, null included.
 */
package app.ui2;

public final class ActivityComponent implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public androidx.lifecycle.SavedStateHandle viewModelStore;
    public dagger.hilt.android.ViewModelLifecycle presenter;
    public final SingletonComponent module;

    public ActivityComponent(AppComponent appComponent, SingletonComponent singletonComponent, ActivityModule activityModule) {
        this.appComponent = appComponent;
        this.module = singletonComponent;
    }

    @Override
    public ActivityComponent savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        this.viewModelStore = handle;
        return this;
    }

    @Override
    public ActivityComponent viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        this.presenter = lifecycle;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        // Each call returns a new component instance, so separate builds share nothing beyond
        // appComponent and module.
        return new ui2.ViewModelComponentImpl(appComponent, module, viewModelStore, presenter, null);
    }
}
