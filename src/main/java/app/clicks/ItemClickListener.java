package app.clicks;

import android.view.View;

import app.parentdashboard.listeners.ChildReportAdapter;
import dumo.com.digitalbank.parentdashboard.models.ChildReportCategoryWiseResponse;

/** Row click of a list adapter; mode 3: a child-report question row shows or hides its answer. */
public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int mode;

    public ItemClickListener(Object adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 3) {
            ChildReportAdapter reportAdapter = (ChildReportAdapter) adapter;
            ChildReportCategoryWiseResponse.Data data = reportAdapter.items.get(position);
            data.setVisible(!data.isVisible());
            reportAdapter.notifyItemChanged(position);
        }
    }
}
