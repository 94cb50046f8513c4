/*
 * Bottom-sheet fragment shown when a lesson is completed. `onCreateView` inflates the layout,
 * opens the sheet fully expanded, connects the button, and binds the user's profile image, which
 * is built from a fixed path plus the avatar stored in the login data. `show` is overridden so
 * that repeated calls while the sheet is present are ignored. The binding exists only after
 * `onCreateView`, and `getBinding` throws if it is read earlier.
 */
package bravivel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ButtonShadowBinding;

import app.clicks.ViewClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.helper.Controller;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LessonCompleteBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public ButtonShadowBinding binding;
    /**
     * Stored here for other code to set; nothing in this class calls it.
     */
    public kotlin.jvm.functions.Function0<Unit> bottomSheetProvider;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public android.app.Dialog dialog;

    @Override
    public android.app.Dialog onCreateDialog(Bundle bundle) {
        // Keeps a reference to the dialog the superclass creates and returns that same instance.
        this.dialog = super.onCreateDialog(bundle);
        return this.dialog;
    }

    public final ButtonShadowBinding getBinding() {
        ButtonShadowBinding buttonShadowBinding = this.binding;
        if (buttonShadowBinding != null) {
            return buttonShadowBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is the normal style, combined with the transparent theme.
        setStyle(0, R.style.TransparentDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The container is passed only for layout parameters; `false` leaves attaching the view to
        // the fragment.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.include_lesson_complete, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n\t\t\tinflater,\n\t\t\u2026\t\tcontainer,\n\t\t\tfalse\n\t\t)");
        this.binding = (ButtonShadowBinding)viewDataBinding;
        // Binding to the view lifecycle, not the fragment's, stops LiveData updates once the view
        // is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().rootLayout.post(() -> com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) getBinding().rootLayout.getParent()).setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED)); // the sheet opens fully expanded
        // The `ViewClickListener` with action 26 receives this fragment as its target.
        getBinding().buttonShadow.setOnClickListener(new ViewClickListener(this, 26));
        LoginDataBean loginData = dumo.com.digitalbank.helper.Controller.getInstance().getLoginData();
        // Falls back to null when no one is logged in, and that null is then concatenated into the
        // URL string.
        String str = loginData != null ? loginData.getAvtar() : null;
        getBinding().setImageUrl("https://media.example/storage/app/profile/" + str);
        // Applies the bindings now, so the image URL is set before the view is returned.
        getBinding().executePendingBindings();
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view, so they must not survive into the next one.
        this.viewCache.clear();
    }

    /** The pager reports each scroll state on the last lesson: the sheet is shown once, not again while it is already added. */
    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        // The tag lookup also catches a sheet that has been committed but not yet attached to this
        // instance.
        if (isAdded() || manager.findFragmentByTag(tag) != null) return;
        super.show(manager, tag);
    }
}
