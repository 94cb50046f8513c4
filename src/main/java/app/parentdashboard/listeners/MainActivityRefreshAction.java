/*
 * Kotlin no-argument function object, shared through INSTANCE, that calls release on the current
 * MainActivity instance every time it is invoked and then returns Unit.
 */
package app.parentdashboard.listeners;

import dumo.com.digitalbank.dashboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityRefreshAction extends Lambda implements Function0 {

    public static final MainActivityRefreshAction INSTANCE = new MainActivityRefreshAction();

    public MainActivityRefreshAction(){super(0);}

    @Override
    public Object invoke() {
        MainActivity.getInstance().release();
        return Unit.INSTANCE;
    }
}
