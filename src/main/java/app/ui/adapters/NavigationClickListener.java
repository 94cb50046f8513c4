/*
 * A single click-listener class whose behaviour depends on an integer kind, with thirty shared
 * instances for kinds 0 to 29 created once in the static block. Clicks that act go through the
 * MainActivity singleton: kinds 4 and 26 open ChildAccountActivity, 5 opens EnergyHistoryActivity,
 * 23 and 27 open TelsaRelActivity, 25 opens AuctionActivity and 24 toggles the drawer. Kinds 3 and
 * 9 store arenaRulesShown as true. Every other kind does nothing on click, including 29, which has
 * no case label and lands in default. Instances hold no state beyond kind, so one instance can
 * serve any number of views.
 */
package app.ui.adapters;

import android.view.View;

import dumo.com.digitalbank.arena.ArenaHistoryActivity;
import dumo.com.digitalbank.arena.QuestionBankActivity;
import dumo.com.digitalbank.auction.AuctionActivity;
import dumo.com.digitalbank.botchat.BotChatActivity;
import dumo.com.digitalbank.catalogue.MyWishlistProductsActivity;
import dumo.com.digitalbank.catalogue.TelsaRelActivity;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.miderex.MideRexFragmentOld;
import dumo.com.digitalbank.dorlaza.DorlaZaActivity;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.forgotpassword.RetrieveUserNameActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.transaction.EnergyHistoryActivity;

