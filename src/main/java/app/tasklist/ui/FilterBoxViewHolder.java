package app.tasklist.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

/** One selectable box of the task list's filter. */
public final class FilterBoxViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup filterBox;
    public final TextView filterText;

    public FilterBoxViewHolder(View view) {
        super(view);
        filterBox = view.findViewById(R.id.filterBox);
        filterText = view.findViewById(R.id.textViewFilter);
    }
}
