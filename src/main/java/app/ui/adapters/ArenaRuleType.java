/*
 * Provides shared, stateless click listeners, each identified by an integer action code and mostly
 * used for popup buttons. Each constant wraps one code, and onClick switches on it: some codes
 * open another activity through the MainActivity singleton, code 21 goes back, code 28 shows menu
 * item 19, code 30 toggles the drawer, and the rest do nothing. Several constants are aliases of
 * others, so they are the same instance and react identically.
 */
package app.ui.adapters;

import android.os.Bundle;
import android.view.View;

import dumo.com.digitalbank.categorylist.CategoryListActivity;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.dorlaza.DorlaZaActivity;
import dumo.com.digitalbank.dashboard.MainActivity;

public final class ArenaRuleType implements View.OnClickListener {
    public static final ArenaRuleType noOpTwentyThree = new ArenaRuleType(23);
    public static final ArenaRuleType noOpTwentyFour = new ArenaRuleType(24);
    public static final ArenaRuleType noOpTwentyFive = new ArenaRuleType(25);
    public static final ArenaRuleType openCategoryListOld = new ArenaRuleType(26);
    public static final ArenaRuleType openChildAccountOld = new ArenaRuleType(27);
    public static final ArenaRuleType openRewardsOld = new ArenaRuleType(28);
    public static final ArenaRuleType noOpDefault = new ArenaRuleType(29);
    // buttons of the auction screen's popups that only close them
    public static final ArenaRuleType NO_OP_SUCCESS = noOpTwentyThree;
    public static final ArenaRuleType NO_OP_FAILURE = noOpTwentyFour;
    public static final ArenaRuleType NO_OP_POPUP = noOpTwentyFive;

    public ArenaRuleType(int i) {
        this.action = i;
    }

    /**
     * Set once in the constructor. A code with no case of its own, such as 29, reaches the default
     * branch and does nothing.
     */
    public final int action;

    public static final ArenaRuleType noOpZero = new ArenaRuleType(0);
    public static final ArenaRuleType noOpOne = new ArenaRuleType(1);
    public static final ArenaRuleType openChildAccount = new ArenaRuleType(2);
    /**
     * Code 3 reopens MainActivity itself with "openCustomPage" set in the extras, and it passes
     * true as navigateTo's third argument where the other navigations pass false.
     */
    public static final ArenaRuleType openCustomPageSeven = new ArenaRuleType(3);
    public static final ArenaRuleType noOpFour = new ArenaRuleType(4);
    public static final ArenaRuleType noOpFive = new ArenaRuleType(5);
    public static final ArenaRuleType openArenaHistoryA = new ArenaRuleType(6);
    public static final ArenaRuleType openQuestionBankA = new ArenaRuleType(7);
    public static final ArenaRuleType openQuestionBankB = new ArenaRuleType(8);
    public static final ArenaRuleType openAuctionA = new ArenaRuleType(9);
    public static final ArenaRuleType openAuctionB = new ArenaRuleType(10);
    public static final ArenaRuleType openAuctionC = new ArenaRuleType(11);
    public static final ArenaRuleType openBotChat = new ArenaRuleType(12);
    public static final ArenaRuleType openWishlistA = new ArenaRuleType(13);
    public static final ArenaRuleType openWishlistB = new ArenaRuleType(14);
    public static final ArenaRuleType openWishlistC = new ArenaRuleType(15);
    public static final ArenaRuleType openTelsaRel = new ArenaRuleType(16);
    public static final ArenaRuleType noOpSeventeen = new ArenaRuleType(17);
    public static final ArenaRuleType noOpEighteen = new ArenaRuleType(18);
    public static final ArenaRuleType noOpNineteen = new ArenaRuleType(19);
    /**
     * Codes 20 and 26 both open CategoryListActivity, and codes 2 and 27 both open
     * ChildAccountActivity, so each pair of constants differs only in identity.
     */
    public static final ArenaRuleType openCategoryList = new ArenaRuleType(20);
    public static final ArenaRuleType openMideRex = new ArenaRuleType(21);
    public static final ArenaRuleType openDorlaZa = new ArenaRuleType(22);
    // "Earn XP now" of the what-is-XP popup: XP is earned on the category list's tasks
    public static final ArenaRuleType WHAT_IS_XP = openCategoryList;
    // dashboard: the drawer icon opens/closes the side menu, "add fund" opens the voucher screen,
    // and the notification / redeem-result popups' second buttons only close them
    public static final ArenaRuleType G = new ArenaRuleType(30);
    /**
     * H is the same instance as openDorlaZa (code 22), so a click on it opens DorlaZaActivity.
     */
    public static final ArenaRuleType H = openDorlaZa;
    public static final ArenaRuleType I = noOpDefault;
    public static final ArenaRuleType J = noOpDefault;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
            case 1:
                // no action
                return;
            case 2:
                MainActivity.getInstance().navigateTo(ChildAccountActivity.class, null, false);
                return;
            case 3: {
                // The page number travels as the string "7", not as an int extra.
                Bundle bundle = new Bundle();
                bundle.putString("openCustomPage", "7");
                MainActivity.getInstance().navigateTo(MainActivity.class, bundle, true);
                return;
            }
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                // no action
                return;
            case 20:
                // This branch reads the static MainActivity.instance field directly, while the
                // other branches call getInstance().
                MainActivity.instance.navigateTo(CategoryListActivity.class, null, false);
                return;
            case 21:
                // Code 21 opens no screen; it hands the click to MainActivity's back handling.
                MainActivity.getInstance().onBackPressed();
                return;
            case 22:
                MainActivity.getInstance().navigateTo(DorlaZaActivity.class, null, false);
                return;
            case 23:
            case 24:
            case 25:
                // no action
                return;
            case 26:
                MainActivity.getInstance().navigateTo(CategoryListActivity.class, null, false);
                return;
            case 27:
                MainActivity.getInstance().navigateTo(ChildAccountActivity.class, null, false);
                return;
            case 28:
                // Code 28 switches MainActivity to menu item 19 with no extra data instead of
                // starting an activity.
                MainActivity.getInstance().showMenuItem(19, null);
                return;
            case 30:
                MainActivity.getInstance().toggleDrawer();
                return;
            default:
                return;
        }
    }
}
