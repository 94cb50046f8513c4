package app.handlers;

import android.view.View;

import dumo.com.digitalbank.dashboard.MainActivity;

/** Help icon of a dashboard page (mode 26: "my prizes"): opens the help page of the drawer menu. */
public final class DashboardNavigationHelpClickHandler implements View.OnClickListener {
    private static final int MENU_HELP = 15;

    public final Object owner;
    public final int mode;

    public DashboardNavigationHelpClickHandler(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        MainActivity main = MainActivity.getInstance();
        if (main != null) {
            main.showMenuItem(MENU_HELP, null);
        }
    }
}
