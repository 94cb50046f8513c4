/*
 * Binds a list of boost categories to rows that show an image, a name and a multiplier label, and
 * highlights the row whose position equals selectedPosition. Each bind attaches an
 * OptionClickListener that carries the row position and this adapter. BoostIncrementListener later
 * reads selectedPosition to decide which category to boost. selectedPosition starts at -1, so no
 * row is highlighted at first.
 */
package app.parentdashboard.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import adapters.OptionClickListener;
import adapters.ViewUtils;
import app.ui2.UiHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.categorylist.models.Data;

import java.util.ArrayList;

public final class BoostCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference from the constructor, so the caller's list and this adapter share one
     * list.
     */
    public ArrayList<Data> items;
    /**
     * -1 means no selection; any other value is compared against the bound position on every bind.
     */
    public int selectedPosition;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TaskHolder taskHolder = (TaskHolder) viewHolder;
        Intrinsics.checkNotNullParameter(taskHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
        Data data = (Data) obj;
        UiHelper helper = UiHelper.INSTANCE;
        // The image is loaded only when the original picture name is non-empty, and that name is
        // appended to a fixed CDN category path to form the URL.
        if (!helper.isEmptyValue(data.getPictures().getOriginal())) {
            String imageUrl = new StringBuilder("https://cdn.example/storage/app/category/").append(data.getPictures().getOriginal()).toString();
            AppCompatImageView categoryImage = taskHolder.categoryImage;
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
            categoryImage.getHeight();
            taskHolder.categoryImage.getWidth();
            helper.loadImageScaled(imageUrl, categoryImage, scaleType);
        }
        TextView categoryName = taskHolder.categoryName;
        categoryName.setText(!helper.isEmptyValue(data.getCategoryName()) ? data.getCategoryName() : helper.getString(R.string.n_a));
        // A boost of 0.0 is shown as 1X; other values are cast to int, so 2.7 displays as 2X.
        if (data.getBoostedValue() == 0.0) {
            taskHolder.taskPoints.setText("1X");
        } else {
            String boostText = (int) data.getBoostedValue() + "X";
            taskHolder.taskPoints.setText(boostText);
        }
        // Only the selected row gets the highlight drawable; resource 0 clears the background of
        // every other row, which matters because row views are recycled.
        if (selectedPosition == position) {
            taskHolder.categoryLayout.setBackground(helper.getDrawable(R.drawable.dusty_orange_selected_category));
        } else {
            taskHolder.categoryLayout.setBackgroundResource(0);
        }
        // A new listener is built on every bind so it always carries this row's current position.
        taskHolder.categoryLayout.setOnClickListener(new OptionClickListener(position, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflateView = ViewUtils.inflateView(viewGroup, R.layout.row_category_booster, viewGroup, false,
                "from(parent.context).inf\u2026      false\n            )");
        return new TaskHolder(inflateView);
    }

    // Constructor
    public BoostCategoryAdapter(ArrayList<Data> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.items = arrayList;
        // Starts with no row selected.
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
