/*
 * Feeds a RecyclerView from a list of MenuItem2 entries. Each row is inflated from a layout, and
 * its holder caches the root view and a TextView. Binding copies the entry's text and click
 * listener onto those views. The list is stored by reference, and the item count is its size.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.model.MenuItem2;

import dumo.com.digitalbank.R;

import java.util.List;
import java.util.Objects;

public final class MenuAdapter extends RecyclerView.Adapter {
   public final List<MenuItem2> menuItems;

   public MenuAdapter(Context context, List<MenuItem2> menuItems) {
      super();
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(menuItems, "menuItems");
      this.menuItems = menuItems;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      // Passing false leaves attaching to the RecyclerView, while parent still supplies layout
      // params.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ayp_menu_item, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      return this.new MenuViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Holders reaching here come from onCreateViewHolder, so the cast holds.
      MenuViewHolder menuHolder = (MenuViewHolder) holder;
      Intrinsics.checkParameterIsNotNull(menuHolder, "holder");
      View root = menuHolder.root;
      // Each check throws on a null entry before its field is read.
      Objects.requireNonNull(this.menuItems.get(position));
      root.setOnClickListener(this.menuItems.get(position).onClickListener);
      TextView label = menuHolder.label;
      Objects.requireNonNull(this.menuItems.get(position));
      label.setText(this.menuItems.get(position).text);
      Objects.requireNonNull(this.menuItems.get(position));
   }

   @Override
   public int getItemCount() {
      return this.menuItems.size();
   }

   public final class MenuViewHolder extends RecyclerView.ViewHolder {
      public final View root;
      public final TextView label;

      public MenuViewHolder(View root) {
         super(root);
         this.root = root;
         // Construction throws if the inflated layout has no view with id text.
         View view = root.findViewById(R.id.text);
         Intrinsics.checkExpressionValueIsNotNull(view, "root.findViewById(R.id.text)");
         this.label = (TextView) view;
      }
   }
}
