/*
 * Dispatches clicks from the parent dashboard on an action code fixed at construction, reading and
 * updating shared fields of the ParentDashboardFragment it holds. Depending on the code, it closes
 * the child list and opens a menu item, reopens the child picker dialog, toggles the tips section
 * and its label, or opens the child performance screen with the selected kid serialized to JSON.
 * Any other code builds a dialog explaining the chart.
 */
package app.parentdashboard.listeners;

import parentdashboard.ParentDashboardFragment;

import kotlin.collections.CollectionsKt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.GsonBuilder;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.parentdashboard.ChildPerformanceActivity;
import dumo.com.digitalbank.parentdashboard.models.ParentDashboardResponse;

import app.activity.DismissListener;
import app.ui2.DialogDismissClickListener;
import app.ui2.UiHelper;

import java.util.ArrayList;

public final class ParentDashboardClickListener implements View.OnClickListener {

    /**
     * Holds the fragment whose selected kid, dashboard data, dialogs and tip flags are read, and
     * in some branches written, on each click.
     */
    public final ParentDashboardFragment fragment;
    /**
     * Chooses the branch in onClick: 0, 1, 2 and 3 have their own cases, and any other value,
     * negatives included, shows the chart explanation dialog.
     */
    public final int actionId;

    public ParentDashboardClickListener(ParentDashboardFragment fragment, int actionId) {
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
        // The branch is chosen by the constructor code, not by the clicked view, so the View
        // argument is never read.
        switch (actionId){
            case 0:
                // Closes the child list first, then asks the activity to show menu item 7 with no
                // extra data.
                fragment.dismissChildList();
                MainActivity.getInstance().showMenuItem(7, null);
                break;
            case 1:
                // Shows the picker only when at least one tagged kid exists and the dialog exists
                // but is not already visible. A null or empty list makes the click do nothing.
                if((fragment.taggedKids != null && !fragment.taggedKids.isEmpty())
                        && fragment.childListDialog != null && !fragment.childListDialog.isShowing()){
                    fragment.childListDialog.show();
                }
                break;
            case 3:
                // Without loaded dashboard data there are no categories to send, so the click is
                // ignored.
                if(fragment.dashboardData == null){
                    return;
                }
                ArrayList<ParentDashboardResponse.Data.KidDetails.Category> response = fragment.dashboardData.getKidDetails().getCategories();
                // The target screen receives only strings: the kid id, the categories and the
                // selected kid as Gson JSON, and the money jar text under the balance key.
                Bundle bundle = new Bundle();
                bundle.putString("kidId", fragment.selectedKidId);
                bundle.putString("categories", new GsonBuilder().create().toJson(response));
                // selectedKidIndex must point at an entry of taggedKids. That entry is serialized
                // whole, whatever its runtime type.
                Object object = fragment.taggedKids.get(fragment.selectedKidIndex);
                bundle.putString("kidDetail", new GsonBuilder().create().toJson(object));
                bundle.putString("balance", fragment.moneyJarText);
                MainActivity.getInstance().navigateTo(ChildPerformanceActivity.class, bundle, false);
                break;
            case 2:
                TextView tv;
                String message;
                Context context;
                // firstLoad works as a toggle. When it is true, tips are shown with tipMode -1 and
                // the label reads see less; when it is false, tipMode is 1 and the label reads see
                // more. Two clicks starting from true leave it true again, with the see more
                // label.
                if(fragment.firstLoad){
                    fragment.firstLoad = false;
                    fragment.tipMode = -1;
                    fragment.showTips();
                    tv = fragment.seeMoreView;
                    context = Controller.getInstance().context;
                    message = context.getResources().getString(R.string.see_less);
                }else{
                    fragment.firstLoad = true;
                    fragment.tipMode = 1;
                    fragment.showTips();
                    tv = fragment.seeMoreView;
                    context = Controller.getInstance().context;
                    message = context.getResources().getString(R.string.see_more);
                }
                tv.setText(message);
                break;
            default:
                // Creates a new chart explanation dialog on the host activity for every click,
                // using the transparent dialog style.
                androidx.appcompat.app.AppCompatActivity hostActivity = fragment.getHostActivity();
                Dialog dialog = new Dialog(hostActivity, R.style.TransparentDialog);
                dialog.setContentView(R.layout.include_alert_chart_popup);
                TextView extraMessageView = (AppCompatTextView) dialog.findViewById(R.id.textViewExtraMessage);
                FrameLayout buttonComponent = (ButtonShadow) dialog.findViewById(R.id.buttonComponent);
                ImageView closeView = (AppCompatImageView) dialog.findViewById(R.id.imageViewClosePopup);
                UiHelper uiHelper = UiHelper.INSTANCE;
                uiHelper.animateButton(buttonComponent);
                buttonComponent.setOnClickListener(new DialogDismissClickListener(dialog, 3));
                closeView.setOnClickListener(new DismissListener(dialog, 3));
                ArrayList<String> lines = CollectionsKt.arrayListOf(new String[]{uiHelper.getString(R.string.chart_works_one),
                        uiHelper.getString(R.string.chart_works_two), uiHelper.getString(R.string.chart_works_three),
                        uiHelper.getString(R.string.chart_works_four)});
                // Joins the four strings with a blank line between them. For lines A, B, C and D
                // the loop yields A\n\nB\n\nC\n\nD\n\n, and the two deletions below strip the
                // final pair of newlines.
                StringBuilder builder = new StringBuilder();
                for(String line : lines){
                    builder.append(line);
                    builder.append("\n\n");
                }
                // drop the trailing blank line
                builder.deleteCharAt(builder.length() - 1);
                builder.deleteCharAt(builder.length() - 1);
                extraMessageView.setText(builder);
                // getWindow can return null, so size and background are set only when a window
                // exists. -2 is WRAP_CONTENT for both dimensions, and ColorDrawable(0) is fully
                // transparent.
                if(dialog.getWindow() != null){
                    Window window = dialog.getWindow();
                    window.setLayout(-2, -2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    Window attributesWindow = dialog.getWindow();
                    WindowManager.LayoutParams params = null;
                    if(attributesWindow != null){
                        params = attributesWindow.getAttributes();
                    }
                    if(params != null){
                        // 16 is Gravity.CENTER_VERTICAL, written straight into the window's own
                        // attributes object.
                        params.gravity = 16;
                    }
                }
                // A non-cancelable dialog ignores the back key and outside taps, leaving the
                // button and the close icon as its only controls.
                dialog.setCancelable(false);
                dialog.show();
                break;
        }
    }
}
