package app.ui2;

import app.miderex.listeners.MideRexFragmentCallback;

public abstract class BaseComponent2 implements oc.a_2.b_2,
		qc.a_2,
		MideRexFragmentCallback {
}
