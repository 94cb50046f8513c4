/*
 * Binds child transactions into history rows and switches between an earned layout (mode 1) and a
 * spent layout (any other mode). Each row shows remarks and a reformatted transaction date, and
 * either one falls back to the not-available string when empty. Each row also gets an icon, an
 * earned or spent label and a points text. setMode swaps the layout and redraws every row; the
 * list passed in is kept by reference, not copied. A row tap is handled by a DialogClickListener
 * built from the row data and this adapter.
 */
package app.garbetra;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ChildTransactionModel;

import adapters.ViewUtils;

import app.ui.listeners.DialogClickListener;

import app.ui2.UiHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class GarbeTraAdapter extends RecyclerView.Adapter {
   public ChildItemCallback callback;
   public ArrayList<ChildTransactionModel> items;
   /**
    * 1 selects the earned layout; any other value selects the spent layout.
    */
   public int mode;

   public GarbeTraAdapter(ArrayList<ChildTransactionModel> items, int mode) {
      super();
      Intrinsics.checkNotNullParameter(items, "arrayList");
      this.items = items;
      this.mode = mode;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new ChildViewHolder(ViewUtils.inflateView(parent, R.layout.row_child_history, parent, false, "from(parent.context).inf…      false\n            )"));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Binding is wrapped so that a checked ParseException from the date parse can be rethrown
      // unchecked through sneakyThrow.
      try {
         ChildViewHolder viewHolder = (ChildViewHolder) holder;
         Intrinsics.checkNotNullParameter(viewHolder, "holder");
         Object item = this.items.get(position);
         Intrinsics.checkNotNullExpressionValue(item, "arrayList[position]");
         ChildTransactionModel data = (ChildTransactionModel) item;
         // 8 is View.GONE, so the divider is hidden on every row.
         viewHolder.divider.setVisibility(8);
         TextView remarks = viewHolder.remarks;
         UiHelper helper = UiHelper.instance;
         remarks.setText(!helper.isEmptyValue(data.getRemarks()) ? data.getRemarks() : helper.getString(R.string.n_a));
         TextView date = viewHolder.date;
         String dateText;
         if (!helper.isEmptyValue(data.getTransactionTime())) {
            // Input must match year-month-day hours:minutes:seconds, and it is rendered as day,
            // full month name and year in the default locale. A non-matching string makes parse
            // throw, and the exception leaves onBindViewHolder.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                  .parse(data.getTransactionTime());
            dateText = new SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault()).format(parsed);
         } else {
            dateText = helper.getString(R.string.n_a);
         }

         date.setText(dateText);
         TextView pointsView;
         StringBuilder pointsText;
         if (this.mode == 1) {
            AppCompatImageView image;
            int iconRes;
            // Type 1 shows the task icon; any other type shows the default brand icon.
            if (data.getType() == 1) {
               image = viewHolder.image;
               iconRes = R.drawable.ic_task;
            } else {
               image = viewHolder.image;
               iconRes = R.drawable.dumo_d;
            }

            image.setImageDrawable(helper.getDrawable(iconRes));
            viewHolder.type.setText(helper.getString(R.string.earned));
            pointsView = viewHolder.points;
            pointsText = new StringBuilder();
         } else {
            // Spent rows load the product image from the CDN path when an original file name is
            // present, or a placeholder otherwise. getProductImages() is dereferenced here, so it
            // must not return null.
            if (!helper.isEmptyValue(data.getProductImages().getOriginal())) {
               String url = (new StringBuilder()).append("https://cdn.example/storage/app/products/").append(data.getProductImages().getOriginal()).toString();
               AppCompatImageView image = viewHolder.image;
               helper.loadRoundedImage(url, image, 100, image.getHeight(), viewHolder.image.getWidth());
            } else {
               viewHolder.image.setImageDrawable(helper.getDrawable(R.drawable.dumo_placeholder));
            }

            viewHolder.type.setText(helper.getString(R.string.spent));
            pointsView = viewHolder.points;
            pointsText = new StringBuilder();
         }

         // Both layouts build the same text, for example 25 points gives "25 " followed by the
         // points string. Only the icon and the type label differ between modes.
         pointsView.setText(pointsText.append(data.getTransactionPoints()).append(' ').append(helper.getString(R.string.points)).toString());
         viewHolder.root.setOnClickListener(new DialogClickListener(data, this, 20));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * notifyDataSetChanged rebinds all visible rows, so icons and labels switch to the new mode at
    * once.
    */
   public final void setMode(int m) {
      this.mode = m;
      this.notifyDataSetChanged();
   }

   // Rethrows checked exceptions (such as date parse errors) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is not checked at runtime, so the original throwable is thrown unchanged.
      // The RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
