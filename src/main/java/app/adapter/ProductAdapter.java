/*
 * Binds one of two row kinds into a RecyclerView, chosen once for the whole list by the viewType
 * given to the constructor rather than per position. With viewType 0 each item is an
 * AuctionGiftResponse.Data drawn into a GiftHolder inflated from row_auction_gifts; any other
 * value treats each item as a WishlistProducts drawn into a PrizeViewHolder inflated from
 * row_auction_prize. onCreateViewHolder and onBindViewHolder both switch on the same field, and
 * binding casts holder and item without checking. Row taps go to listener objects that receive the
 * adapter, the item and, for most of them, the row position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.DialogClickListener;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.auction.models.AuctionGiftResponse;
import dumo.com.digitalbank.beans.ProductImages;
import dumo.com.digitalbank.beans.WishlistProducts;
import dumo.com.digitalbank.helper.Controller;
import kotlin.jvm.internal.Intrinsics;
import adapters.ItemClickListener;
import adapters.RowClickListener;
import telsarel.PrizeViewHolder;
import app.ui2.UiHelper;

import java.util.ArrayList;

public final class ProductAdapter extends RecyclerView.Adapter {
    /**
     * Fixed layout selector for every row: 0 means gift rows, anything else wishlist product rows;
     * the viewType argument passed to onCreateViewHolder is ignored in favour of this field.
     */
    public final int viewType;
    public Object tag;
    /**
     * Holds the very list the caller passed in, so the caller's later changes to it appear here.
     * Its element type must match viewType, or the casts in onBindViewHolder throw
     * ClassCastException.
     */
    public ArrayList items;

    /**
     * Both branches reject a null list through Kotlin's parameter check before storing it.
     */
    public ProductAdapter(Context context, ArrayList items, int viewType) {
        this.viewType = viewType;
        if (viewType != 1) {
            Intrinsics.checkNotNullParameter(items, "arrayList");
            this.items = items;
        } else {
            Intrinsics.checkNotNullParameter(items, "arrayList");
            this.items = items;
        }
    }

    @Override
    public int getItemCount() {
        // Both view types report the list size, so an empty list shows no rows.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                // Gift branch: holder and item are cast to the gift types, so a list of the wrong
                // element type fails here.
                GiftHolder giftHolder = (GiftHolder) holder;
                Intrinsics.checkNotNullParameter(giftHolder, "holder");
                Object objItem = items.get(position);
                Intrinsics.checkNotNullExpressionValue(objItem, "arrayList[position]");
                AuctionGiftResponse.Data oGift = (AuctionGiftResponse.Data) objItem;
                UiHelper uiHelper = UiHelper.instance;
                // The URL is the products storage base URL followed by the value of
                // getImg200_200(); when that value is empty no load is started.
                if (!uiHelper.isEmptyValue(oGift.getProductImages().getImg200_200())) {
                    String strUrl = "https://cdn.example/storage/app/products/" + oGift.getProductImages().getImg200_200();
                    AppCompatImageView appCompatImageView = giftHolder.giftImage;
                    ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                    giftHolder.giftImage.getHeight();
                    giftHolder.giftImage.getWidth();
                    uiHelper.loadImageScaled(strUrl, appCompatImageView, scaleType);
                }
                // A blank product name falls back to the n_a string resource.
                giftHolder.productDescription.setText((uiHelper.isEmptyValue(oGift.getProductName())) ? uiHelper.getString(R.string.n_a) : oGift.getProductName());
                // A selected gift gets a dustyOrange stroke _3sdp wide. The else branch resets the
                // width to 0 because a recycled holder may still carry the stroke from a
                // previously selected row.
                if (oGift.isSelected()) {
                    giftHolder.giftCard.setStrokeWidth(uiHelper.getResources().getDimensionPixelSize(R.dimen._3sdp));
                    giftHolder.giftCard.setStrokeColor(uiHelper.getColor(R.color.dustyOrange));
                } else {
                    giftHolder.giftCard.setStrokeWidth(0);
                }
                // The click handler is rebuilt on every bind so it carries this row's item and
                // current position.
                giftHolder.giftCard.setOnClickListener(new RowClickListener(this, oGift, position, 2));
                break;
            default:
                // Any non-zero viewType binds wishlist products. The null check on
                // getProductImages() sends items without image data to the placeholder branch
                // instead of failing.
                PrizeViewHolder vh = (PrizeViewHolder) holder;
                Intrinsics.checkNotNullParameter(vh, "holder");
                Object objItem2 = items.get(position);
                Intrinsics.checkNotNullExpressionValue(objItem2, "arrayList[position]");
                WishlistProducts oData = (WishlistProducts) objItem2;
                if ((oData.getProductImages() != null) && (!UiHelper.instance.isEmptyValue(oData.getProductImages().getImg134_130()))) {
                    UiHelper uiHelper2 = UiHelper.instance;
                    ProductImages productImages = oData.getProductImages();
                    Intrinsics.checkNotNull(productImages);
                    String strUrl2 = "https://cdn.example/storage/app/products/" + productImages.getImg134_130();
                    AppCompatImageView appCompatImageView2 = vh.image;
                    ImageView.ScaleType scaleType2 = ImageView.ScaleType.FIT_CENTER;
                    vh.image.getHeight();
                    vh.image.getWidth();
                    uiHelper2.loadImageScaled(strUrl2, appCompatImageView2, scaleType2);
                } else {
                    AppCompatImageView appCompatImageView3 = vh.image;
                    Controller controller = Controller.getInstance();
                    // The placeholder drawable is loaded with the Controller singleton as its
                    // context.
                    appCompatImageView3.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(controller, R.drawable.dumo_placeholder));
                }
                vh.productName.setText((UiHelper.instance.isEmptyValue(oData.getProductName())) ? UiHelper.instance.getString(R.string.n_a) : oData.getProductName());
                vh.productDescription.setText((UiHelper.instance.isEmptyValue(oData.getProductDescription())) ? UiHelper.instance.getString(R.string.n_a) : oData.getProductDescription());
                // rdmPrice is shown in its plain string form, with no formatting.
                vh.rdmPrice.setText(String.valueOf(oData.getRdmPrice()));
                // Only a productStatus of exactly "1" shows the active like icon. Any other value,
                // including null, shows the inactive icon.
                if (Intrinsics.areEqual(oData.getProductStatus(), "1")) {
                    vh.likeImage.setImageDrawable(UiHelper.instance.getDrawable(R.drawable.icon_like_active));
                } else {
                    vh.likeImage.setImageDrawable(UiHelper.instance.getDrawable(R.drawable.icon_like_inactive));
                }
                // The like icon and the action button get fresh listeners on each bind, each tied
                // to this row's item.
                vh.likeImage.setOnClickListener(new ItemClickListener(this, oData, position, 3));
                vh.actionButton.setOnClickListener(new DialogClickListener(this, oData, 5));
                // Stock decides the badge. A positive count shows unit_left formatted with that
                // count (5 inserts "5"). -1 hides the badge and clears its text. 0 or any other
                // negative value shows out_of_stock. Every branch sets visibility explicitly, so
                // recycled rows never keep a stale badge.
                if (oData.getInStock() > 0) {
                    vh.stockContainer.setVisibility(View.VISIBLE);
                    vh.stockText.setText(UiHelper.instance.getResources().getString(R.string.unit_left, String.valueOf(oData.getInStock())));
                } else if (oData.getInStock() == -1) {
                    vh.stockContainer.setVisibility(View.GONE);
                    vh.stockText.setText("");
                } else {
                    vh.stockContainer.setVisibility(View.VISIBLE);
                    vh.stockText.setText(UiHelper.instance.getString(R.string.out_of_stock));
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are inflated without attaching to the parent because RecyclerView attaches them
        // itself.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_auction_gifts, parent, false);
                Intrinsics.checkNotNullExpressionValue(view1, "from(parent.context).inf…      false\n            )");
                return new GiftHolder(view1);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_auction_prize, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…      false\n            )");
                return new PrizeViewHolder(view);
        }
    }
}
