/*
 * Routes clicks on the child-account screen by actionId. Ids 0 and 1 select tabs 1 and 2. Id 2
 * builds and shows a "what is XP" rules dialog that cannot be cancelled. Id 3 opens
 * EnergyHistoryActivity, id 5 closes the activity's skipDialog, and every other id clears
 * isLoading. The dialog branch reads its strings through the Controller singleton's context and
 * inflates include_alert_arena_rules. It then fills the header, message and button text, adds a
 * press-scale effect to the button, and gives two icons to a ViewPager tied to a circle indicator.
 * ChildAccountClickListener creates this class with id 3 as a callback for its history popup.
 */
package app.ui.adapter;

import kotlin.collections.CollectionsKt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.helper.CircleIndicator;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.transaction.EnergyHistoryActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui2.DialogDismissClickListener;
import app.ui2.DialogClickListener;
import app.ui2.BannerPagerAdapter;
import app.ui.adapters.ArenaRuleType;
import app.touchfeedback.PressScaler;
import app.touchfeedback.ScaleTouchListener;
import ui.base.BaseActivity;

public final class ChildAccountInfoClickListener implements View.OnClickListener {

    public final ChildAccountActivity activity;
    /**
     * Mapping: 0 selects tab 1, 1 selects tab 2, 2 shows the XP dialog, 3 opens energy history, 5
     * closes skipDialog, and 4, 6 or any other value only clear isLoading.
     */
    public final int actionId;

