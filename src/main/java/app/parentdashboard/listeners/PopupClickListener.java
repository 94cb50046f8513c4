/*
 * Handles clicks for parent dashboard pop-ups and linked screens, branching on an action code
 * fixed at construction. Each branch reads what it needs from the ParentDashboardFragment it
 * holds. Code 0 opens the money behaviour screen for the selected kid, and 1 shows a paged dialog
 * of three insights with a dot indicator. Code 2 opens the assign-points popup seeded with the
 * parent's current balance, and any other code loads arena history.
 */
package app.parentdashboard.listeners;

import parentdashboard.ParentDashboardFragment;

import kotlin.collections.CollectionsKt;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.InsightPopupBean;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.CircleIndicator;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.parentdashboard.MoneyBehaviourActivity;

import app.dashboard.clicks.DashboardClickListener;
import app.ui.common.NavigationClickListener;
import app.ui2.ArenaHistoryLoader;
import app.ui2.BannerPagerAdapter;
import app.ui2.DialogConfirmClickListener;
import app.ui2.UiHelper;

import java.util.ArrayList;

public final class PopupClickListener implements View.OnClickListener {

    /**
     * Supplies the selected kid id, balance text, host activity and disposable used by the
     * branches. This listener never writes to its fields.
     */
    public final ParentDashboardFragment fragment;
    /**
     * 0, 1 and 2 select specific branches; any other value falls through to the arena history
     * load.
     */
    public final int actionId;

    public PopupClickListener(ParentDashboardFragment fragment, int actionId) {
        this.fragment = fragment;
        this.actionId = actionId;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // The branch is chosen by the constructor code, so the clicked View is never read.
        switch (actionId){
            case 0:
                // The balance is passed as the fragment's balanceText string under the kidBalance
                // key, not as a number.
                Bundle bundle = new Bundle();
                bundle.putString("kidId", fragment.selectedKidId);
                bundle.putString("kidBalance", fragment.balanceText);
                MainActivity.getInstance().navigateTo(MoneyBehaviourActivity.class, bundle, false);
                break;
            case 1:
                UiHelper uiHelper = UiHelper.INSTANCE;
                // Builds the three beans fresh from string resources on every click. Each bean
                // holds a header, a description, a source line and a drawable, and the list goes
                // to the pager adapter.
                ArrayList<InsightPopupBean> insights = CollectionsKt.arrayListOf(new InsightPopupBean[]{
                        new InsightPopupBean(uiHelper.getString(R.string.insight_header_one),
                                uiHelper.getString(R.string.insight_description_one),
                                uiHelper.getString(R.string.insight_source_one), R.drawable.insights_two),
                        new InsightPopupBean(uiHelper.getString(R.string.insight_header_two),
                                uiHelper.getString(R.string.insight_description_two),
                                uiHelper.getString(R.string.insight_source_two), R.drawable.insights_three),
                        new InsightPopupBean(uiHelper.getString(R.string.insight_header_three),
                                uiHelper.getString(R.string.insight_description_three),
                                uiHelper.getString(R.string.insight_source_three), R.drawable.insights_one)});
                androidx.appcompat.app.AppCompatActivity hostActivity = fragment.getHostActivity();
                NoOpCallback callback = new NoOpCallback();
                Dialog dialog = new Dialog(hostActivity, R.style.TransparentDialog);
                dialog.setContentView(R.layout.include_alert_intro_popup);
                ImageView closeView = (AppCompatImageView) dialog.findViewById(R.id.imageViewClosePopup);
                ViewPager pager = (ViewPager) dialog.findViewById(R.id.viewPagerBanners);
                CircleIndicator indicator = (CircleIndicator) dialog.findViewById(R.id.circleIndicator);
                pager.setAdapter(new BannerPagerAdapter(hostActivity, insights, 0));
                // The indicator is bound only after the adapter is set, so it is tied to a pager
                // that already holds the insight pages.
                indicator.setViewPager(pager);
                // Only the close icon gets a listener. Because the dialog is made non-cancelable
                // below, the back key and outside taps do not cancel it.
                closeView.setOnClickListener(new DialogConfirmClickListener(dialog, callback, 2));
                // Window settings apply only when getWindow returns a window: WRAP_CONTENT (-2) in
                // both directions, a transparent background, and gravity 16, which is
                // Gravity.CENTER_VERTICAL.
                if(dialog.getWindow() != null){
                    Window window = dialog.getWindow();
                    window.setLayout(-2, -2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    Window attributesWindow = dialog.getWindow();
                    WindowManager.LayoutParams attributes;
                    if(attributesWindow != null){
                        attributes = attributesWindow.getAttributes();
                    }else{
                        attributes = null;
                    }
                    if(attributes != null){
                        attributes.gravity = 16;
                    }
                }
                dialog.setCancelable(false);
                dialog.show();
                break;
            case 2:
                // Reads the parent's balance from the cached login data. getLoginData must return
                // a bean here, since the result is dereferenced at once.
                LoginDataBean loginData = Controller.getInstance().getLoginData();
                int parentCurrentBalance = loginData.getParentCurrentBalance();
                // The balance reaches the popup as a decimal string, so 250 becomes "250".
                // AssignPointsCallback is built around this fragment, tying the popup's result
                // back to the dashboard.
                DialogHelper.INSTANCE.showAssignPointsPopup(
                        fragment.getHostActivity(),
                        String.valueOf(parentCurrentBalance),
                        new AssignPointsCallback(fragment),
                        DashboardClickListener.ACTION_26);
                break;
            default:
                // Passes the fragment's disposable, the host activity and three fixed codes to the
                // arena history loader, and changes no fragment state itself.
                ArenaHistoryLoader.INSTANCE.load(fragment.disposable, fragment.getHostActivity(), NavigationClickListener.OPTION_24 , DashboardClickListener.ACTION_25, NavigationClickListener.OPTION_25);
                break;
        }
    }
}
