/*
 * Routes view clicks by an integer action id. Each shared static instance carries one id, and
 * onClick switches on it. Only ids 3, 4, 8, 11 and 23 do anything; every other id, including any
 * outside 0 to 28, returns with no effect. Every acting branch reaches MainActivity through
 * getInstance(). Id 3 also reads and clears the static FilterState.filterEnabled flag, so its
 * result depends on earlier state.
 */
package app.ui.common;

import android.view.View;

import app.ui2.FilterState;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.howtowin.HowToWinActivity;

// Each shared instance handles one click action, selected by actionId
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Ids 0, 1 and 2 hit empty cases in onClick, so these three listeners ignore clicks.
     */
    public static final NavigationClickListener CHILD_PROFILE = new NavigationClickListener(
            0
    );

    public static final NavigationClickListener CLAIM_VOUCHER = new NavigationClickListener(
            1
    );

    public static final NavigationClickListener RETRIEVE_USERNAME = new NavigationClickListener(
            2
    );

    /**
     * Id 3 either leaves filter mode by relaunching MainActivity or, with no filter on, opens or
     * closes the drawer.
     */
    public static final NavigationClickListener MAIN_TOGGLE_DRAWER = new NavigationClickListener(
            3
    );
    /**
     * Id 4 navigates from MainActivity to HowToWinActivity.
     */
    public static final NavigationClickListener HOW_TO_WIN = new NavigationClickListener(
            4
    );
    public static final NavigationClickListener OPTION_5 = new NavigationClickListener(
            5
    );
    public static final NavigationClickListener OPTION_6 = new NavigationClickListener(
            6
    );
    public static final NavigationClickListener OPTION_7 = new NavigationClickListener(
            7
    );
    /**
     * Id 8 only toggles the drawer, the same action as id 11.
     */
    public static final NavigationClickListener HOME_REFRESH = new NavigationClickListener(
            8
    );
    public static final NavigationClickListener OPTION_9 = new NavigationClickListener(
            9
    );
    public static final NavigationClickListener OPTION_10 = new NavigationClickListener(
            10
    );
    /**
     * Id 11 toggles the drawer as well.
     */
    public static final NavigationClickListener PERFORMANCE_SETTINGS = new NavigationClickListener(
            11
    );
    public static final NavigationClickListener OPTION_12 = new NavigationClickListener(
            12
    );
    public static final NavigationClickListener OPTION_13 = new NavigationClickListener(
            13
    );
    public static final NavigationClickListener OPTION_14 = new NavigationClickListener(
            14
    );
    public static final NavigationClickListener OPTION_15 = new NavigationClickListener(
            15
    );
    public static final NavigationClickListener OPTION_16 = new NavigationClickListener(
            16
    );
    public static final NavigationClickListener OPTION_17 = new NavigationClickListener(
            17
    );
    public static final NavigationClickListener OPTION_18 = new NavigationClickListener(
            18
    );
    public static final NavigationClickListener BOOST_CATEGORY = new NavigationClickListener(
            19
    );
    public static final NavigationClickListener CHILD_PERFORMANCE = new NavigationClickListener(
            20
    );
    public static final NavigationClickListener CHILD_PERFORMANCE_DETAIL = new NavigationClickListener(
            21
    );
    public static final NavigationClickListener OPTION_22 = new NavigationClickListener(
            22
    );

    /**
     * Id 23 asks MainActivity to show menu item 7, passing null as the second argument.
     */
    public static final NavigationClickListener MAIN_NAVIGATE_TO_7 = new NavigationClickListener(
            23
    );
    public static final NavigationClickListener OPTION_24 = new NavigationClickListener(
            24
    );
    public static final NavigationClickListener OPTION_25 = new NavigationClickListener(
            25
    );
    public static final NavigationClickListener OPTION_26 = new NavigationClickListener(
            26
    );
    public static final NavigationClickListener OPTION_27 = new NavigationClickListener(
            27
    );
    public static final NavigationClickListener OPTION_28 = new NavigationClickListener(
            28
    );

    /**
     * Id 29 has no case of its own and falls to the default branch, which does nothing.
     */
    public static final NavigationClickListener DEFAULT_OPTION = new NavigationClickListener(
            29
    );

    /**
     * Fixed at construction; onClick reads it on every click to pick the branch.
     */
    public final int actionId;

    /**
     * The constructor is public, so callers can create listeners with ids beyond the constants;
     * those reach the default case.
     */
    public NavigationClickListener(int actionId){
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view){
        switch (actionId){
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                // The flag is cleared first, so once filter mode has been left, the next click on
                // this listener toggles the drawer instead.
                if (FilterState.filterEnabled) {
                    FilterState.filterEnabled = false;
                    // Navigates to MainActivity itself with true as the third argument, then
                    // closes the current instance after its transition.
                    MainActivity.getInstance().navigateTo(MainActivity.class, null, true);
                    MainActivity.getInstance().finishAfterTransition();
                } else {
                    // With no filter enabled, the click only opens or closes the drawer.
                    MainActivity.getInstance().toggleDrawer();
                }
                return;
            case 4:
                MainActivity.getInstance().navigateTo(HowToWinActivity.class, null, false);
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                MainActivity.getInstance().toggleDrawer();
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                MainActivity.getInstance().toggleDrawer();
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            case 16:
                return;
            case 17:
                return;
            case 18:
                return;

            case 19:
                return;
            case 20:
                return;
            case 21:
                return;
            case 22:
                return;
            case 23:
                // The only branch that calls showMenuItem; 7 is passed unchanged.
                MainActivity.getInstance().showMenuItem(7, null);
                return;
            case 24:
                return;
            case 25:
                return;
            case 26:
                return;
            case 27:
                return;
            case 28:
                return;
            default:
                return;
        }
    }
}
