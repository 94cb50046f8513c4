/*
 * Lazily creates the app-wide Dagger component through Hilt's ApplicationComponentManager, whose
 * supplier builds DaggerAppComponent with an ApplicationModule wrapping this application.
 * generatedComponent() exposes that component. onCreate hands the application to the component's
 * onReady before the superclass onCreate runs.
 */
package app.ui2;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dumo.com.digitalbank.helper.Controller;

public abstract class BaseApplication extends androidx.multidex.MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {

	public final ApplicationComponentManager componentManager =
			new ApplicationComponentManager(
					new ComponentSupplier() {
						@Override
						public Object get() {
							return DaggerAppComponent.builder()
									.applicationModule(new ApplicationModule(BaseApplication.this))
									.build();
						}
					});

	@Override
	public final Object generatedComponent() {
		return componentManager.generatedComponent();
	}

	public boolean injected = false;

	@Override
	public void onCreate() {
		// The injected flag keeps onReady from running a second time if onCreate is entered again.
		// The cast to Controller throws ClassCastException unless the concrete subclass is a
		// Controller.
		if (!injected) {
			injected = true;
			((ControllerCallback) componentManager.generatedComponent()).onReady((Controller) BaseApplication.this);
		}
		super.onCreate();
	}
}
