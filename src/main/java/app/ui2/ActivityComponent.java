package app.ui2;

public final class ActivityComponent implements nc.d_2 {
    public final AppComponent appComponent;
    public androidx.lifecycle.z_2 viewModelStore;
    public kc.c_2 presenter;
    public final SingletonComponent module;

    public ActivityComponent(AppComponent appComponent, SingletonComponent singletonComponent, ActivityModule activityModule) {
        this.appComponent = appComponent;
        this.module = singletonComponent;
    }
}
