/*
 * A Kotlin function object with no arguments. When invoked, it calls release() on the current
 * MainActivity and returns Unit. The shared INSTANCE serves any caller that needs a Function0.
 */
package app.miderex.listeners;

import dumo.com.digitalbank.dashboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MideRexResetAction extends Lambda implements Function0 {

	public static final MideRexResetAction INSTANCE = new MideRexResetAction();
	
	@Override
	public Object invoke() {
		MainActivity.getInstance().release();
		return Unit.INSTANCE;
	}
	
	public MideRexResetAction() {
		// Passing 0 to Lambda sets the arity to zero, which matches Function0.
		super(0);
	}
}
