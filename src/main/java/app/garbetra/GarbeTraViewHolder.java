package app.garbetra;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

/** Row of the auction history: product, end date, last bid and won / lost result. */
public final class GarbeTraViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView productImage;
    public final AppCompatTextView productNameText;
    public final AppCompatTextView endDateText;
    public final AppCompatTextView lastBidLabel;
    public final AppCompatTextView lastBidValue;
    public final View resultBackground;
    public final AppCompatTextView resultText;
    public final View winnerContainer;
    public final AppCompatTextView winnerText;

    public GarbeTraViewHolder(View view) {
        super(view);
        productImage = view.findViewById(R.id.imageViewProduct);
        productNameText = view.findViewById(R.id.textViewProductName);
        endDateText = view.findViewById(R.id.textViewEndDate);
        lastBidLabel = view.findViewById(R.id.textViewLastBidLabel);
        lastBidValue = view.findViewById(R.id.textViewLastBid);
        resultBackground = view.findViewById(R.id.resultBackground);
        resultText = view.findViewById(R.id.textViewResult);
        winnerContainer = view.findViewById(R.id.layoutWinner);
        winnerText = view.findViewById(R.id.textViewWinner);
    }
}
