package app.ui2;

public abstract class BaseHiltActivity implements
		dagger.hilt.android.internal.managers.c_2.a_2,
		qc.a_2,
		ControllerCallback,
		mc.a_2 {
}
