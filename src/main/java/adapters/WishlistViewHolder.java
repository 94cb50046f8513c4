package adapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

/** Row of the wishlist (row_my_wishlist): product card with the progress of the user's points to its price. */
public final class WishlistViewHolder extends RecyclerView.ViewHolder {
    public final View itemCard;
    public final AppCompatImageView productImage;
    public final AppCompatTextView productName;
    public final AppCompatTextView productDescription;
    public final AppCompatTextView moreText;
    public final ProgressBar progressBar;
    public final AppCompatTextView progressText;
    public final AppCompatTextView stockText;

    public WishlistViewHolder(View view) {
        super(view);
        itemCard = view.findViewById(R.id.rowFG);
        productImage = view.findViewById(R.id.productImage);
        productName = view.findViewById(R.id.productName);
        productDescription = view.findViewById(R.id.productDescription);
        moreText = view.findViewById(R.id.moreText);
        progressBar = view.findViewById(R.id.progressBar);
        progressText = view.findViewById(R.id.progressText);
        stockText = view.findViewById(R.id.stockText);
    }
}
