package app.garbetra;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

/** Row of the earn / spend history (row_child_history): icon or product, remarks, date, kind and points. */
public final class ChildViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final AppCompatImageView image;
    public final TextView remarks;
    public final TextView date;
    public final TextView type;
    public final TextView points;
    public final View divider;

    public ChildViewHolder(View view) {
        super(view);
        root = view;
        image = view.findViewById(R.id.imageViewProduct);
        remarks = view.findViewById(R.id.textViewProductName);
        date = view.findViewById(R.id.textViewDate);
        type = view.findViewById(R.id.textViewType);
        points = view.findViewById(R.id.textViewPoints);
        divider = view.findViewById(R.id.divider);
    }
}
