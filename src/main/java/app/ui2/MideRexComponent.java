package app.ui2;

public final class MideRexComponent implements nc.c_2 {
    public final SingletonComponent dataModule;
    public final ViewModelModuleImpl activityModule;
    public final AppComponent appComponent;
    public androidx.fragment.app.o_2 fragment;

    public MideRexComponent(AppComponent appComponent, SingletonComponent singletonComponent, ViewModelModuleImpl viewModelModuleImpl, ActivityModule activityModule) {
        this.appComponent = appComponent;
        this.dataModule = singletonComponent;
        this.activityModule = viewModelModuleImpl;
    }
}
