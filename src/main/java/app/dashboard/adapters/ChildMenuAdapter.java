/*
 * Shows a fixed list of menu entries as data-bound rows, each with its item, its icon and a click
 * handler. Rows are inflated from the child dashboard menu layout into a view holder that keeps
 * the binding. A click goes through ItemClickListener with this adapter, the row's item and its
 * position, and the handler that is used is whatever onItemClick holds once a row has been bound.
 */
package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBaseBinding;

import adapters.ItemClickListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import menu.MenuItem2;


public final class ChildMenuAdapter extends RecyclerView.Adapter {
    /**
     * Keeps the list it was given, not a copy, so getItemCount and binding always read the
     * caller's current contents.
     */
    public final ArrayList<MenuItem2> items;

    public Function2<? super MenuItem2, ? super Integer, Unit> onItemClick;
    // the click listener under the name the dashboard sets; taken over as onItemClick when rows bind
    public Function2<? super MenuItem2, ? super Integer, Unit> itemClickListener;

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final ItemBaseBinding binding;

        public MenuViewHolder(ItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ChildMenuAdapter(ArrayList<MenuItem2> data) {
        this.items = data;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A listener set under the dashboard's name only takes effect at the next bind, and a null
        // one leaves the current onItemClick in place.
        if (itemClickListener != null) onItemClick = itemClickListener;
        MenuViewHolder holder = (MenuViewHolder) viewHolder;
        Object obj = this.items.get(position);
        final MenuItem2 menuItem = (MenuItem2) obj;
        holder.binding.setItem(menuItem);
        holder.binding.menuIcon.setImageResource(menuItem.menuIcon);
        LinearLayout rootLayout = holder.binding.rootLayout;
        rootLayout.setOnClickListener(new ItemClickListener(this, menuItem, position, 5));
        // Applies the binding at once so a recycled row shows the new item before it is drawn,
        // instead of after the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates without attaching to the parent, because RecyclerView adds the row view itself.
        ItemBaseBinding binding = DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.row_child_dashboard_menu, parent, false);
        return new MenuViewHolder(binding);
    }
}