import androidx.preference.PreferenceManager;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * These shared listeners are named per screen. Each is set once in the static block to the
     * kind given by its declaration order, from 0 for NoOpFirstAction to 29 for
     * NoOpRetrieveUsername. Names can differ from what onClick does: NavigateBackFromDashboard
     * toggles the drawer, while ReturnFromChildAccount and ChildAccountBack take no action.
     */
    public static final NavigationClickListener NoOpFirstAction;
    public static final NavigationClickListener NoOpSecondAction;
    public static final NavigationClickListener NoOpThirdAction;
    public static final NavigationClickListener AcknowledgeArenaRules;
    public static final NavigationClickListener OpenChildAccount;
    public static final NavigationClickListener OpenEnergyHistory;
    public static final NavigationClickListener NoOpArenaHistoryFirst;
    public static final NavigationClickListener NoOpArenaHistorySecond;
    public static final NavigationClickListener NoOpArenaHistoryThird;
    public static final NavigationClickListener AcknowledgeArenaRulesHistory;
    /**
     * ArenaHistoryClickListener passes this one to showArenaIntroPopup; kind 10 has an empty
     * branch, so clicks on it change nothing.
     */
    public static final NavigationClickListener ShowArenaRulesDialog;
    public static final NavigationClickListener NoOpQuestionBankFirst;
    public static final NavigationClickListener NoOpQuestionBankSecond;
    public static final NavigationClickListener NoOpAuctionFirst;
    public static final NavigationClickListener NoOpAuctionSecond;
    public static final NavigationClickListener NoOpBotChat;
    public static final NavigationClickListener NoOpWishlistFirst;
    public static final NavigationClickListener NoOpWishlistSecond;
    public static final NavigationClickListener NoOpPrizeFirst;
    public static final NavigationClickListener NoOpPrizeSecond;
    public static final NavigationClickListener ReturnFromChildAccount;
    public static final NavigationClickListener ChildAccountBack;
    public static final NavigationClickListener NoOpChildAccountSecond;
    public static final NavigationClickListener OpenTelsaRelFromDashboard;
    public static final NavigationClickListener NavigateBackFromDashboard;
    public static final NavigationClickListener OpenAuctionFromDashboard;
    public static final NavigationClickListener OpenChildAccountFromDashboard;
    public static final NavigationClickListener OpenTelsaRelFromOld;
    public static final NavigationClickListener NoOpDorlaZa;
    public static final NavigationClickListener NoOpRetrieveUsername;

    /**
     * Fixed at construction and the only input to onClick; kinds without a case label, such as 29
     * or any negative value, fall into default.
     */
    public final int kind;

    /**
     * The constructor is public, so code can also build a listener with any kind, not only the
     * shared ones; no range check is made.
     */
    public NavigationClickListener(final int index) {
        this.kind = index;
    }

    @Override
    public void onClick(final View view) {
        // Each branch ends in break, so the order of the labels, including default placed second,
        // does not change which branch runs; the view argument is never read.
        switch (kind) {
            case 10: {
                int i = ArenaHistoryActivity.NO_RESULT_CODE;
                break;
            }
            default: {
                int i = RetrieveUserNameActivity.DEFAULT_STEP;
                break;
            }
            case 5: {
                int i = ArenaFragment.defaultFlag;
                // Navigation uses MainActivity.getInstance() rather than the clicked view's
                // context, so that instance must be non-null when the click happens or the call
                // throws NullPointerException.
                MainActivity.getInstance().navigateTo(EnergyHistoryActivity.class, null, false);
                break;
            }
            case 0: {
                int i = ArenaFragment.defaultFlag;
                break;
            }
            case 3: {
                int i = ArenaFragment.defaultFlag;
                // commit() writes the flag synchronously before onClick returns, under the same
                // key that ArenaHistoryClickListener sets; the result is ignored.
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("arenaRulesShown", true).commit();
                break;
            }
            case 1: {
                int i = ArenaFragment.defaultFlag;
                break;
            }
            case 2: {
                int i = ArenaFragment.defaultFlag;
                break;
            }
            case 4: {
                int i = ArenaFragment.defaultFlag;
                MainActivity.getInstance().navigateTo(ChildAccountActivity.class, null, false);
                break;
            }

            case 9: {
                int i = ArenaHistoryActivity.NO_RESULT_CODE;
                // This is the same write as kind 3, done for the listener held in
                // AcknowledgeArenaRulesHistory.
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("arenaRulesShown", true).commit();
                break;
            }
            case 6: {
                int i = ArenaHistoryActivity.NO_RESULT_CODE;
                break;
            }
            case 7: {
                int i = ArenaHistoryActivity.NO_RESULT_CODE;
                break;
            }
            case 8: {
                int i = ArenaHistoryActivity.NO_RESULT_CODE;
                break;
            }

            case 28: {
                break;
            }
            case 17: {
                int i = MyWishlistProductsActivity.INITIAL_OFFSET;
                break;
            }

            case 11: {
                int i = QuestionBankActivity.defaultValue;
                break;
            }
            case 12: {
                int i = QuestionBankActivity.defaultValue;
                break;
            }

            case 23: {
                int i = MideRexFragment.MAX_TIMEOUT_DEFAULT;
                MainActivity.getInstance().navigateTo(TelsaRelActivity.class, null, false);
                break;
            }
            case 24: {
                // Calls MainActivity's toggleDrawer instead of starting an activity.
                MainActivity.getInstance().toggleDrawer();
                break;
            }
            case 26: {
                // Same target as kind 4; both go through MainActivity with no extras and false as
                // the third argument.
                MainActivity.getInstance().navigateTo(ChildAccountActivity.class, null, false);
                break;
            }
            case 25: {
                // Only kind 25 leads to AuctionActivity; the two auction kinds, 13 and 14, have
                // empty branches.
                MainActivity.getInstance().navigateTo(AuctionActivity.class, null, false);
                break;
            }
            case 27: {
                // Kinds 23 and 27 make the identical call, so either constant opens
                // TelsaRelActivity.
                MainActivity.getInstance().navigateTo(TelsaRelActivity.class, null, false);
                break;
            }
            case 22: {
                int i = ChildAccountActivity.ZERO_VALUE;
                break;
            }
            case 21: {
                int i = ChildAccountActivity.ZERO_VALUE;
                break;
            }

            case 20: {
                break;
            }
            case 13: {
                break;
            }
            case 14: {
                break;
            }

            case 18: {
                break;
            }
            case 19: {
                break;
            }

            case 16: {
                int i = MyWishlistProductsActivity.INITIAL_OFFSET;
                break;
            }
            case 15: {
                int i = BotChatActivity.NO_INDEX;
                break;
            }
        }
    }

    static {
        // Runs once when the class is loaded, so every constant is assigned before any other code
        // can read it; the number passed here is what onClick switches on.
        NoOpFirstAction = new NavigationClickListener(0);
        NoOpSecondAction = new NavigationClickListener(1);
        NoOpThirdAction = new NavigationClickListener(2);
        AcknowledgeArenaRules = new NavigationClickListener(3);
        OpenChildAccount = new NavigationClickListener(4);
        OpenEnergyHistory = new NavigationClickListener(5);
        NoOpArenaHistoryFirst = new NavigationClickListener(6);
        NoOpArenaHistorySecond = new NavigationClickListener(7);
        NoOpArenaHistoryThird = new NavigationClickListener(8);
        AcknowledgeArenaRulesHistory = new NavigationClickListener(9);
        ShowArenaRulesDialog = new NavigationClickListener(10);
        NoOpQuestionBankFirst = new NavigationClickListener(11);
        NoOpQuestionBankSecond = new NavigationClickListener(12);
        NoOpAuctionFirst = new NavigationClickListener(13);
        NoOpAuctionSecond = new NavigationClickListener(14);
        NoOpBotChat = new NavigationClickListener(15);
        NoOpWishlistFirst = new NavigationClickListener(16);
        NoOpWishlistSecond = new NavigationClickListener(17);
        NoOpPrizeFirst = new NavigationClickListener(18);
        NoOpPrizeSecond = new NavigationClickListener(19);
        ReturnFromChildAccount = new NavigationClickListener(20);
        ChildAccountBack = new NavigationClickListener(21);
        NoOpChildAccountSecond = new NavigationClickListener(22);
        OpenTelsaRelFromDashboard = new NavigationClickListener(23);
        NavigateBackFromDashboard = new NavigationClickListener(24);
        OpenAuctionFromDashboard = new NavigationClickListener(25);
        OpenChildAccountFromDashboard = new NavigationClickListener(26);
        OpenTelsaRelFromOld = new NavigationClickListener(27);
        NoOpDorlaZa = new NavigationClickListener(28);
        // Kind 29 has no case label, so clicks on this instance run only the default branch.
        NoOpRetrieveUsername = new NavigationClickListener(29);
    }
}
