/*
 * Binds prize categories to rows that show an icon and a name, with the name bold for a selected
 * category and regular otherwise. Both typefaces are loaded once in the constructor from the given
 * context. The entry with id -1 gets a fixed drawable. Every other entry loads its 80x80 picture
 * when that path is non-empty. Each row's container gets an ItemClickListener built from this
 * adapter, the item, its position and the value 2.
 */
package telsarel;

import adapters.ItemClickListener;
import adapters.ViewUtils;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.catalogue.models.AuctionPrizeCategoriesResponse.Data;
import dumo.com.digitalbank.helper.Controller;
import androidx.core.content.ContextCompat;
import app.ui2.UiHelper;

import java.util.ArrayList;

public final class PrizeCategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    public ArrayList<Data> categories;
    public Typeface boldTypeface;
    public Typeface regularTypeface;
    public TextCallback callback;
    public PrizeCategoryAdapter(Context context, @NonNull ArrayList<Data> arrayList) {
        // The caller's list is kept by reference, so the item count always follows that list's
        // current size.
        categories = arrayList;
        boldTypeface = ResourcesCompat.getFont(context, R.font.rubik_bold);
        regularTypeface = ResourcesCompat.getFont(context, R.font.rubik_regular);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(ViewUtils.inflateView(parent, R.layout.row_auction_prize_category, parent, false,
                "from(parent.context).inf\u2026      false\n            )"));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Data data = categories.get(position);
        // id -1 is the "all categories" entry, which uses a fixed icon
        if (data.getId() == -1) {
            holder.image.setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.icon_all_category_active));
        } else {
            // When the 80x80 path is empty, no image load is started for this row.
            if (!UiHelper.instance.isEmptyValue(data.getPictures().getImg80_80())) {
                // The base URL and the picture path are joined directly, with no separator added
                // between them.
                String imageUrl = data.getBaseUrl() + data.getPictures().getImg80_80();
                UiHelper.instance.loadImage(imageUrl, holder.image, holder.image.getHeight(), holder.image.getWidth());
            }
        }
        // A missing or empty category name is shown as the n_a string.
        holder.name.setText(UiHelper.instance.isEmptyValue(data.getCategoryName()) ? UiHelper.instance.getString(R.string.n_a) : data.getCategoryName());
        (data.isSelected() ? holder.name : holder.name).setTypeface(data.isSelected() ? boldTypeface : regularTypeface);
        // A new listener is made on every bind and captures the position the row had at that bind.
        holder.container.setOnClickListener(new ItemClickListener(this, data, position, 2));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
