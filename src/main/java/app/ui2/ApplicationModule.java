package app.ui2;

import android.app.Application;

// Holds the application for the component that BaseApplication builds
public final class ApplicationModule {

    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }
}
