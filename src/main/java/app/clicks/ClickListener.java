package app.clicks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ActivityFormBinding;
import app.courseinfo.CourseInfoBottomSheet;
import app.dashboard.clicks.HelpFragment;
import app.referral.ui.BackClickListeners;
import app.referral.ui.ReferFriendFragment;
import app.ui2.UiHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.dorlaza.DorlaZaActivity;
import dumo.com.digitalbank.dorlaza.viewmodel.DorlaZaViewModel;
import dumo.com.digitalbank.helper.DialogHelper;

/**
 * Click handlers of several screens, told apart by mode: back arrows close their screen (9, 13, 16,
 * 17, 24, 29), the others are described at their case.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 8:
                // wishlist redeem popup: the zoomed product image closes itself, the popup stays
                break;
            case 10:
                // category progress circle: how the category score is worked out
                DialogHelper.instance.showCategoryScorePopup(view.getContext());
                break;
            case 12: {
                // voucher screen: claim the typed code
                DorlaZaActivity activity = (DorlaZaActivity) target;
                String code = UiHelper.INSTANCE.getTrimmedText(((ActivityFormBinding) activity.getBinding()).inputField);
                if (code.isEmpty()) {
                    activity.showErrorSnackbar(UiHelper.INSTANCE.getString(R.string.voucherCode), true);
                } else {
                    VoucherClaim.claimVoucher((DorlaZaViewModel) activity.getViewModel(), code);
                }
                break;
            }
            case 14:
                ((CourseInfoBottomSheet) target).dismiss();
                break;
            case 19:
                // help page: open a new support ticket
                ((HelpFragment) target).openWebHelp("https://helpcenter.example/hc/en-us/requests/new");
                break;
            case 20:
                // phone number verified: the phone popup closes and hands the number on, as its close button does
                new ViewClickListener(target, 14).onClick(view);
                break;
            case 25: {
                // how-to-win accordion: the view after the header opens and closes
                ViewGroup parent = (ViewGroup) view.getParent();
                View content = parent == null ? null : parent.getChildAt(parent.indexOfChild(view) + 1);
                if (content != null) {
                    content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                break;
            }
            case 28: {
                // referral terms and conditions
                ReferFriendFragment fragment = (ReferFriendFragment) target;
                DialogHelper.instance.showCommonRulesPopup(fragment.getHostActivity(),
                        UiHelper.INSTANCE.getString(R.string.btn_continue),
                        UiHelper.INSTANCE.getString(R.string.terms_conditions),
                        UiHelper.INSTANCE.getString(R.string.tv_terms),
                        BackClickListeners.DEFAULT);
                break;
            }
            default:
                ((Activity) target).finishAfterTransition();
                break;
        }
    }
}
