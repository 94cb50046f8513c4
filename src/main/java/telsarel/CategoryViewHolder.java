package telsarel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

/** Prize category chip (row_auction_prize_category): icon and name; the whole row is clickable. */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final AppCompatImageView image;
    public final AppCompatTextView name;

    public CategoryViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.layoutPrizeCategory);
        image = view.findViewById(R.id.imageViewPrizeCategory);
        name = view.findViewById(R.id.textViewPrizeCategoryName);
    }
}
