package app.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jsibbold.zoomage.ZoomageView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.avatarprofile.AvatarProfileActivity;
import dumo.com.digitalbank.avatarprofile.viewmodel.AvatarProfileViewModel;
import dumo.com.digitalbank.botchat.model.BotDetailResponse;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

import app.avatar.coroutine.AssignPointsCoroutine;
import app.payloads.RankDetailResponse;
import app.ui2.DialogDismissClickListener;
import app.ui2.ImageZoomPermissionClickListener;
import app.ui2.PermissionHelper;
import app.ui2.UiHelper;

import ui.base.BaseActivity2;
import ui.base.UiState;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

/**
 * Click listener whose action is chosen by mode; the fields hold the captured values of that action.
 */
public final class ActivateListener implements View.OnClickListener {

    public final int mode;

    public final Object activity;

    public final Object dialog;

    public final Object extra;


    public ActivateListener(Object dialog, Activity activity, Object extra, int mode){

        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {

        switch(mode)
        {
            case 0:
                int i = AvatarProfileActivity.UNSET;
                Dialog dialog = (Dialog) this.dialog;
                BaseActivity2 activity = (AvatarProfileActivity)this.activity;
                BotDetailResponse.AvatarDetails.Superpower info = (BotDetailResponse.AvatarDetails.Superpower) this.extra;
                
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                
                Intrinsics.checkNotNullParameter(activity, "this$0");
                
                Intrinsics.checkNotNullParameter(info, "$info");
                
                dialog.cancel();
                dialog.dismiss();
                
                AvatarProfileViewModel viewModel = (AvatarProfileViewModel)activity.getViewModel();
                
                viewModel.saveResult.setValue(new UiState<>(4, null, null, null, true));


                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (new AssignPointsCoroutine(viewModel, info, null)));

                break;

            case 1:

              Dialog dialog2 = (Dialog) this.dialog;

                AppCompatActivity context = (AppCompatActivity)this.activity;

                RankDetailResponse.RankDetailData.HowToPlayPopup howToPlayPopup = (RankDetailResponse.RankDetailData.HowToPlayPopup) this.extra;

                Intrinsics.checkNotNullParameter(dialog2, "$dialog");

                Intrinsics.checkNotNullParameter(context, "$context");
                
                Intrinsics.checkNotNullParameter(howToPlayPopup, "$howToPlayPopup");
                
                dialog2.cancel();
                dialog2.dismiss();
                
                Dialog dialog22 = new Dialog(context, R.style.TransparentDialog);
                
                dialog22.setContentView(R.layout.include_alert_popup);
                
                View view = dialog22.findViewById(R.id.parentLayout);
                Intrinsics.checkNotNullExpressionValue(view, "dialog.findViewById(R.id.parentLayout)");
                
                WelvoFenLinearLayout parentLayout = (WelvoFenLinearLayout)view;
                view = dialog22.findViewById(R.id.textViewTitle);
                Intrinsics.checkNotNullExpressionValue(view, "dialog.findViewById(R.id.textViewTitle)");

                TextView textViewTitle = (AppCompatTextView)view;

                view = dialog22.findViewById(R.id.textViewMessage);
                Intrinsics.checkNotNullExpressionValue(view, "dialog.findViewById(R.id.textViewMessage)");

                 TextView textViewMessage = (AppCompatTextView)view;

                view = dialog22.findViewById(R.id.textViewExtraMessage);

                Intrinsics.checkNotNullExpressionValue(view, "dialog.findViewById(R.id.textViewExtraMessage)");

                 AppCompatTextView textViewExtraMessage = (AppCompatTextView)view;

                view = dialog22.findViewById(R.id.imageViewHeaderImage);

                Intrinsics.checkNotNullExpressionValue(view, "dialog.findViewById(R.id.imageViewHeaderImage)");

                AppCompatImageView imageViewHeaderImage = (AppCompatImageView)view;

                view = dialog22.findViewById(R.id.imageViewClosePopup);

                Intrinsics.checkNotNullExpressionValue(view, "dialog.findViewById(R.id.imageViewClosePopup)");
                
                ImageView imageViewClosePopup = (AppCompatImageView)view;
                view = dialog22.findViewById(R.id.textViewButtonTitle);
                
                Intrinsics.checkNotNullExpressionValue(view, "dialog.findViewById(R.id.textViewButtonTitle)");
                
                TextView textViewButtonTitle = (AppCompatTextView)view;
                view = dialog22.findViewById(R.id.buttonComponent);
                
                Intrinsics.checkNotNullExpressionValue(view, "dialog.findViewById(R.id.buttonComponent)");

                ButtonShadow buttonGenerateAvatarSentImage = (ButtonShadow)view;

                buttonGenerateAvatarSentImage.setSize(UiHelper.instance.getResources().getDimensionPixelSize(R.dimen._50sdp),
                        UiHelper.instance.getResources().getDimensionPixelSize(R.dimen._130sdp));

                buttonGenerateAvatarSentImage.setEnabled(true);

                UiHelper.instance.animateButton(buttonGenerateAvatarSentImage);

                 textViewTitle.setText(howToPlayPopup.title);
                textViewMessage.setText(howToPlayPopup.message);

                textViewButtonTitle.setText(UiHelper.instance.getString(R.string.btn_continue));

                 imageViewHeaderImage.setImageResource(R.drawable.how_to_win_rewards);

                buttonGenerateAvatarSentImage.setOnClickListener((new DismissListener(dialog22, 1)));
                imageViewClosePopup.setOnClickListener((new DialogDismissClickListener(dialog22, 1)));
                
                if (dialog22.getWindow() != null) {
                    Window window = dialog22.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setLayout(-2, -2);
                    
                        Window window1 = dialog22.getWindow();
                        
                        Intrinsics.checkNotNull(window1);
                        window1.setBackgroundDrawable(new ColorDrawable(0));
                        Window window2 = dialog22.getWindow();
                        if (window2 != null) {
                            WindowManager.LayoutParams params = window2.getAttributes();
                            
                            if (params != null) {
                                    params.gravity = 16;
                            }
                        }
                    
                }
                
                dialog22.setCancelable(false);
                dialog22.show();

                break;

            case 2:
                Dialog dialog3 = (Dialog) this.dialog;

                android.view.View.OnClickListener onClickListener = (View.OnClickListener) this.extra;

                LottieAnimationView animationView = (LottieAnimationView) this.activity;
                
                Intrinsics.checkNotNullParameter(animationView, "$animationView");
                
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                Intrinsics.checkNotNullParameter(onClickListener, "$closeClick");
                
                animationView.cancelAnimation();
                dialog3.cancel();
                dialog3.dismiss();
                onClickListener.onClick(it);

                break;

            default:
                PermissionHelper permissionHelper = (PermissionHelper) this.dialog;

                Activity context1 = (Activity) this.activity;

                ZoomageView zoomImageView = (ZoomageView)this.extra;

                Intrinsics.checkNotNullParameter(permissionHelper, "$permissionHelper");


                Intrinsics.checkNotNullParameter(context1, "$context");
                Intrinsics.checkNotNullParameter(zoomImageView, "$zoomImageView");
                permissionHelper.callback =
                        new ImageZoomPermissionClickListener(context1, zoomImageView);
                permissionHelper.requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
                break;
        }


    }

    public ActivateListener(LottieAnimationView animationView, Dialog dialog, View.OnClickListener closeClick){

        this.mode = 2;
        this.activity = animationView;
        this.dialog = dialog;
        this.extra = closeClick;
    }
}
