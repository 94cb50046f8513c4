/*
 * Runs the voucher-claim form screen: it styles the submit button and header, attaches a click
 * listener to the submit button, and reacts to the view model's dorlaZaResultLiveData. Each
 * UiState emission is dispatched on its status ordinal: result data opens a success or failure
 * popup, an error goes to handleHttpError, and the loading flag swaps the button's title for a
 * progress bar. setupViews must assign headerBinding before anything else reads it.
 */
package dumo.com.digitalbank.dorlaza;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ActivityFormBinding;
import app.binding.HeaderBinding;

import app.ui.common.NavigationClickListener;

import app.dorlaza.BaseHiltActivity;

import app.clicks.ClickListener;
import app.clicks.ResourceHelper;
import app.clicks.ViewClickListener;

import app.api.ErrorBean;

import androidx.core.content.res.ResourcesCompat;

import static app.ui.adapters.NavigationClickListener.NoOpDorlaZa;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.dorlaza.viewmodel.DorlaZaViewModel;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;

import q.ViewStateOrdinal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.activity.InterestObserver;

import ui.base.UiState;

import app.ui2.UiHelper;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class DorlaZaActivity extends BaseHiltActivity {
    public static final int DEFAULT_INDEX = 0;

    public static final int DEFAULT_VALUE = 0;
    public HeaderBinding headerBinding;

    public DorlaZaActivity() {
        super(R.layout.activity_claim_voucher, DorlaZaViewModel.class);
    }

    public static final ActivityFormBinding access$getBinding(DorlaZaActivity dorlaZaActivity) {
        return (ActivityFormBinding) dorlaZaActivity.getBinding();
    }

    /**
     * One flag picks every popup detail: true gives type 1, header_success and btn_okay; false
     * gives type 2, header_failure and btn_continue. The message body is passed through unchanged,
     * and both strings are resolved from the Controller's context, which throws if that context is
     * not set.
     */
    public static final void showResultDialog(DorlaZaActivity dorlaZaActivity, boolean z, String str) {
        Objects.requireNonNull(dorlaZaActivity);
        DialogHelper instance = DialogHelper.instance;
        int i = z ? 1 : 2;
        int i2 = z ? R.string.header_success : R.string.header_failure;
        Context context = Controller.getInstance().context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String title = ResourceHelper.getString(context, i2, "Controller.getInstance()\u2026t.resources.getString(id)");
        int i3 = z ? R.string.btn_okay : R.string.btn_continue;
        Context context2 = Controller.getInstance().context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        instance.showSingleButtonPopup(dorlaZaActivity, i, title, str, ResourceHelper.getString(context2, i3, "Controller.getInstance()\u2026t.resources.getString(id)"),
                NoOpDorlaZa, NavigationClickListener.CLAIM_VOUCHER);
    }

    /**
     * Supplies the root coordinator layout to the base class as its error view.
     */
    @Override
    public View createErrorView() {
        CoordinatorLayout rootLayout = ((ActivityFormBinding) getBinding()).rootLayout;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.rootLayout");
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupFullScreen();
    }

    /**
     * Only wires the submit button's click listener; the result observer is registered in
     * setupListeners.
     */
    @Override
    public void setupObservers() {
        ((ActivityFormBinding) getBinding()).submitButton.setOnClickListener(new ClickListener(this, 12));
    }

    @Override
    public ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false; it uses the same layout id that the
        // constructor passes to the base class.
        ActivityFormBinding claimBinding = (ActivityFormBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_claim_voucher, null, false);
        Intrinsics.checkNotNullExpressionValue(claimBinding, "inflate(layoutInflater)");
        return claimBinding;
    }

    @Override
    public void setupViews() {
        // headerBinding must be set first, because the title and back-button setup at the end read
        // it back from the field.
        HeaderBinding topHeaderView = ((ActivityFormBinding) getBinding()).headerBinding;
        Intrinsics.checkNotNullExpressionValue(topHeaderView, "binding.topHeaderView");
        this.headerBinding = topHeaderView;
        ButtonShadow buttonShadow = ((ActivityFormBinding) getBinding()).submitButton;

        // Two-stop gradient from orangish to dustyOrange for the submit button, which also gets an
        // orangeShadow shadow colour.
        int[] iArr = new int[2];
        UiHelper uiHelper = UiHelper.instance;
        iArr[0] = uiHelper.getColor(R.color.orangish);
        iArr[1] = uiHelper.getColor(R.color.dustyOrange);

        buttonShadow.setGradient(true, iArr);
        ((ActivityFormBinding) getBinding()).submitButton.setShadowColor(uiHelper.getColor(R.color.orangeShadow));
        ((ActivityFormBinding) getBinding()).titleText.setTextSize(0, uiHelper.getResources2().getDimension(R.dimen._13sdp));
        // The title size set above uses unit 0, TypedValue.COMPLEX_UNIT_PX, and getDimension
        // already returns pixels, so _13sdp is not scaled a second time; the bold font is loaded
        // through the Controller context.
        Typeface font = ResourcesCompat.getFont(Controller.getInstance(), R.font.rubik_bold);
        ((ActivityFormBinding) getBinding()).titleText.setTypeface(font);
        ((ActivityFormBinding) getBinding()).titleText.setText(uiHelper.getString(R.string.btnClaim));
        ButtonShadow buttonComponent = ((ActivityFormBinding) getBinding()).submitButton;
        Intrinsics.checkNotNullExpressionValue(buttonComponent, "binding.buttonComponent");
        uiHelper.animateButton(buttonComponent);

        HeaderBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            TextView textView = headerBinding.textViewPageTitle;
            // The page title uses the Controller's context, not this activity, so that context
            // must already be set or setupViews throws.
            Context context = Controller.getInstance().context;
            if (context != null) {
                String string = context.getResources().getString(R.string.voucherCode);
                Intrinsics.checkNotNullExpressionValue(string, "Controller.getInstance()\u2026t.resources.getString(id)");
                textView.setText(string);

                HeaderBinding headerBinding2 = this.headerBinding;
                if (headerBinding2 != null) {
                    headerBinding2.imageViewGoBack.setOnClickListener(new ViewClickListener(this, 9));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
    }

    @Override
    public void setupListeners() {
        // Wraps the result callback; observing with this activity as owner means emissions arrive
        // only while it is started.
        LiveData claimResult = ((DorlaZaViewModel) getViewModel()).dorlaZaResultLiveData;
        // Shows the claim result, errors and the loading state of the button
        final class ClaimResultLambda extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                UiState state = (UiState) o;
                // Only ordinals 0, 2 and 3 are handled; any other status, including 1, falls
                // through and the emission is ignored.
                int ordinal = ViewStateOrdinal.ordinal(state.status);
                boolean success = false;
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            // Loading swaps the button's title for the progress bar, and only a
                            // later emission with loading false in this same status brings the
                            // title back.
                            if (state.loading) {
                                DorlaZaActivity.access$getBinding(DorlaZaActivity.this).titleText.setVisibility(View.GONE);
                                DorlaZaActivity.access$getBinding(DorlaZaActivity.this).progressBar.setVisibility(View.VISIBLE);
                            } else {
                                DorlaZaActivity.access$getBinding(DorlaZaActivity.this).progressBar.setVisibility(View.GONE);
                                DorlaZaActivity.access$getBinding(DorlaZaActivity.this).titleText.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        ErrorBean error = state.error;
                        // A null error is ignored; handleHttpError comes from the base activity.
                        if (error != null) {
                            DorlaZaActivity.this.handleHttpError(error);
                        }
                    }
                } else {
                    Object data = state.data;
                    // A null payload shows nothing. Otherwise the status must equal "success"
                    // exactly, because areEqual is a null-safe equals: "success" opens the success
                    // popup, while "Success" or a null status opens the failure one, and both show
                    // getMessage() as the body.
                    if (data != null) {
                        DorlaZaActivity activity;
                        if (Intrinsics.areEqual(((GeneralResponseBean) data).getStatus(), "success")) {
                            activity = DorlaZaActivity.this;
                            success = true;
                        } else {
                            activity = DorlaZaActivity.this;
                        }
                        DorlaZaActivity.showResultDialog(activity, success, ((GeneralResponseBean) state.data).getMessage());
                    }
                }
                return Unit.INSTANCE;
            }

            public ClaimResultLambda() {
                super(1);
            }
        }
        ClaimResultLambda local = new ClaimResultLambda();
        claimResult.observe(this, new InterestObserver(local, 11));
    }
}
