/*
 * Builds and shows the app's modal popups, each as a new Dialog in the TransparentDialog style
 * that inflates its own layout, fills views found by id with the caller's text, images and
 * colours, and hands taps to small listener objects that carry the dialog and the caller's
 * callbacks. Nearly every method follows the same order: find views, style them (often with a
 * PressScaler press effect), wire clicks, size and centre the window, mark the dialog
 * non-cancelable, then show it. showMessagePopup is the shared engine behind showStatusDialog,
 * showSingleButtonPopup and showDualButtonPopup, while showImageDialog and showMessageDialog only
 * forward to showAlertPopup and showSingleButtonPopup. The class keeps no fields besides its
 * shared instance, so each call owns its own dialog, and as with any Android view work the calls
 * belong on the main thread.
 */
package dumo.com.digitalbank.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.jsibbold.zoomage.ZoomageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.customclasses.ShadowContainer;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

import ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;

import animation.AnimationHelper;

import app.ui.adapters.ShadowSizeHelper;

import app.ui2.PointsSubmitListener;
import app.ui2.LottieDialogCloseListener;
import app.ui2.DialogDismissClickListener;
import app.ui2.UiHelper;
import app.ui2.DialogConfirmClickListener;
import app.ui2.ImageDialogClickListener;
import app.ui2.DialogChainClickListener;
import app.ui2.DialogClickListener;
import app.ui2.ActionClickListener;
import app.ui2.BannerPagerAdapter;
import popup.IntroBannerAdapter;

import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.DialogWindowHelper;
import app.ui.listeners.DialogLayoutUtils;

import app.activity.DismissListener;
import app.callbacks.ResultCallback;
import app.touchfeedback.PressScaler;

import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

public final class DialogHelper {
	
	/**
	 * Single shared helper; because the methods read and write no instance state, concurrent
	 * screens can use it without sharing anything but this reference.
	 */
	public static final DialogHelper instance = new DialogHelper();
	// the same helper under the name Kotlin-style callers use
	public static final DialogHelper INSTANCE = instance;
	
