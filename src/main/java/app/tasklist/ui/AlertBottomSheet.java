/*
 * Shows an error response in a bottom sheet and passes the outcome of a submit flow back to the
 * caller. The two-argument constructor takes the response and an AlertListener, and builds a
 * ResponseRouter presenter around this sheet as its AlertView. onCreateView fills the layout from
 * the response and styles the submit button, and onViewCreated then attaches the click handler.
 * Results come back through the AlertView methods: a "success" status opens a popup through
 * DialogHelper, any other status prints its message on the sheet, and close, error, finish, retry
 * and warning go straight to the listener.
 */
package app.tasklist.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import app.binding.ButtonLayoutBinding;
import app.binding.EditProfileBinding;
import app.ui2.UiHelper;
import listeners.LogoutListenerAdapter;
import app.dispatch.ResponseRouter;
import app.clicks.ResourceHelper;
import views.AlertView;
import app.ui.adapters.ShadowSizeHelper;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ErrorResponseBean;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlertBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements AlertView {

	public static final int INITIAL_STATE = 0;

	public final ErrorResponseBean errorResponse;
	public final AlertListener listener;
	/**
	 * Receives this sheet as its view, so whatever it reports reaches the AlertView methods of
	 * this class.
	 */
	public ResponseRouter presenter;
	/**
	 * Bound in onCreateView to the fragment's lifecycle rather than the view's, so it lasts as
	 * long as the fragment.
	 */
	public AutoDisposable autoDisposable;
	public EditProfileBinding binding;
	/**
	 * Maps view ids to views already found by findView; it is emptied in onDestroyView.
	 */
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	// the system re-creates a shown sheet (a turned screen, a restored process) without its question or screen: it closes, and the next task opened asks again
	public AlertBottomSheet() {
		this(new ErrorResponseBean(), null);
	}

	/**
	 * A null listener arrives only through the no-argument constructor, and onCreate dismisses
	 * that sheet.
	 */
	public AlertBottomSheet(ErrorResponseBean errorResponse, AlertListener listener) {
		this.errorResponse = errorResponse;
		this.listener = listener;
		this.presenter = new ResponseRouter(this);
		this.autoDisposable = new AutoDisposable();
	}

	@Override // views.AlertView
	public void onSubmitResult(GeneralResponseBean response) {
		// areEqual compares safely when either side is null, so a null status takes the error
		// branch, as any text other than "success" does.
		if (Intrinsics.areEqual(response.getStatus(), "success")) {
			DialogHelper instance = DialogHelper.instance;
			Context hostContext = requireContext();
			// The application-wide Controller context has to be set before this point, or the
			// popup is never shown and an UninitializedPropertyAccessException is thrown instead.
			Context context = Controller.getInstance().context;
			if (context == null) {
				Intrinsics.throwUninitializedPropertyAccessException("context");
				throw null;
			}
			String header = ResourceHelper.getString(context, R.string.header_success, "Controller.getInstance()\u2026t.resources.getString(id)");
			String message = response.getMessage();
			Context context2 = Controller.getInstance().context;
			if (context2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("context");
				throw null;
			}
			// The popup is hosted on this fragment's context, while its header and button text
			// come from the Controller context.
			instance.showMessagePopup(hostContext, 1, 1, header, message, ResourceHelper.getString(context2, R.string.btn_continue, "Controller.getInstance()\u2026t.resources.getString(id)"), new LogoutListenerAdapter(this, 6), "", null, "", null, new AlertClickListener(this, 0));
			return;
		}
		((AppCompatTextView) findView(R.id.tvError)).setText(response.getMessage());
	}

	@Override // views.AlertView
	public void onClose() {
		this.listener.onClose();
	}

	@Override // views.AlertView
	public void onError(String msg) {
		this.listener.onError(msg);
	}

	@Override // views.AlertView
	public void onFinish() {
		this.listener.onFinish();
	}

	@Override // views.AlertView
	public void onRetry() {
		this.listener.onRetry();
	}

	@Override // views.AlertView
	public void onWarning(String msg) {
		this.listener.onWarning(msg);
	}

	/**
	 * A visibility of 8 is View.GONE and 0 is View.VISIBLE. While loading, the button is dimmed to
	 * 70% and its title gives way to the progress bar; false restores full opacity and the title.
	 */
	public final void setLoading(boolean loading) {
		EditProfileBinding editProfileBinding = this.binding;
		if (editProfileBinding != null) {
			ButtonLayoutBinding buttonLayoutBinding = editProfileBinding.headerInclude;
			Intrinsics.checkNotNullExpressionValue(buttonLayoutBinding, "binding.headerInclude");
			if (loading) {
				buttonLayoutBinding.button.setAlpha(0.7f);
				buttonLayoutBinding.buttonTitle.setVisibility(8);
				buttonLayoutBinding.progressBar.setVisibility(0);
				return;
			}
			buttonLayoutBinding.button.setAlpha(1.0f);
			buttonLayoutBinding.buttonTitle.setVisibility(0);
			buttonLayoutBinding.progressBar.setVisibility(8);
			return;
		}
		// Reached when this is called before onCreateView has assigned the binding.
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override // views.AlertView
	public void hideLoading() {
		setLoading(false);
	}

	@Override // views.AlertView
	public void showLoading() {
		setLoading(true);
	}

	@Override // androidx.fragment.app.Fragment
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 0 is DialogFragment.STYLE_NORMAL. setStyle has to run here, in onCreate, before the
		// dialog is built.
		setStyle(0, R.style.TransparentDialog);
		if (this.listener == null) {
			dismissAllowingStateLoss();
		}
	}

	@Override // androidx.fragment.app.Fragment
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToParent is false because the dialog fragment adds the returned root view itself.
		ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.include_bot_alert, container, false);
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n\t\t\tinflater,\n\t\t\u2026\t\tcontainer,\n\t\t\tfalse\n\t\t)");
		this.binding = (EditProfileBinding) inflated;
		// Using the view's lifecycle owner stops the layout's bound data from updating once the
		// view is destroyed.
		inflated.setLifecycleOwner(getViewLifecycleOwner());
		AutoDisposable autoDisposable = this.autoDisposable;
		Lifecycle lifecycle = getLifecycle();
		Intrinsics.checkNotNullExpressionValue(lifecycle, "this.lifecycle");
		// Ties disposal to the fragment lifecycle, which outlives any single view it creates.
		autoDisposable.bindLifecycle(lifecycle);
		EditProfileBinding editProfileBinding = this.binding;
		if (editProfileBinding != null) {
			// post defers the runnable to the UI thread's queue, so it runs after this method has
			// returned the view.
			editProfileBinding.rootCoordinator.post(new androidx.activity.ActionRunnable(this, 23));
			EditProfileBinding editProfileBinding2 = this.binding;
			if (editProfileBinding2 != null) {
				ButtonLayoutBinding buttonLayoutBinding = editProfileBinding2.headerInclude;
				Intrinsics.checkNotNullExpressionValue(buttonLayoutBinding, "binding.headerInclude");
				UiHelper uiHelper = UiHelper.instance;
				ButtonShadow buttonShadow = buttonLayoutBinding.button;
				Intrinsics.checkNotNullExpressionValue(buttonShadow, "buttonBinding.buttonComponent");
				AppCompatTextView appCompatTextView = buttonLayoutBinding.buttonTitle;
				Intrinsics.checkNotNullExpressionValue(appCompatTextView, "buttonBinding.textViewButtonTitle");
				uiHelper.styleButton(buttonShadow, appCompatTextView, uiHelper.getString(R.string.tv_submit), true, uiHelper.getColor(R.color.placeHolderShadow));
				// One size is given as a dimension resource id and the other as pixels already
				// read from resources.
				ShadowSizeHelper.setShadowDimension(uiHelper, R.dimen._160sdp, buttonLayoutBinding.button, uiHelper.getResources().getDimensionPixelSize(R.dimen._48sdp));
				ButtonShadow buttonShadow2 = buttonLayoutBinding.button;
				Intrinsics.checkNotNullExpressionValue(buttonShadow2, "buttonBinding.buttonComponent");
				uiHelper.animateButton(buttonShadow2);
				EditProfileBinding editProfileBinding3 = this.binding;
				if (editProfileBinding3 != null) {
					editProfileBinding3.inputText.setText(String.valueOf(this.errorResponse.getTitle()));
					EditProfileBinding editProfileBinding4 = this.binding;
					if (editProfileBinding4 != null) {
						editProfileBinding4.titleText.setText(this.errorResponse.getMessage());
						ErrorResponseBean.ErrorData data = this.errorResponse.getData();
						// With no data, actionText keeps whatever text the layout gives it.
						if (data != null) {
							EditProfileBinding editProfileBinding5 = this.binding;
							if (editProfileBinding5 != null) {
								editProfileBinding5.actionText.setText(String.valueOf(data.getTask()));
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
						}
						GradientDrawable gradientDrawable = new GradientDrawable();
						// GradientDrawable takes eight values, an x and a y radius for each of the
						// four corners, so every corner gets a 10-pixel radius.
						float[] radii = new float[8];
						for (int i = 0; i < 8; i++) {
							radii[i] = 10.0f;
						}
						gradientDrawable.setCornerRadii(radii);
						Controller controller = Controller.getInstance();
						// A 1-pixel border in black with alpha 40 out of 255, roughly 16% opacity.
						gradientDrawable.setStroke(1, androidx.core.graphics.ColorUtils.setAlphaComponent(androidx.core.content.ContextCompat.getColor(controller, R.color.colorBlack), 40));
						EditProfileBinding editProfileBinding6 = this.binding;
						if (editProfileBinding6 != null) {
							editProfileBinding6.buttonLayout.setBackground(gradientDrawable);
							EditProfileBinding editProfileBinding7 = this.binding;
							if (editProfileBinding7 != null) {
								View view = editProfileBinding7.getRoot();
								Intrinsics.checkNotNullExpressionValue(view, "binding.root");
								return view;
							}
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override // androidx.fragment.app.Fragment
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping the cached views means findView cannot return views from a destroyed hierarchy
		// after the view is created again.
		this.viewCache.clear();
	}

	@Override // androidx.fragment.app.Fragment
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		EditProfileBinding editProfileBinding = this.binding;
		if (editProfileBinding != null) {
			// onCreateView has already assigned binding by now, so this branch is the one normally
			// taken.
			editProfileBinding.headerInclude.button.setOnClickListener(new AlertClickListener(this, 1));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	/**
	 * The first call for an id such as tvError misses the cache, finds the view under the root and
	 * stores it, and later calls return the stored view. The method returns null when there is no
	 * root view yet or the id is absent, and misses are not cached, so they are searched again
	 * next time.
	 */
	public View findView(int i) {
		Map<Integer, View> map = this.viewCache;
		View view = map.get(Integer.valueOf(i));
		if (view == null) {
			View rootView = getView();
			if (rootView != null) {
				view = rootView.findViewById(i);
				if (view != null) {
					map.put(Integer.valueOf(i), view);
				} else {
					return null;
				}
			} else {
				return null;
			}
		}
		return view;
	}
}
