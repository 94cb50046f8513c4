/*
 * Maps an integer action id to one click behaviour and exposes thirty shared instances, ids 0
 * through 29, as constants, plus index-named aliases that point to some of the same objects.
 * onClick switches on actionId. Ids 0 and 13 open the chat and category list screens through the
 * MainActivity singleton, and ids 12, 17, 24 and 29 toggle its drawer. Id 4 requests an energy
 * recharge through ApiProvider, and id 26 shows menu item 4. Every other id returns without
 * effect. An instance holds no state besides its final id, so one shared constant can be attached
 * to any number of views.
 */
package app.dashboard.clicks;

import android.view.View;

import api.ApiProvider;
import app.ui2.ArenaHistoryLoader;
import callbacks.EnergyRechargeCallback;
import dumo.com.digitalbank.categorylist.CategoryListActivity;
import dumo.com.digitalbank.chat.ChatActivity;
import dumo.com.digitalbank.dashboard.MainActivity;

/**
 * Shared click listeners; the index given to the constructor selects the action.
 * Most of them intentionally do nothing.
 */
public final class DashboardClickListener implements View.OnClickListener {

    /**
     * Each constructor argument is the id that onClick switches on; the ids run 0 to 29 in
     * declaration order, so changing one changes which branch the constant runs.
     */
    public static final DashboardClickListener HELP_OPEN_CHAT = new DashboardClickListener(0);
    public static final DashboardClickListener NO_OP_FIRST = new DashboardClickListener(1);
    public static final DashboardClickListener NO_OP_SECOND = new DashboardClickListener(2);
    public static final DashboardClickListener NO_OP_THIRD = new DashboardClickListener(3);
    public static final DashboardClickListener ENERGY_RECHARGE = new DashboardClickListener(4);
    public static final DashboardClickListener MONEY_TREE_NO_OP_FIRST = new DashboardClickListener(5);
    public static final DashboardClickListener MONEY_TREE_NO_OP_SECOND = new DashboardClickListener(6);
    public static final DashboardClickListener MONEY_TREE_NO_OP_THIRD = new DashboardClickListener(7);
    public static final DashboardClickListener MONEY_TREE_NO_OP_FOURTH = new DashboardClickListener(8);
    public static final DashboardClickListener MONEY_TREE_NO_OP_FIFTH = new DashboardClickListener(9);
    public static final DashboardClickListener MONEY_TREE_NO_OP_SIXTH = new DashboardClickListener(10);
    public static final DashboardClickListener MONEY_TREE_NO_OP_SEVENTH = new DashboardClickListener(11);
    public static final DashboardClickListener PRIZES_TOGGLE_DRAWER = new DashboardClickListener(12);
    public static final DashboardClickListener PRIZES_OPEN_CATEGORIES = new DashboardClickListener(13);
    public static final DashboardClickListener PRIZES_NO_OP = new DashboardClickListener(14);
    public static final DashboardClickListener NOTIFICATION_NO_OP_FIRST = new DashboardClickListener(15);
    public static final DashboardClickListener NOTIFICATION_NO_OP_SECOND = new DashboardClickListener(16);
    public static final DashboardClickListener NOTIFICATION_TOGGLE_DRAWER = new DashboardClickListener(17);
    public static final DashboardClickListener BOOST_CATEGORY_NO_OP_FIRST = new DashboardClickListener(18);
    public static final DashboardClickListener BOOST_CATEGORY_NO_OP_SECOND = new DashboardClickListener(19);
    public static final DashboardClickListener CHILD_PERFORMANCE_NO_OP_FIRST = new DashboardClickListener(20);
    public static final DashboardClickListener CHILD_PERFORMANCE_NO_OP_SECOND = new DashboardClickListener(21);
    public static final DashboardClickListener CHILD_PERFORMANCE_NO_OP_THIRD = new DashboardClickListener(22);
    public static final DashboardClickListener PARENT_DASHBOARD_NO_OP_FIRST = new DashboardClickListener(23);
    public static final DashboardClickListener PARENT_DASHBOARD_TOGGLE_DRAWER = new DashboardClickListener(24);
    public static final DashboardClickListener PARENT_DASHBOARD_NO_OP_SECOND = new DashboardClickListener(25);
    public static final DashboardClickListener PARENT_DASHBOARD_OPEN_PAGE = new DashboardClickListener(26);
    public static final DashboardClickListener EDIT_PROFILE_NO_OP_FIRST = new DashboardClickListener(27);
    public static final DashboardClickListener EDIT_PROFILE_NO_OP_SECOND = new DashboardClickListener(28);
    public static final DashboardClickListener EDIT_PROFILE_TOGGLE_DRAWER = new DashboardClickListener(29);

