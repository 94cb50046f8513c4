package adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

/** Compact wishlist row (row_wishlist_products): product image and name. */
public final class WishlistProductViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView productImage;
    public final AppCompatTextView productName;

    public WishlistProductViewHolder(View view) {
        super(view);
        productImage = view.findViewById(R.id.productImage);
        productName = view.findViewById(R.id.productName);
    }
}
