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
}
