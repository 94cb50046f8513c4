package app.ui2;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;
import dumo.com.digitalbank.helper.Controller;

public abstract class BaseApplication extends k3.b_2 implements qc.b_2 {

	public final d_2 componentManager =
			new d_2(
					new e_2() {
						@Override
						public Object get() {
							return DaggerAppComponent.builder()
									.applicationModule(new ApplicationModule(BaseApplication.this))
									.build();
						}
					});

	@Override
	public final Object y0() {
		return componentManager.y0();
	}

	public boolean injected = false;

	@Override
	public void onCreate() {
		if (!injected) {
			injected = true;
			((ControllerCallback) componentManager.y0()).onReady((Controller) BaseApplication.this);
		}
		super.onCreate();
	}
}
