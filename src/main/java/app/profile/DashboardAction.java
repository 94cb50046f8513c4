/*
 * Stateless no-argument function, kept as a single shared instance, that calls release on the
 * current MainActivity and returns Unit.
 */
package app.profile;

import dumo.com.digitalbank.dashboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DashboardAction extends Lambda implements Function0 {
    public static final DashboardAction INSTANCE;

    @Override
    public Object invoke() {
        MainActivity.getInstance().release();
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new DashboardAction();
    }

    public DashboardAction() {
        super(0);
    }
}