    // Index-named aliases used by callers.
    public static final DashboardClickListener ACTION_0 = HELP_OPEN_CHAT;
    /**
     * Each alias is the same object as the named constant, not a new instance, and its number
     * matches that constant's id; ids 1, 4, 12 to 14, 16 to 22, 24 and 27 to 29 have no alias.
     */
    public static final DashboardClickListener ACTION_2 = NO_OP_SECOND;
    public static final DashboardClickListener ACTION_3 = NO_OP_THIRD;
    public static final DashboardClickListener ACTION_5 = MONEY_TREE_NO_OP_FIRST;
    public static final DashboardClickListener ACTION_6 = MONEY_TREE_NO_OP_SECOND;
    public static final DashboardClickListener ACTION_7 = MONEY_TREE_NO_OP_THIRD;
    public static final DashboardClickListener ACTION_8 = MONEY_TREE_NO_OP_FOURTH;
    public static final DashboardClickListener ACTION_9 = MONEY_TREE_NO_OP_FIFTH;
    public static final DashboardClickListener ACTION_10 = MONEY_TREE_NO_OP_SIXTH;
    public static final DashboardClickListener ACTION_11 = MONEY_TREE_NO_OP_SEVENTH;
    public static final DashboardClickListener ACTION_15 = NOTIFICATION_NO_OP_FIRST;
    public static final DashboardClickListener ACTION_23 = PARENT_DASHBOARD_NO_OP_FIRST;
    public static final DashboardClickListener ACTION_25 = PARENT_DASHBOARD_NO_OP_SECOND;
    public static final DashboardClickListener ACTION_26 = PARENT_DASHBOARD_OPEN_PAGE;

    /**
     * Set once at construction and never changed; it alone decides which branch of onClick runs.
     */
    public final int actionId;

    /**
     * Any int is accepted; ids outside 0 to 29 are not rejected and reach the default branch,
     * which toggles the drawer.
     */
    public DashboardClickListener(int i) {
        this.actionId = i;
    }

    @Override
    public void onClick(View view) {
        // Every branch returns at once, so exactly one action runs per click, and no branch reads
        // the clicked view.
        switch (actionId) {
            case 0:
                // Depends on MainActivity.getInstance() returning the running dashboard activity;
                // the null bundle and false flag go to navigateTo unchanged.
                MainActivity.getInstance()
                        .navigateTo(ChatActivity.class, null, false);
                return;

            // Ids 1 to 3 share one empty branch, so the click is consumed with no effect.
            case 1:
            case 2:
            case 3:
                return;

            case 4:
                // A fresh EnergyRechargeCallback is built on every click, so each tap sends its
                // own request, and that callback alone handles the result.
                ApiProvider.getEnergyRecharge(ArenaHistoryLoader.ENERGY_RECHARGE, new EnergyRechargeCallback());
                return;

            case 5:
                return;

            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;

            case 10:
                return;
            case 11:
                return;

            // The same drawer toggle is reached from ids 12, 17, 24 and 29, so several screens
            // share this one behaviour.
            case 12:
                MainActivity.getInstance().toggleDrawer();
                return;

            case 13:
                MainActivity.getInstance()
                        .navigateTo(CategoryListActivity.class, null, false);
                return;

            case 14:
                return;

            case 15:
                return;
            case 16:
                return;

            case 17:
                MainActivity.getInstance().toggleDrawer();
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
                return;
            case 24:
                MainActivity.getInstance().toggleDrawer();
                return;
            case 25:
                return;
            case 26:
                // Asks MainActivity to show its menu item 4, passing null as the second argument.
                MainActivity.getInstance().showMenuItem(4, null);
                return;
            case 27:
                return;
            case 28:
                return;
            // Id 29 shares this branch with default, so any unrecognised id also toggles the
            // drawer instead of being ignored.
            case 29:
            default:
                MainActivity.getInstance().toggleDrawer();
                return;
        }
    }
}
