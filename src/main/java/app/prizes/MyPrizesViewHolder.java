package app.prizes;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.ButtonShadow;

/** Row of "my prizes": product, points, prize type, delivery status and a "more" button. */
public final class MyPrizesViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView productImage;
    public final AppCompatTextView productNameText;
    public final AppCompatTextView pointsText;
    public final AppCompatImageView typeIcon;
    public final AppCompatTextView deliveredStatusText;
    public final ButtonShadow moreButton;
    public final AppCompatTextView moreButtonTitle;

    public MyPrizesViewHolder(View view) {
        super(view);
        productImage = view.findViewById(R.id.imageViewProduct);
        productNameText = view.findViewById(R.id.textViewProductName);
        pointsText = view.findViewById(R.id.textViewPoints);
        typeIcon = view.findViewById(R.id.imageViewStatus);
        deliveredStatusText = view.findViewById(R.id.textViewLabelStatus);
        moreButton = view.findViewById(R.id.buttonComponent);
        moreButtonTitle = view.findViewById(R.id.textViewButtonTitle);
    }
}
