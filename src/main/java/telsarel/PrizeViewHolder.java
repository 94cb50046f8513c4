package telsarel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

/** Row of the prize catalogue (row_auction_prize): product image, name, description, price, like, stock, redeem button. */
public final class PrizeViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView image;
    public final AppCompatTextView productName;
    public final AppCompatTextView productDescription;
    public final AppCompatTextView rdmPrice;
    public final AppCompatImageView likeImage;
    public final View stockContainer;
    public final AppCompatTextView stockText;
    public final View actionButton;

    public PrizeViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.imageViewProductImage);
        productName = view.findViewById(R.id.textViewProductName);
        productDescription = view.findViewById(R.id.textViewProductDescription);
        rdmPrice = view.findViewById(R.id.textViewRdmPrice);
        likeImage = view.findViewById(R.id.imageViewLike);
        stockContainer = view.findViewById(R.id.layoutStock);
        stockText = view.findViewById(R.id.textViewStock);
        actionButton = view.findViewById(R.id.buttonComponent);
    }
}
