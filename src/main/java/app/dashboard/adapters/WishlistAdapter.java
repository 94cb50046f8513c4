/*
 * Shows wishlist products as data-bound prize rows. The item list is an observed delegate: each
 * setItems call diffs the old list against the new one by product id. Binding fills the image and
 * category URLs, a short price with an optional stock note, and a redeem title, and routes a
 * details tap through DialogClickListener. The listener set under the dashboard's name is copied
 * into onItemClick when a row binds.
 */
package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductItemBinding;

import app.ui.listeners.DialogClickListener;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.WishlistProducts;

import app.ui2.DiffDispatchKt;
import app.ui2.UiHelper;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;


import app.api.ResponseUtils;


public final class WishlistAdapter extends RecyclerView.Adapter {

    public Function1<? super WishlistProducts, Unit> onItemClick;
    // the click listener under the name the dashboard sets; taken over as onItemClick when rows bind
    public Function1<? super WishlistProducts, Unit> onItemClickListener;
    // Observed list: every change is diffed against the previous one by item id
    public final ReadWriteProperty items = new ObservableProperty<List<? extends WishlistProducts>>((List) EmptyList.INSTANCE) {
        @Override
        public void afterChange(KProperty<?> property, List<? extends WishlistProducts> oldValue, List<? extends WishlistProducts> newValue) {
            DiffDispatchKt.dispatchDiff(WishlistAdapter.this, (List) oldValue, (List) newValue, (Function2) WishlistIdComparator.INSTANCE);
        }
    };
    // Property reference describing the delegated arrayList
    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(WishlistAdapter.class, "arrayList", "getArrayList()Ljava/util/List;", 0))};


    public final class PrizeViewHolder extends RecyclerView.ViewHolder {
        public final ProductItemBinding binding;

        public PrizeViewHolder(ProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final void setItems(List<? extends WishlistProducts> list) {
        // Setting through the delegate is what starts the diff. The list starts out as an empty
        // list, so the first set shows every item as inserted.
        this.items.setValue(this, PROPERTIES[0], list);
    }

    @Override
    public int getItemCount() {
        return ((List) this.items.getValue(this, PROPERTIES[0])).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null dashboard listener leaves the current onItemClick in place.
        if (onItemClickListener != null) onItemClick = onItemClickListener;
        PrizeViewHolder holder = (PrizeViewHolder) viewHolder;
        WishlistProducts wishlistProducts = (WishlistProducts) ((List) this.items.getValue(this, PROPERTIES[0])).get(position);
        final ProductItemBinding binding = holder.binding;
        binding.setProduct(wishlistProducts);
        UiHelper uiHelper = UiHelper.instance;
        // Empty image or icon values give an empty URL rather than the base path alone.
        if (!uiHelper.isEmptyValue(wishlistProducts.getProductImage())) {
            String imageUrl = new StringBuilder("https://media.example/storage/app/products/")
                    .append(wishlistProducts.getProductImage()).toString();
            binding.setProductImageUrl(imageUrl);
        } else {
            binding.setProductImageUrl("");
        }
        if (!uiHelper.isEmptyValue(wishlistProducts.getCategoryIcon())) {
            String iconUrl = new StringBuilder("https://media.example/storage/app/category/")
                    .append(wishlistProducts.getCategoryIcon()).toString();
            binding.setProductCategory(iconUrl);
        } else {
            binding.setProductCategory("");
        }
        double rdmPrice = wishlistProducts.getRdmPrice();
        String priceText;
        // Prices under 1000 are cut to a whole number, so 999.9 shows as "999".
        if (rdmPrice < 1000.0d) {
            priceText = new StringBuilder("").append((int) rdmPrice).toString();
        } else {
            // Power of 1000 that selects the unit suffix
            double exponent = Math.floor(Math.log(rdmPrice) / Math.log(1000.0d));
            // String.format uses the default locale, so the decimal separator can differ by
            // device.
            priceText = String.format("%.1f %c", Arrays.copyOf(new Object[]{Double.valueOf(rdmPrice / Math.pow(1000.0d, exponent)), Character.valueOf("kMGTPE".charAt(ResponseUtils.roundDoubleToInt(exponent - 1)))}, 2));
        }
        // A positive stock adds the unit_left text, a stock of -1 or below adds out_of_stock, and
        // exactly 0 adds nothing.
        if (wishlistProducts.getInStock() > 0) {
            StringBuilder builder = new StringBuilder(priceText).append(" \u25cf ");
            builder.append(uiHelper.getResources2().getString(R.string.unit_left, String.valueOf(wishlistProducts.getInStock())));
            priceText = builder.toString();
        } else if (wishlistProducts.getInStock() <= -1) {
            StringBuilder builder = new StringBuilder(priceText).append(" \u25cf ");
            builder.append(uiHelper.getString(R.string.out_of_stock));
            priceText = builder.toString();
        }
        binding.setProductTitle(uiHelper.getString(R.string.redeem));
        binding.setProductPrice(priceText);
        ViewGroup detailsContainer = binding.llDetailsInclude;
        detailsContainer.setOnClickListener(new DialogClickListener(this, wishlistProducts, 13));
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates without attaching to the parent, because RecyclerView adds the row view itself.
        ProductItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_child_prizes, parent, false);
        return new PrizeViewHolder(binding);
    }
}