	/**
	 * Shows a one-button popup whose only exit is that button; the caller's listener is not set on
	 * the button directly but handed to a DialogChainClickListener together with the dialog.
	 */
	public final void showUpdateAppPopup(AppCompatActivity mainActivity, View.OnClickListener onClickListener) {
		final Dialog dialog = new Dialog(mainActivity, R.style.TransparentDialog);
		dialog.setContentView(R.layout.include_update_app_popup);
		View findViewById = dialog.findViewById(R.id.buttonComponent);
		final ButtonShadow buttonComponent = (ButtonShadow) findViewById;
		// press-down scale effect on the button
		PressScaler pressScaler = new PressScaler(buttonComponent);
		// PressScaler reaches its view through viewRef, whose get() can return null, so the
		// animation hook is attached only while that view is still referenced.
		if (pressScaler.viewRef.get() != null) {
			AnimationHelper.attach(pressScaler, pressScaler.viewRef.get());
		}
		// The scaler is tuned after it is attached; these five settings are copied verbatim into
		// every PressScaler popup in this class, so a change to the press feel has to be made in
		// each copy.
		pressScaler.mode = 1;
		pressScaler.releaseScale = 6.0f;
		pressScaler.pressDuration = 50L;
		pressScaler.releaseDuration = 75L;
		// The chained assignment gives press and release the same DEFAULT_INTERPOLATOR object.
		pressScaler.releaseInterpolator = pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR;
		buttonComponent.setOnClickListener(new DialogChainClickListener(dialog, onClickListener, 2));
		// Without a window there is nothing to size or position, so that whole step is skipped and
		// the dialog is still shown.
		if (dialog.getWindow() != null) {
			// -2 is the value of WindowManager.LayoutParams.WRAP_CONTENT, passed for both width
			// and height; the window returned by sizeWindow then goes through attachWindow with 0,
			// and the result may be null, which the next lines guard.
			Window window = DialogWindowHelper.attachWindow(0, DialogLayoutUtils.sizeWindow(dialog, -2, -2), dialog);
			WindowManager.LayoutParams attributes = null;
			if (window != null) {
				attributes = window.getAttributes();
			}
			if (attributes != null) {
				// 16 is Gravity.CENTER_VERTICAL, so the popup is centred vertically on screen.
				attributes.gravity = 16;
			}
		}
		// A non-cancelable dialog ignores the back key and taps outside it, so it stays up until
		// one of the click handlers wired above acts on it.
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * context creates the dialog while baseActivity supplies the lifecycle for the embedded video
	 * player, so the two may differ.
	 */
	public final void showArenaIntroPopup(Context context, final AppCompatActivity baseActivity, View.OnClickListener onClickListener) {
		final Dialog dialog = new Dialog(context, R.style.TransparentDialog);
		dialog.setContentView(R.layout.include_alert_arena_intro);
		View findViewById = dialog.findViewById(R.id.buttonComponent);
		final ButtonShadow dialog_button_component = (ButtonShadow) findViewById;
		View findViewById2 = dialog.findViewById(R.id.youtube_player_view);
		final YouTubePlayerView youtubePlayerView = (YouTubePlayerView) findViewById2;
		// Registering the YouTubePlayerView as an observer of the activity's lifecycle lets the
		// player library follow that screen's start, stop and destroy events.
		baseActivity.getLifecycle().addObserver(youtubePlayerView);
		PressScaler pressScaler = new PressScaler(dialog_button_component);
		if (pressScaler.viewRef.get() != null) {
			AnimationHelper.attach(pressScaler, pressScaler.viewRef.get());
		}
		pressScaler.mode = 1;
		pressScaler.releaseScale = 6.0f;
		pressScaler.pressDuration = 50L;
		pressScaler.releaseDuration = 75L;
		pressScaler.releaseInterpolator = pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR;
		// The player is passed to the button's listener along with the caller's listener and the
		// dialog, so the click handler can reach the video as well as the popup.
		dialog_button_component.setOnClickListener(new ActionClickListener(youtubePlayerView, onClickListener, dialog));
		if (dialog.getWindow() != null) {
			Window window = DialogWindowHelper.attachWindow(0, DialogLayoutUtils.sizeWindow(dialog, -2, -2), dialog);
			WindowManager.LayoutParams attributes = null;
			if (window != null) {
				attributes = window.getAttributes();
			}
			if (attributes != null) {
				attributes.gravity = 16;
			}
		}
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Informational popup with no caller callback: the button and the close icon are both wired
	 * only with the dialog, so tapping either never reaches code outside this helper.
	 */
	public final void showCategoryScorePopup(Context context) {
		final Dialog dialog = new Dialog(context, R.style.TransparentDialog);
		dialog.setContentView(R.layout.include_alert_category_score_calculation);
		View findViewById = dialog.findViewById(R.id.buttonComponent);
		final ButtonShadow buttonComponent = (ButtonShadow) findViewById;
		View findViewById2 = dialog.findViewById(R.id.imageViewClosePopup);
		final AppCompatImageView close_poup = (AppCompatImageView) findViewById2;
		PressScaler pressScaler = new PressScaler(buttonComponent);
		if (pressScaler.viewRef.get() != null) {
			AnimationHelper.attach(pressScaler, pressScaler.viewRef.get());
		}
		pressScaler.mode = 1;
		pressScaler.releaseScale = 6.0f;
		pressScaler.pressDuration = 50L;
		pressScaler.releaseDuration = 75L;
		pressScaler.releaseInterpolator = pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR;
		// The button and the close icon use two different listener classes, each built with the
		// dialog and the code 2.
		buttonComponent.setOnClickListener(new DismissListener(dialog, 2));
		close_poup.setOnClickListener(new DialogDismissClickListener(dialog, 2));
		if (dialog.getWindow() != null) {
			Window window = DialogWindowHelper.attachWindow(0, DialogLayoutUtils.sizeWindow(dialog, -2, -2), dialog);
			WindowManager.LayoutParams attributes = null;
			if (window != null) {
				attributes = window.getAttributes();
			}
			if (attributes != null) {
				attributes.gravity = 16;
			}
		}
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Two-button popup; secondbuttonName, secondbuttonEnable and onClickListener drive the left
	 * button, button1Name, button1enable and onClickListener2 the right one, and onClickListener3
	 * serves both the close icon and the header image tap.
	 */
	public final void showPostponeMissionPopup(BaseActivity context, String title, String message, String extraMessage, String imagePath, String secondbuttonName, String button1Name, boolean secondbuttonEnable, boolean button1enable, View.OnClickListener onClickListener, View.OnClickListener onClickListener2, View.OnClickListener onClickListener3) {
		final Dialog dialog = new Dialog(context, R.style.TransparentDialog);
		dialog.setContentView(R.layout.include_pospone_mission_popup);
		View findViewById = dialog.findViewById(R.id.parentLayout);
		WelvoFenLinearLayout parentLayout = (WelvoFenLinearLayout) findViewById;
		View findViewById2 = dialog.findViewById(R.id.textViewTitle);
		AppCompatTextView title1 = (AppCompatTextView) findViewById2;
		View findViewById3 = dialog.findViewById(R.id.textViewMessage);
		AppCompatTextView message1 = (AppCompatTextView) findViewById3;
		View findViewById4 = dialog.findViewById(R.id.textViewExtraMessage);
		AppCompatTextView extraMessageText = (AppCompatTextView) findViewById4;
		View findViewById5 = dialog.findViewById(R.id.imageViewHeaderImage);
		AppCompatImageView imageViewHeaderImage = (AppCompatImageView) findViewById5;
		View findViewById6 = dialog.findViewById(R.id.imageViewClosePopup);
		AppCompatImageView close_poup = (AppCompatImageView) findViewById6;
		View findViewById7 = dialog.findViewById(R.id.buttonLeftComponent);
		ButtonShadow buttonLeftComponent = (ButtonShadow) findViewById7;
		View findViewById8 = dialog.findViewById(R.id.textViewButtonLeftTitle);
		AppCompatTextView textViewButtonLeftTitle = (AppCompatTextView) findViewById8;
		View findViewById9 = dialog.findViewById(R.id.progressViewLeft);
		ContentLoadingProgressBar progressViewLeft = (ContentLoadingProgressBar) findViewById9;
		View findViewById10 = dialog.findViewById(R.id.buttonComponentRight);
		ButtonShadow buttonComponentRight = (ButtonShadow) findViewById10;
		View findViewById11 = dialog.findViewById(R.id.textViewButtonTitleRight);
		AppCompatTextView textViewButtonTitleRight = (AppCompatTextView) findViewById11;
		View findViewById12 = dialog.findViewById(R.id.progressViewRight);
		ContentLoadingProgressBar progressViewRight = (ContentLoadingProgressBar) findViewById12;
		// An enabled button gets the press effect; a disabled one is dimmed to 70% opacity instead
		// and, since a disabled view does not fire click events, its listener set further down
		// stays silent.
		if (secondbuttonEnable) {
			buttonLeftComponent.setEnabled(true);
			PressScaler pressScaler = new PressScaler(buttonLeftComponent);
			if (pressScaler.viewRef.get() != null) {
				AnimationHelper.attach(pressScaler, pressScaler.viewRef.get());
			}
			pressScaler.mode = 1;
			pressScaler.releaseScale = 6.0f;
			pressScaler.pressDuration = 50L;
			pressScaler.releaseDuration = 75L;
			pressScaler.releaseInterpolator = pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR;
		} else {
			buttonLeftComponent.setEnabled(false);
			buttonLeftComponent.setAlpha(0.7f);
		}
		if (button1enable) {
			buttonComponentRight.setEnabled(true);
			PressScaler pressScaler = new PressScaler(buttonComponentRight);
			if (pressScaler.viewRef.get() != null) {
				AnimationHelper.attach(pressScaler, pressScaler.viewRef.get());
			}
			pressScaler.mode = 1;
			pressScaler.releaseScale = 6.0f;
			pressScaler.pressDuration = 50L;
			pressScaler.releaseDuration = 75L;
			pressScaler.releaseInterpolator = pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR;
		} else {
			buttonComponentRight.setEnabled(false);
			buttonComponentRight.setAlpha(0.7f);
		}
		title1.setText(title);
		message1.setText(message);
		// The extra message view is filled and made visible only when UiHelper judges the text
		// non-empty; otherwise it keeps whatever visibility the layout gives it.
		if (!UiHelper.INSTANCE.isEmptyValue(extraMessage)) {
			extraMessageText.setText(extraMessage);
			extraMessageText.setVisibility(View.VISIBLE);
		}
		textViewButtonLeftTitle.setText(secondbuttonName);
		textViewButtonTitleRight.setText(button1Name);
		// The header image is loaded and made tappable only when a path is given, and is scaled
		// with FIT_CENTER so the whole picture fits the view.
		if (!UiHelper.INSTANCE.isEmptyValue(imagePath)) {
			imageViewHeaderImage.getHeight();
			imageViewHeaderImage.getWidth();
			UiHelper.INSTANCE.loadImageScaled(imagePath, imageViewHeaderImage, ImageView.ScaleType.FIT_CENTER);
			// The tap handler is given the activity, the image path and the close callback.
			imageViewHeaderImage.setOnClickListener(new ImageDialogClickListener(context, imagePath, onClickListener3, 1));
		}
		// Left, right and close each get their own listener object with a distinct code (6, 5 and
		// 7); the right button uses the chaining listener class while the other two use
		// DialogClickListener.
		buttonLeftComponent.setOnClickListener(new DialogClickListener(dialog, onClickListener, 6));
		buttonComponentRight.setOnClickListener(new DialogChainClickListener(dialog, onClickListener2, 5));
		close_poup.setOnClickListener(new DialogClickListener(dialog, onClickListener3, 7));
		if (dialog.getWindow() != null) {
			Window window = DialogWindowHelper.attachWindow(0, DialogLayoutUtils.sizeWindow(dialog, -2, -2), dialog);
			WindowManager.LayoutParams attributes = null;
			if (window != null) {
				attributes = window.getAttributes();
			}
			if (attributes != null) {
				attributes.gravity = 16;
			}
		}
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Rules popup where the parameter named message becomes the button caption, description the
	 * body text and header the title.
	 */
	public final void showCommonRulesPopup(Context context, String message, String description, String header, View.OnClickListener onClickListener) {
		final Dialog dialog = new Dialog(context, R.style.TransparentDialog);
		dialog.setContentView(R.layout.include_alert_common_rules_terms);
		View findViewById = dialog.findViewById(R.id.linearLayoutCompat);
		final LinearLayoutCompat second_message_parent = (LinearLayoutCompat) findViewById;
		View findViewById2 = dialog.findViewById(R.id.headerTitle);
		final AppCompatTextView popup_header = (AppCompatTextView) findViewById2;
		View findViewById3 = dialog.findViewById(R.id.textViewExtraMessage);
		final AppCompatTextView second_message = (AppCompatTextView) findViewById3;
		View findViewById4 = dialog.findViewById(R.id.buttonComponent);
		final ButtonShadow buttonComponent = (ButtonShadow) findViewById4;
		View findViewById5 = dialog.findViewById(R.id.textViewButtonTitle);
		final AppCompatTextView button_title = (AppCompatTextView) findViewById5;
		View findViewById6 = dialog.findViewById(R.id.imageViewClosePopup);
		final ImageView close_poup = (AppCompatImageView) findViewById6;
		button_title.setText(message);
		popup_header.setText(header);
		PressScaler pressScaler = new PressScaler(buttonComponent);
		if (pressScaler.viewRef.get() != null) {
			AnimationHelper.attach(pressScaler, pressScaler.viewRef.get());
		}
		pressScaler.mode = 1;
		pressScaler.releaseScale = 6.0f;
		pressScaler.pressDuration = 50L;
		pressScaler.releaseDuration = 75L;
		pressScaler.releaseInterpolator = pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR;
		second_message.setText(description);
		// The close icon only gets a dismiss listener with no caller callback, so onClickListener
		// is reached through the button alone.
		close_poup.setOnClickListener(new DialogDismissClickListener(dialog, 0));
		buttonComponent.setOnClickListener(new DialogClickListener(dialog, onClickListener, 2));
		if (dialog.getWindow() != null) {
			// Unlike most popups here, this one skips attachWindow and sets a transparent
			// ColorDrawable (colour 0 is fully transparent ARGB) on the window returned by
			// sizeWindow, letting the layout's own shape show at the edges.
			DialogLayoutUtils.sizeWindow(dialog, -2, -2).setBackgroundDrawable(new ColorDrawable(0));
			// getWindow() was checked non-null just above, so it is read again without a guard.
			Window window = dialog.getWindow();
			WindowManager.LayoutParams attributes = window.getAttributes();
			if (attributes != null) {
				attributes.gravity = 16;
			}
		}
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/** A one-button result popup (popupType 1 success, 2 failure); onClose runs when it is closed. */
	public final void showStatusDialog(Context context, int popupType, String title, String message, String buttonText, View.OnClickListener onClickListener, View.OnClickListener onClose) {
		// buttonType 1 selects the single-button branch of showMessagePopup, which never reads the
		// empty left and right names or their null listeners.
		showMessagePopup(context, 1, popupType, title, message, buttonText, onClickListener, "", null, "", null, onClose);
	}

	/**
	 * buttonType 1 shows one button using buttonName and onClickListener; any other value shows
	 * two, using leftButtonName with onClickListener2 and rightButtonName with onClickListener3.
	 * popupType 1 picks the green theme, 2 and 3 the red one, and onClickListener4 always serves
	 * the close icon. Example: showDualButtonPopup passes buttonType 2 and popupType 2, giving a
	 * red dialog with the wrong_gif animation and two buttons.
	 */
	public final void showMessagePopup(Context context, int buttonType, int popupType, String title, String message, String buttonName, View.OnClickListener onClickListener, String leftButtonName, View.OnClickListener onClickListener2, String rightButtonName, View.OnClickListener onClickListener3, View.OnClickListener onClickListener4) {
		final Dialog dialog = new Dialog(context, R.style.TransparentDialog);
		dialog.setContentView(R.layout.include_message_popup);
		View findViewById = dialog.findViewById(R.id.parentLayout);
		ShadowContainer parentLayout = (ShadowContainer) findViewById;
		View findViewById2 = dialog.findViewById(R.id.top_bg_view);
		RoundedImageView top_bg_view = (RoundedImageView) findViewById2;
		View findViewById3 = dialog.findViewById(R.id.textViewHeaderTitle);
		AppCompatTextView title1 = (AppCompatTextView) findViewById3;
		View findViewById4 = dialog.findViewById(R.id.textViewHeaderMessage);
		AppCompatTextView message1 = (AppCompatTextView) findViewById4;
		View findViewById5 = dialog.findViewById(R.id.layoutSingleButton);
		final LinearLayoutCompat single_button_main = (LinearLayoutCompat) findViewById5;
		View findViewById6 = dialog.findViewById(R.id.singleButtonText);
		final AppCompatTextView single_button_text = (AppCompatTextView) findViewById6;
		View findViewById7 = dialog.findViewById(R.id.dualButtonComponent);
		final LinearLayoutCompat dualButtonComponent = (LinearLayoutCompat) findViewById7;
		View findViewById8 = dialog.findViewById(R.id.buttonLeftComponent);
		final ButtonShadow buttonLeftComponent = (ButtonShadow) findViewById8;
		View findViewById9 = dialog.findViewById(R.id.leftButtonText);
		final AppCompatTextView left_button_text = (AppCompatTextView) findViewById9;
		View findViewById10 = dialog.findViewById(R.id.buttonRightComponent);
		ButtonShadow buttonRightComponent = (ButtonShadow) findViewById10;
		View findViewById11 = dialog.findViewById(R.id.rightButtonText);
		final AppCompatTextView right_button_text = (AppCompatTextView) findViewById11;
		View findViewById12 = dialog.findViewById(R.id.imageViewHeaderImage);
		final AppCompatImageView imageViewHeaderImage = (AppCompatImageView) findViewById12;
		View findViewById13 = dialog.findViewById(R.id.imageViewClosePopup);
		final AppCompatImageView close_poup = (AppCompatImageView) findViewById13;
		View findViewById14 = dialog.findViewById(R.id.animation_view);
		final LottieAnimationView animation_view = (LottieAnimationView) findViewById14;
		View findViewById15 = dialog.findViewById(R.id.popupBg);
		RelativeLayout popup_bg = (RelativeLayout) findViewById15;
		// Image and animation start hidden so each theme branch turns on just the one it uses; a
		// popupType outside 1 to 3 keeps both hidden and the layout's default colours.
		imageViewHeaderImage.setVisibility(View.GONE);
		animation_view.setVisibility(View.GONE);
		if (popupType == 1) {
			// The animation is loaded from the app's assets by file name and started right away.
			animation_view.setAnimation("correct_gif.json");
			animation_view.setVisibility(View.VISIBLE);
			animation_view.playAnimation();
			// Drawables and colours come from the Controller instance rather than the context
			// parameter, so theming does not depend on which context the caller passed.
			Controller controller = Controller.getInstance();
			popup_bg.setBackground(ContextCompat.getDrawable(controller, R.drawable.green_curved_box));
			imageViewHeaderImage.setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.icon_tick_green));
			top_bg_view.setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.background_green_popup));
			parentLayout.setShadowColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorGreen));
			buttonRightComponent.setShadowColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorGreen));
			left_button_text.setTextColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorGreen));
			single_button_main.setBackgroundResource(R.drawable.round_green_button);
		} else if (popupType == 2 || popupType == 3) {
			// both the wrong answer and the money jar popups use the red theme
			Drawable drawable;
			// Type 3 shows the static money jar image instead of an animation and leaves popup_bg
			// with its layout default, while type 2 plays wrong_gif on the red background box;
			// both then share the red styling below.
			if (popupType == 3) {
				imageViewHeaderImage.setVisibility(View.VISIBLE);
				Controller controller = Controller.getInstance();
				drawable = ContextCompat.getDrawable(controller, R.drawable.money_jar_shot);
			} else {
				animation_view.setAnimation("wrong_gif.json");
				animation_view.setVisibility(View.VISIBLE);
				animation_view.playAnimation();
				Controller controller = Controller.getInstance();
				popup_bg.setBackground(ContextCompat.getDrawable(controller, R.drawable.red_curved_box));
				drawable = ContextCompat.getDrawable(Controller.getInstance(), R.drawable.icon_tick_red);
			}
			// Type 2 sets icon_tick_red here while its header image view stays hidden, so only
			// type 3 actually displays the chosen drawable.
			imageViewHeaderImage.setImageDrawable(drawable);
			top_bg_view.setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.background_red_popup));
			parentLayout.setShadowColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorRed));
			buttonRightComponent.setShadowColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorRed));
			left_button_text.setTextColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorRed));
			single_button_main.setBackgroundResource(R.drawable.round_red_button);
		}
		// Exactly one of the single-button layout and the dual-button row is visible, so text and
		// listeners are set only on the branch that will be seen.
		if (buttonType == 1) {
			single_button_main.setVisibility(View.VISIBLE);
			dualButtonComponent.setVisibility(View.GONE);
			single_button_text.setText(buttonName);
			// Every button handler receives the popupType and the animation view along with the
			// dialog and the caller's listener; the last argument is 0 for the single and left
			// buttons and 1 for the right button and close icon.
			single_button_main.setOnClickListener(new LottieDialogCloseListener(popupType, animation_view, dialog, onClickListener, 0));
		} else {
			single_button_main.setVisibility(View.GONE);
			dualButtonComponent.setVisibility(View.VISIBLE);
			buttonLeftComponent.setOnClickListener(new LottieDialogCloseListener(popupType, animation_view, dialog, onClickListener2, 0));
			buttonRightComponent.setOnClickListener(new LottieDialogCloseListener(popupType, animation_view, dialog, onClickListener3, 1));
			left_button_text.setText(leftButtonName);
			right_button_text.setText(rightButtonName);
		}
		title1.setText(title);
		message1.setText(message);
		// The close icon is wired in both branches, so onClickListener4 is the one callback every
		// message popup offers.
		close_poup.setOnClickListener(new LottieDialogCloseListener(popupType, animation_view, dialog, onClickListener4, 1));
		if (dialog.getWindow() != null) {
			Window window = DialogWindowHelper.attachWindow(0, DialogLayoutUtils.sizeWindow(dialog, -2, -2), dialog);
			WindowManager.LayoutParams attributes = null;
			if (window != null) {
				attributes = window.getAttributes();
			}
			if (attributes != null) {
				attributes.gravity = 16;
			}
		}
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Video popup where the button and close icon get identical ClickDispatcher objects holding
	 * the player and the dialog, so both exits take the same path.
	 */
	public final void showHowToWinPopup(Context context, final MainActivity mainActivity) {
		final Dialog dialog = new Dialog(context, R.style.TransparentDialog);
		dialog.setContentView(R.layout.include_alert_how_to_win);
		View findViewById = dialog.findViewById(R.id.linearLayoutCompat);
		LinearLayoutCompat second_message_parent = (LinearLayoutCompat) findViewById;
		View findViewById2 = dialog.findViewById(R.id.textViewExtraMessage);
		final AppCompatTextView second_message = (AppCompatTextView) findViewById2;
		View findViewById3 = dialog.findViewById(R.id.buttonComponent);
		final ButtonShadow buttonComponent = (ButtonShadow) findViewById3;
		View findViewById4 = dialog.findViewById(R.id.imageViewClosePopup);
		final ImageView close_poup = (AppCompatImageView) findViewById4;
		View findViewById5 = dialog.findViewById(R.id.youtube_player_view);
		final YouTubePlayerView youtubePlayerView = (YouTubePlayerView) findViewById5;
		mainActivity.getLifecycle().addObserver(youtubePlayerView);
		// This popup uses UiHelper.animateButton for its press feedback instead of configuring a
		// PressScaler inline.
		UiHelper.INSTANCE.animateButton(buttonComponent);
		buttonComponent.setOnClickListener(new ClickDispatcher(youtubePlayerView, dialog, 13));
		close_poup.setOnClickListener(new ClickDispatcher(youtubePlayerView, dialog, 13));
		// The three "how to win" strings are joined with a blank line between them to form one
		// body text.
		ArrayList<String> values = CollectionsKt.arrayListOf(new String[]{UiHelper.INSTANCE.getString(R.string.how_to_win_one), UiHelper.INSTANCE.getString(R.string.how_to_win_two), UiHelper.INSTANCE.getString(R.string.how_to_win_three)});
		StringBuilder builder = new StringBuilder();
		Iterator<String> it = values.iterator();
		while (it.hasNext()) {
			builder.append(it.next());
			builder.append("\n\n");
		}
		// The loop leaves a trailing "\n\n", which these two deletions remove; for instance
		// "a\n\nb\n\nc\n\n" becomes "a\n\nb\n\nc". The list is always three items, so the text is
		// never shorter than the two characters being cut.
		builder.deleteCharAt(builder.length() - 1);
		builder.deleteCharAt(builder.length() - 1);
		second_message.setText(builder);
		if (dialog.getWindow() != null) {
			Window window = DialogWindowHelper.attachWindow(0, DialogLayoutUtils.sizeWindow(dialog, -2, -2), dialog);
			WindowManager.LayoutParams attributes = null;
			if (window != null) {
				attributes = window.getAttributes();
			}
			if (attributes != null) {
				attributes.gravity = 16;
			}
		}
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Banner intro popup: the close icon hands the dialog to callback via
	 * DialogConfirmClickListener, the skip link hands it to skipBtn via ClickDispatcher, and
	 * lifecycle ties the dialog to the calling screen.
	 */
	public final void showIntroPopup(Context context, ResultCallback callback, ResultCallback skipBtn, Lifecycle lifecycle) {
		Dialog dialog = new Dialog(context, R.style.TransparentDialog);
		dialog.setContentView(R.layout.include_alert_intro_popup);
		View findViewById = dialog.findViewById(R.id.imageViewClosePopup);
		ImageView image_view_close_popup = (AppCompatImageView) findViewById;
		View findViewById2 = dialog.findViewById(R.id.viewPagerBanners);
		ViewPager view_pager_banners = (ViewPager) findViewById2;
		View findViewById3 = dialog.findViewById(R.id.circleIndicator);
		CircleIndicator circle_indicator = (CircleIndicator) findViewById3;
		View findViewById4 = dialog.findViewById(R.id.skip_intro);
		TextView skip_intro = (AppCompatTextView) findViewById4;
		// The adapter gets only the introTopPopup value stored on Controller, not a list of pages
		// from the caller.
		String url = Controller.getInstance().introTopPopup;
		IntroBannerAdapter adapter = new IntroBannerAdapter(context, url);
		skip_intro.setVisibility(View.VISIBLE);
		view_pager_banners.setAdapter(adapter);
		// The adapter is set before the indicator binds to the pager so the indicator can read the
		// page count when it attaches.
		circle_indicator.setViewPager(view_pager_banners);
		image_view_close_popup.setOnClickListener(new DialogConfirmClickListener(dialog, callback, 1));
		skip_intro.setOnClickListener(new ClickDispatcher(dialog, skipBtn, 12));
		if (dialog.getWindow() != null) {
			Window window = DialogWindowHelper.attachWindow(0, DialogLayoutUtils.sizeWindow(dialog, -2, -2), dialog);
			WindowManager.LayoutParams attributes = null;
			if (window != null) {
				attributes = window.getAttributes();
			}
			if (attributes != null) {
				attributes.gravity = 16;
			}
		}
		dialog.setCancelable(false);
		dialog.show();
		// The observer is registered after show() and holds this dialog, so the screen's later
		// lifecycle events can reach a popup already on screen.
		lifecycle.addObserver(new MaintenanceDialogObserver(dialog));
	}
	
	/**
	 * onClickListener goes to the start button, onClickListener2 to the close icon and
	 * onClickListener3 to the "how to win" link, which is hidden in the layout until made visible
	 * here.
	 */
	public final void showArenaRulesPopup(Context context, View.OnClickListener onClickListener, View.OnClickListener onClickListener2, View.OnClickListener onClickListener3) {
		Dialog dialog = new Dialog(context, R.style.TransparentDialog);
		dialog.setContentView(R.layout.include_alert_arena_rules);
		View findViewById = dialog.findViewById(R.id.imageViewClosePopup);
		ImageView image_view_close_popup = (AppCompatImageView) findViewById;
		View findViewById2 = dialog.findViewById(R.id.viewPagerBanners);
		ViewPager view_pager_banners = (ViewPager) findViewById2;
		View findViewById3 = dialog.findViewById(R.id.circleIndicator);
		CircleIndicator circle_indicator = (CircleIndicator) findViewById3;
		View findViewById4 = dialog.findViewById(R.id.textViewHeader);
		TextView popup_header = (AppCompatTextView) findViewById4;
		View findViewById5 = dialog.findViewById(R.id.textViewExtraMessage);
		TextView popup_message = (AppCompatTextView) findViewById5;
		View findViewById6 = dialog.findViewById(R.id.showInfoArena);
		AppCompatTextView showHowtowin = (AppCompatTextView) findViewById6;
		View findViewById7 = dialog.findViewById(R.id.textViewButtonTitle);
		TextView button_title = (AppCompatTextView) findViewById7;
		View findViewById8 = dialog.findViewById(R.id.buttonComponent);
		ButtonShadow dialog_button_component = (ButtonShadow) findViewById8;
		button_title.setText(UiHelper.INSTANCE.getString(R.string.btn_startnow));
		popup_header.setText(UiHelper.INSTANCE.getString(R.string.rules_in_arena));
		UiHelper.INSTANCE.animateButton(dialog_button_component);
		showHowtowin.setVisibility(View.VISIBLE);
		ArrayList<String> list = CollectionsKt.arrayListOf(new String[]{UiHelper.INSTANCE.getString(R.string.arena_rule_one), UiHelper.INSTANCE.getString(R.string.arena_rule_two), UiHelper.INSTANCE.getString(R.string.arena_rule_three), UiHelper.INSTANCE.getString(R.string.arena_rule_four)});
		StringBuilder builder = new StringBuilder();
		Iterator<String> it = list.iterator();
		while (it.hasNext()) {
			builder.append(it.next());
			builder.append("\n\n");
		}
		// The four rule strings are joined with blank lines and the final "\n\n" trimmed, as in
		// showHowToWinPopup.
		builder.deleteCharAt(builder.length() - 1);
		builder.deleteCharAt(builder.length() - 1);
		popup_message.setText(builder);
		// The banner pages are two local drawable ids, listed in the order rule three then rule
		// two.
		ArrayList<Integer> items = CollectionsKt.arrayListOf(new Integer[]{R.drawable.arena_rule_three, R.drawable.arena_rule_two});
		BannerPagerAdapter adapter = new BannerPagerAdapter(context, items, 1);
		view_pager_banners.setAdapter(adapter);
		circle_indicator.setViewPager(view_pager_banners);
		image_view_close_popup.setOnClickListener(new DialogChainClickListener(dialog, onClickListener2, 3));
		dialog_button_component.setOnClickListener(new DialogClickListener(dialog, onClickListener, 4));
		showHowtowin.setOnClickListener(new DialogChainClickListener(dialog, onClickListener3, 4));
		if (dialog.getWindow() != null) {
			DialogLayoutUtils.sizeWindow(dialog, -2, -2).setBackgroundDrawable(new ColorDrawable(0));
			Window window = dialog.getWindow();
			WindowManager.LayoutParams attributes = window.getAttributes();
			if (attributes != null) {
				attributes.gravity = 16;
			}
		}
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Points entry popup; balance is shown exactly as the given string, and the button hands the
	 * edit field, context, dialog and callback to PointsSubmitListener so the entered value is
	 * read only when the button is tapped.
	 */
	public final void showAssignPointsPopup(Context context, String balance, ResultCallback callback, View.OnClickListener onClickListener) {
		Dialog dialog = new Dialog(context, R.style.TransparentDialog);
		dialog.setContentView(R.layout.include_alert_assign_points);
		View findViewById = dialog.findViewById(R.id.textViewPointBalance);
		AppCompatTextView text_view_points_balance = (AppCompatTextView) findViewById;
		View findViewById2 = dialog.findViewById(R.id.editTextPoints);
		TextInputEditText edit_text_points = (TextInputEditText) findViewById2;
		View findViewById3 = dialog.findViewById(R.id.imageViewClosePopup);
		ImageView image_view_close_popup = (AppCompatImageView) findViewById3;
		View findViewById4 = dialog.findViewById(R.id.textViewButtonTitle);
		AppCompatTextView button_title = (AppCompatTextView) findViewById4;
		View findViewById5 = dialog.findViewById(R.id.buttonComponent);
		ButtonShadow dialog_button_component = (ButtonShadow) findViewById5;
		text_view_points_balance.setText(balance);
		// styleButton sets the caption, colour and enabled look in one call; the lines after it
		// override the text size, font and button size.
		UiHelper.INSTANCE.styleButton(dialog_button_component, button_title, UiHelper.INSTANCE.getString(R.string.assign_points), true, UiHelper.INSTANCE.getColor(R.color.orangeShadow));
		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value getDimension already computed
		// is applied as is rather than being scaled a second time as sp.
		button_title.setTextSize(0, UiHelper.INSTANCE.getResources2().getDimension(R.dimen._13sdp));
		button_title.setTypeface(ResourcesCompat.getFont(Controller.getInstance(), R.font.rubik_bold));
		dialog_button_component.setDimensions(UiHelper.INSTANCE.getResources2().getDimensionPixelSize(R.dimen._50sdp), UiHelper.INSTANCE.getResources2().getDimensionPixelSize(R.dimen._140sdp));
		UiHelper.INSTANCE.animateButton(dialog_button_component);
		dialog_button_component.setOnClickListener(new PointsSubmitListener(edit_text_points, context, dialog, callback));
		// The close icon only dismisses, so callback is reached through the button alone.
		image_view_close_popup.setOnClickListener(new DismissListener(dialog, 4));
		if (dialog.getWindow() != null) {
			Window window = DialogWindowHelper.attachWindow(0, DialogLayoutUtils.sizeWindow(dialog, -2, -2), dialog);
			WindowManager.LayoutParams attributes = null;
			if (window != null) {
				attributes = window.getAttributes();
			}
			if (attributes != null) {
				attributes.gravity = 16;
			}
		}
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Single-button alert; onClickListener2 serves both the close icon and the header image tap,
	 * and onClickListener the main button.
	 */
	public final void showAlertPopup(BaseActivity context, String title, String message, String extraMessage, String imagePath, String buttonName, View.OnClickListener onClickListener, boolean buttonEnable, View.OnClickListener onClickListener2) {
		final Dialog dialog = new Dialog(context, R.style.TransparentDialog);
		dialog.setContentView(R.layout.include_alert_popup);
		View findViewById = dialog.findViewById(R.id.parentLayout);
		WelvoFenLinearLayout parentLayout = (WelvoFenLinearLayout) findViewById;
		View findViewById2 = dialog.findViewById(R.id.textViewTitle);
		AppCompatTextView title1 = (AppCompatTextView) findViewById2;
		View findViewById3 = dialog.findViewById(R.id.textViewMessage);
		AppCompatTextView message1 = (AppCompatTextView) findViewById3;
		View findViewById4 = dialog.findViewById(R.id.textViewExtraMessage);
		AppCompatTextView extraMessageText = (AppCompatTextView) findViewById4;
		View findViewById5 = dialog.findViewById(R.id.imageViewHeaderImage);
		AppCompatImageView imageViewHeaderImage = (AppCompatImageView) findViewById5;
		View findViewById6 = dialog.findViewById(R.id.imageViewClosePopup);
		final ImageView close_poup = (AppCompatImageView) findViewById6;
		View findViewById7 = dialog.findViewById(R.id.textViewButtonTitle);
		AppCompatTextView button_title = (AppCompatTextView) findViewById7;
		View findViewById8 = dialog.findViewById(R.id.buttonComponent);
		final ButtonShadow dialog_button_component = (ButtonShadow) findViewById8;
		// The button's shadow size is set from the _130sdp and _50sdp dimensions before its
		// enabled state is decided.
		ShadowSizeHelper.setShadowDimension(UiHelper.INSTANCE, R.dimen._130sdp, dialog_button_component, UiHelper.INSTANCE.getResources2().getDimensionPixelSize(R.dimen._50sdp));
		// When buttonEnable is false the button is disabled and dimmed to 70% opacity without
		// press animation, so the close icon is left as the working exit.
		if (buttonEnable) {
			dialog_button_component.setEnabled(true);
			UiHelper.INSTANCE.animateButton(dialog_button_component);
		} else {
			dialog_button_component.setEnabled(false);
			dialog_button_component.setAlpha(0.7f);
		}
		title1.setText(title);
		message1.setText(message);
		if (!UiHelper.INSTANCE.isEmptyValue(extraMessage)) {
			extraMessageText.setText(extraMessage);
			extraMessageText.setVisibility(View.VISIBLE);
		}
		button_title.setText(buttonName);
		if (!UiHelper.INSTANCE.isEmptyValue(imagePath)) {
			imageViewHeaderImage.getHeight();
			imageViewHeaderImage.getWidth();
			UiHelper.INSTANCE.loadImageScaled(imagePath, imageViewHeaderImage, ImageView.ScaleType.FIT_CENTER);
			// Here the tap handler is an ActionClickListener built from the activity, image path
			// and close callback, a different constructor from the one showArenaIntroPopup uses.
			imageViewHeaderImage.setOnClickListener(new ActionClickListener(context, imagePath, onClickListener2, 1));
		}
		dialog_button_component.setOnClickListener(new DialogChainClickListener(dialog, onClickListener, 1));
		close_poup.setOnClickListener(new DialogClickListener(dialog, onClickListener2, 1));
		if (dialog.getWindow() != null) {
			Window window = DialogWindowHelper.attachWindow(0, DialogLayoutUtils.sizeWindow(dialog, -2, -2), dialog);
			WindowManager.LayoutParams attributes = null;
			if (window != null) {
				attributes = window.getAttributes();
			}
			if (attributes != null) {
				attributes.gravity = 16;
			}
		}
		dialog.setCancelable(false);
		dialog.show();
	}
	
	// a popup with a picture, a message and one button (the dashboard's notification)
	public final void showImageDialog(BaseActivity context, String title, String message, String extraMessage, String imagePath, String buttonName, View.OnClickListener onClickListener, boolean buttonEnable, View.OnClickListener onClickListener2) {
		showAlertPopup(context, title, message, extraMessage, imagePath, buttonName, onClickListener, buttonEnable, onClickListener2);
	}

	// a message popup with one button (the dashboard's redeem result)
	public final void showMessageDialog(Context context, int popupType, String title, String message, String buttonName, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
		showSingleButtonPopup(context, popupType, title, message, buttonName, onClickListener, onClickListener2);
	}

	/**
	 * A one-button message popup: passes buttonType 1 with empty names and null listeners for the
	 * unused dual-button slots, and onClickListener2 as the close callback.
	 */
	public final void showSingleButtonPopup(Context context, int popupType, String title, String message, String buttonName, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
		showMessagePopup(context, 1, popupType, title, message, buttonName, onClickListener, "", (View.OnClickListener) null, "", (View.OnClickListener) null, onClickListener2);
	}
	
	public final void showDualButtonPopup(Context context, int popupType, String title, String message, String leftButtonName, View.OnClickListener onClickListener, String rightButtonName, View.OnClickListener onClickListener2, View.OnClickListener onClickListener3) {
		// buttonType 2 selects the dual-button branch, so the empty buttonName and null
		// single-button listener are never read; onClickListener3 becomes the close callback.
		showMessagePopup(context, 2, popupType, title, message, "", (View.OnClickListener) null, leftButtonName, onClickListener, rightButtonName, onClickListener2, onClickListener3);
	}
	
	/**
	 * Full-screen image viewer: the picture loads into a ZoomageView for pinch zoom, the download
	 * icon gets a ClickDispatcher with the activity and that view, and the close icon gets the
	 * caller's listener.
	 */
	public final void showZoomImagePopup(BaseActivity context, String sourceLink, View.OnClickListener onClickListener) {
		Dialog dialog = new Dialog(context, R.style.TransparentDialog);
		dialog.setContentView(R.layout.include_alert_zoom_image);
		View findViewById = dialog.findViewById(R.id.zoomImageView);
		ZoomageView zoom_image_view = (ZoomageView) findViewById;
		View findViewById2 = dialog.findViewById(R.id.imageViewClosePopup);
		ImageView image_view_close_popup = (AppCompatImageView) findViewById2;
		View findViewById3 = dialog.findViewById(R.id.imageViewDownload);
		((AppCompatImageView) findViewById3).setOnClickListener(new ClickDispatcher(context, zoom_image_view, 14));
		zoom_image_view.getHeight();
		zoom_image_view.getWidth();
		// The image is loaded by link and fitted whole into the zoom view with FIT_CENTER before
		// any zooming.
		UiHelper.INSTANCE.loadImageScaled(sourceLink, zoom_image_view, ImageView.ScaleType.FIT_CENTER);
		image_view_close_popup.setOnClickListener(new DialogClickListener(onClickListener, dialog, 5));
		if (dialog.getWindow() != null) {
			// -1 is the value of MATCH_PARENT, so unlike the other popups this window is sized to
			// fill the screen.
			Window window = DialogWindowHelper.attachWindow(0, DialogLayoutUtils.sizeWindow(dialog, -1, -1), dialog);
			WindowManager.LayoutParams attributes = null;
			if (window != null) {
				attributes = window.getAttributes();
			}
			if (attributes != null) {
				attributes.gravity = 16;
			}
		}
		dialog.setCancelable(false);
		dialog.show();
	}
    // Shows the server-maintenance popup; it is dismissed with the screen that showed it
    public static void loadMaintenanceDialog(Context context, Lifecycle lifecycle) {
        // Static, unlike the other methods, and it sizes the window itself with setLayout instead
        // of going through sizeWindow and attachWindow.
        Dialog dialog = new Dialog(context, R.style.TransparentDialog);
        dialog.setContentView(R.layout.include_server_maintenance_popup);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The transparent colour 0 lets the popup layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The popup has no close control and is non-cancelable, so it stays up until the lifecycle
        // observer registered below acts on it.
        dialog.setCancelable(false);
        dialog.show();
        // Registered after show() so the observer holds a dialog that is already displayed when
        // the screen's lifecycle changes.
        lifecycle.addObserver(new MaintenanceDialogObserver(dialog));
    }
}
