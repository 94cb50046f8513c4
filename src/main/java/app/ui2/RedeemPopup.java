/*
 * Builds and shows a product redemption popup. The constructor derives three display facts from
 * the product's stock and the logged-in balance: the unit text, whether redemption is allowed and
 * whether the unit row is visible. show() then fills an alert layout inside the supplied dialog,
 * wires the redeem, close, earn-coin and image-zoom handlers, and shows the dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import ui.base.BaseActivity;
import clicks.ProgressClickListener;
import app.ui.listeners.DialogLayoutUtils;
import app.ui.listeners.DialogWindowHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.beans.WishlistProducts;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.helper.Controller;

public final class RedeemPopup {
    public final WishlistProducts product;
    public final BaseActivity context;
    public final Dialog dialog;
    public final View.OnClickListener redeemClickListener;
    public final View.OnClickListener closeClickListener;
    /**
     * Text for the unit row: the remaining count when stock is positive, empty for unlimited stock
     * (-1), and otherwise the last redemption time.
     */
    public final String unitInfo;
    /**
     * True only when stock is positive or unlimited and the redeem price does not exceed the
     * current balance.
     */
    public final boolean redeemable;
    /**
     * False only for unlimited stock.
     */
    public final boolean showUnitDetail;
    public final View.OnClickListener earnCoinClickListener;

    public RedeemPopup(
            WishlistProducts product,
            BaseActivity context,
            Dialog dialog,
            View.OnClickListener redeemClickListener,
            View.OnClickListener earnCoinClickListener,
            View.OnClickListener closeClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.product = product;
        this.context = context;
        this.dialog = dialog;
        this.redeemClickListener = redeemClickListener;
        this.earnCoinClickListener = earnCoinClickListener;
        this.closeClickListener = closeClickListener;

        // Login data may be null, and the balance then counts as 0, so only products priced at 0
        // or less are redeemable.
        LoginDataBean loginData = Controller.getInstance().getLoginData();

        if (product.getInStock() > 0) {
            Resources resources = Controller.getInstance().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "Controller.getInstance().resources");
            // Example: stock 3 fills the unit_left string with "3".
            this.unitInfo = resources.getString(R.string.unit_left, String.valueOf(product.getInStock()));
        } else if (product.getInStock() == -1) {
            this.unitInfo = "";
        } else {
            // For stock of 0 or below other than -1, the last redemption time, stored as
            // year-month-day hour:minute:second, is reformatted as day, full month name and year
            // in the device locale. An unparsable value makes the constructor throw, and
            // rethrowUnchecked lets the checked ParseException escape without being declared.
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date;
            try {
                date = parser.parse(product.getLastRedeem());
            } catch (ParseException e) {
                throw rethrowUnchecked(e);
            }
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
            Resources resources = Controller.getInstance().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "Controller.getInstance().resources");
            this.unitInfo = resources.getString(R.string.last_redeem, formatter.format(date));
        }

        // Positive and unlimited stock follow the same rule. Example: price 50 with balance 50 is
        // redeemable, but price 51 is not.
        boolean redeemable;
        if (product.getInStock() > 0) {
            int coins = loginData != null ? loginData.getCurrentBalance() : 0;
            redeemable = product.getRdmPrice() <= coins;
        } else if (product.getInStock() == -1) {
            int coins = loginData != null ? loginData.getCurrentBalance() : 0;
            redeemable = product.getRdmPrice() <= coins;
        } else {
            redeemable = false;
        }
        this.redeemable = redeemable;

        // Unlimited stock (-1) hides the unit detail row.
        boolean showUnit = true;
        if (product.getInStock() <= 0 && product.getInStock() == -1) {
            showUnit = false;
        }
        this.showUnitDetail = showUnit;
    }

    public final void show() {
        // The image URL stays empty unless the product has a non-empty original image name, which
        // is appended to a fixed storage path.
        String productImage = "";
        if (product.getProductImages() != null
                && product.getProductImages().getOriginal() != null
                && !UiHelper.INSTANCE.isEmpty(product.getProductImages().getOriginal())) {
            productImage = "https://cdn.example/storage/app/products/" + product.getProductImages().getOriginal();
        }
        String name = product.getProductName() != null ? product.getProductName() : "";
        String description = product.getProductDescription() != null ? product.getProductDescription() : "";
        UiHelper utils = UiHelper.INSTANCE;
        String buttonTitle = utils.getString(R.string.tv_redeem);

        // The content view must be set before the findViewById lookups below, which search this
        // layout; the casts assume its view types.
        dialog.setContentView(R.layout.include_alert_popup);
        TextView textViewTitle = (AppCompatTextView) dialog.findViewById(R.id.textViewTitle);
        TextView textViewMessage = (AppCompatTextView) dialog.findViewById(R.id.textViewMessage);
        TextView textViewExtraMessage = (AppCompatTextView) dialog.findViewById(R.id.textViewExtraMessage);
        AppCompatImageView imageViewHeader = (AppCompatImageView) dialog.findViewById(R.id.imageViewHeaderImage);
        ImageView imageViewClose = (AppCompatImageView) dialog.findViewById(R.id.imageViewClosePopup);
        TextView textViewButtonTitle = (AppCompatTextView) dialog.findViewById(R.id.textViewButtonTitle);
        ButtonShadow buttonComponent = (ButtonShadow) dialog.findViewById(R.id.buttonComponent);
        ContentLoadingProgressBar progressView = (ContentLoadingProgressBar) dialog.findViewById(R.id.progressView);
        ViewGroup layoutRedeem = (LinearLayoutCompat) dialog.findViewById(R.id.layoutRedeem);
        TextView textViewUnitDetail = (AppCompatTextView) dialog.findViewById(R.id.textViewUnitDetail);
        TextView textEarnCoins = (AppCompatTextView) dialog.findViewById(R.id.textEarnCoins);

        textViewUnitDetail.setText(unitInfo);
        layoutRedeem.setVisibility(showUnitDetail ? View.VISIBLE : View.GONE);
        // The earn-coins link is shown whether or not redemption is possible.
        textEarnCoins.setVisibility(View.VISIBLE);
        buttonComponent.setShadowSize(utils.getResources().getDimensionPixelSize(R.dimen._55sdp),
                utils.getResources().getDimensionPixelSize(R.dimen._150sdp));
        // The style is applied to every button first; a non-redeemable product then gets a
        // disabled, 70% opaque button, while a redeemable one is enabled and styled again.
        utils.applyButtonStyle(buttonComponent);
        if (redeemable) {
            buttonComponent.setEnabled(true);
            utils.applyButtonStyle(buttonComponent);
        } else {
            buttonComponent.setEnabled(false);
            buttonComponent.setAlpha(0.7F);
        }
        textViewTitle.setText(utils.isEmpty(name) ? "" : name);
        textViewMessage.setText(utils.isEmpty(description) ? "" : description);
        if (!utils.isEmpty("")) {
            textViewExtraMessage.setText("");
            textViewExtraMessage.setVisibility(View.VISIBLE);
        }
        textViewButtonTitle.setText(!utils.isEmpty(buttonTitle) ? buttonTitle : "");

        // With an image, it is loaded fit-to-center and tapping it opens the zoom handler with the
        // same close listener; without one, a placeholder drawable is shown and no zoom handler is
        // set.
        if (!utils.isEmpty(productImage)) {
            if (productImage != null) {
                imageViewHeader.getHeight();
                imageViewHeader.getWidth();
                utils.loadImage(productImage, imageViewHeader, ImageView.ScaleType.FIT_CENTER);
                imageViewHeader.setOnClickListener(new ImageZoomClickListener(context, productImage, closeClickListener, 0));
            }
        } else {
            imageViewHeader.setImageDrawable(utils.getDrawable(R.drawable.dumo_placeholder));
        }
        // Redeem taps go through ProgressClickListener, which is given the progress bar, button
        // title, button and redeemClickListener.
        buttonComponent.setOnClickListener(new ProgressClickListener(progressView, textViewButtonTitle, buttonComponent, redeemClickListener, 1));
        imageViewClose.setOnClickListener(closeClickListener);
        textEarnCoins.setOnClickListener(earnCoinClickListener);

        // Both size arguments of -2 match the platform's WRAP_CONTENT value, and gravity 16 is
        // Gravity.CENTER_VERTICAL.
        if (dialog.getWindow() != null) {
            Window window = DialogWindowHelper.setBackground(0, DialogLayoutUtils.setLayout(dialog, -2, -2), dialog);
            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
            if (attributes != null) {
                attributes.gravity = 16;
            }
        }
        // Non-cancellable: back presses and outside taps do not close the dialog, so closing is
        // left to the handlers.
        dialog.setCancelable(false);
        dialog.show();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