    public ChildAccountInfoClickListener(ChildAccountActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                ChildAccountActivity this_ = activity;
                int i = ChildAccountActivity.ZERO_VALUE;
                // Uses the same guard as the tab switch in ChildAccountClickListener: nothing
                // happens if tab 1 is already selected or a load is in progress.
                if (this_.selectedTab != 1 && !this_.isLoading) {
                    this_.selectedTab = 1;
                    this_.refreshTabs();
                }
                return;
            case 1:
                ChildAccountActivity this_2 = activity;
                int i2 = ChildAccountActivity.ZERO_VALUE;
                // The guard for tab 2 skips refreshTabs when tab 2 is already current or isLoading
                // is set.
                if (this_2.selectedTab != 2 && !this_2.isLoading) {
                    this_2.selectedTab = 2;
                    this_2.refreshTabs();
                }
                return;
            case 2:
                ChildAccountActivity this_3 = activity;
                int i3 = ChildAccountActivity.ZERO_VALUE;
                String[] rules = new String[1];
                // All three strings are read from Controller.getInstance().context rather than
                // from the activity, so that singleton's context must be set before this branch
                // runs.
                Controller controller = Controller.getInstance();
                Context context = controller.context;
                String string = context.getResources().getString(R.string.what_is_xp_msg);
                rules[0] = string;
                ArrayList<String> rulesText = CollectionsKt.arrayListOf(rules);

                // Two icon pages go to the pager, while the message text built below comes from
                // the single entry in rulesText.
                ArrayList<Integer> rulesIcons = CollectionsKt.arrayListOf(new Integer[]{R.drawable.what_is_xp_from_task,
                        R.drawable.what_is_xp_from_account});
                
                Controller bTitle = Controller.getInstance();
                Context cTitle = bTitle.context;
                String headerText = cTitle.getResources().getString(R.string.what_is_xp);
                
                Controller bBtn = Controller.getInstance();
                Context cBtn = bBtn.context;
                String buttonText = cBtn.getResources().getString(R.string.earn_xp_now);

                ArenaRuleType type = ArenaRuleType.WHAT_IS_XP;
                AppCompatImageView imageViewClosePopup;
                AppCompatTextView textViewHeader;
                AppCompatTextView textViewExtraMessage;
                CircleIndicator circleIndicator;
                FrameLayout buttonComponent;
                ViewPager simpleViewPager;
                AppCompatTextView textViewButtonTitle;
                
                // The dialog uses the activity as its context, so it is tied to that activity's
                // window.
                Dialog dialog = new Dialog(this_3, R.style.TransparentDialog);
                dialog.setContentView(R.layout.include_alert_arena_rules);
                
                View findViewById = dialog.findViewById(R.id.imageViewClosePopup);
                imageViewClosePopup = (AppCompatImageView) findViewById;
                
                View findViewById2 = dialog.findViewById(R.id.viewPagerBanners);
                simpleViewPager = (ViewPager) findViewById2;
                
                View findViewById3 = dialog.findViewById(R.id.circleIndicator);
                circleIndicator = (CircleIndicator) findViewById3;
                
                View findViewById4 = dialog.findViewById(R.id.textViewHeader);
                textViewHeader = (AppCompatTextView) findViewById4;
                
                View findViewById5 = dialog.findViewById(R.id.textViewExtraMessage);
                textViewExtraMessage = (AppCompatTextView) findViewById5;
                
                View findViewById6 = dialog.findViewById(R.id.textViewButtonTitle);
                textViewButtonTitle = (AppCompatTextView) findViewById6;
                
                View findViewById7 = dialog.findViewById(R.id.buttonComponent);
                buttonComponent = (ButtonShadow) findViewById7;

                textViewButtonTitle.setText(buttonText);
                textViewHeader.setText(headerText);
                // The touch listener is attached only if the weak reference still holds the
                // button. The fields below are set afterwards on the same PressScaler instance
                // that the listener holds.
                PressScaler pressScaler = new PressScaler(buttonComponent);
                if (pressScaler.viewRef.get() != null) {
                    pressScaler.viewRef.get().setOnTouchListener(new ScaleTouchListener(pressScaler));
                }
                pressScaler.mode = 1;
                pressScaler.releaseScale = 6.0F;
                pressScaler.pressDuration = 50L;
                pressScaler.releaseDuration = 75L;
                pressScaler.releaseInterpolator = pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR;

                // With the one rule S, the loop produces S followed by "\n\n" (for example "abc"
                // becomes "abc\n\n", length 5). The two deleteCharAt calls remove index 4 and then
                // index 3, which leaves "abc". The list must not be empty, because on an empty
                // builder the first deleteCharAt gets index -1 and throws.
                StringBuilder stringBuilder = new StringBuilder();
                Iterator it = rulesText.iterator();
                while (it.hasNext()) {
                    stringBuilder.append((String) it.next());
                    stringBuilder.append("\n\n");
                }
                // drop the trailing "\n\n" after the last rule
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                textViewExtraMessage.setText(stringBuilder);

                simpleViewPager.setAdapter(new BannerPagerAdapter(this_3, rulesIcons, 1));
                circleIndicator.setViewPager(simpleViewPager);
                
                // The close icon and the main button each get their own listener, with ids 4 and
                // 3. The button's listener also receives the WHAT_IS_XP rule type.
                imageViewClosePopup.setOnClickListener(new DialogDismissClickListener(dialog, 4));
                buttonComponent.setOnClickListener(new DialogClickListener(dialog, type, 3));
                
                // The window calls are made only when the dialog has a window. setLayout(-2, -2)
                // makes the window WRAP_CONTENT in both dimensions, and ColorDrawable(0) gives it
                // a fully transparent background so only the inflated layout shows.
                if (dialog.getWindow() != null) {
                    Window window = dialog.getWindow();
                    window.setLayout(-2, -2);

                    Window window2 = dialog.getWindow();
                    window2.setBackgroundDrawable(new ColorDrawable(0));

                    Window window3 = dialog.getWindow();
                    WindowManager.LayoutParams attributes = window3.getAttributes();
                    if (attributes != null) {
                        attributes.gravity = 16; // Gravity.CENTER_VERTICAL
                    }
                }
                // Because the dialog is not cancelable, the back key does not close it, and
                // closing depends on the listeners set on the close icon and the button.
                dialog.setCancelable(false);
                dialog.show();
                return;
            case 3:
                BaseActivity baseActivity = activity;
                int i4 = ChildAccountActivity.ZERO_VALUE;
                baseActivity.navigateTo(EnergyHistoryActivity.class, null, false);
                return;
            case 4:
                ChildAccountActivity this_4 = activity;
                int i5 = ChildAccountActivity.ZERO_VALUE;
                this_4.isLoading = false;
                return;
            case 5:
                ChildAccountActivity this_5 = activity;
                int i6 = ChildAccountActivity.ZERO_VALUE;
                // skipDialog must be non-null here. cancel() runs any cancel listener on that
                // dialog before it closes, and dismiss() follows.
                Dialog dialog2 = this_5.skipDialog;
                dialog2.cancel();
                Dialog dialog3 = this_5.skipDialog;
                dialog3.dismiss();
                return;
            case 6: {
                ChildAccountActivity this_6 = activity;
                this_6.isLoading = false;
                return;
            }
            default: {
                ChildAccountActivity this_7 = activity;
                this_7.isLoading = false;
                return;
            }
        }
    }
}
