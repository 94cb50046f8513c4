package fasttrack;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.customclasses.ButtonShadow;

/**
 * Row of the fast-track mission list (row_fast_track).
 */
public final class FastTrackViewHolder extends RecyclerView.ViewHolder {
    public final View topLine;
    public final View bottomLine;
    public final AppCompatImageView imageView;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView description;
    public final AppCompatTextView statusText;
    public final AppCompatTextView limitText;
    public final ProgressBar progressBar;
    public final ButtonShadow button;
    public final AppCompatTextView buttonTitle;
    public final View claimingProgress;

    public FastTrackViewHolder(View view) {
        super(view);
        topLine = view.findViewById(R.id.viewTopLine);
        bottomLine = view.findViewById(R.id.viewBottomLine);
        imageView = view.findViewById(R.id.imageViewProduct);
        statusIcon = view.findViewById(R.id.imageViewStatus);
        description = view.findViewById(R.id.textViewHeader);
        statusText = view.findViewById(R.id.textViewProgressPoint);
        limitText = view.findViewById(R.id.textViewSubHeader);
        progressBar = view.findViewById(R.id.progressBar);
        button = view.findViewById(R.id.buttonComponent);
        buttonTitle = view.findViewById(R.id.textViewButtonTitle);
        claimingProgress = view.findViewById(R.id.progressView);
    }
}
