/*
 * A Kotlin function object with no arguments. When invoked, it calls release() on the current
 * MainActivity and returns Unit. The shared INSTANCE can be passed wherever a Function0 is
 * expected.
 */
package app.miderex.listeners;

import dumo.com.digitalbank.dashboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityResetAction extends Lambda implements Function0 {
    public static final MainActivityResetAction INSTANCE = new MainActivityResetAction();
    
    @Override
    public Object invoke() {
        // MainActivity.getInstance() must return an activity when this runs, or the call throws
        // NullPointerException.
        MainActivity.getInstance().release();
        return Unit.INSTANCE;
    }
    
    public MainActivityResetAction() {
        // Passing 0 to Lambda declares an arity of zero, which matches Function0.
        super(0);
    }
}
