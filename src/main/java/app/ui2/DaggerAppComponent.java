package app.ui2;

import java.util.Objects;

import ui.base.CollectionToArray;

// The component builder that Dagger would have generated for BaseApplication
public final class DaggerAppComponent {

    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private ApplicationModule applicationModule;

        public Builder applicationModule(ApplicationModule module) {
            this.applicationModule = Objects.requireNonNull(module);
            return this;
        }

        public AppComponent build() {
            Objects.requireNonNull(applicationModule, "applicationModule");
            return new AppComponent(CollectionToArray.INSTANCE, new ActivityModule());
        }
    }
}
