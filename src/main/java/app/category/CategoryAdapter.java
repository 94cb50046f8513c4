/*
 * Adapter that shows category beans in a RecyclerView through data-bound rows. The item list lives
 * in an observable delegated property that starts as an empty list. Replacing it makes
 * CategoryItemsProperty pass the old and new lists, with an id-based comparator, to dispatchDiff.
 * onCreateViewHolder inflates a CategoryBeanBinding per row. onBindViewHolder fills that binding
 * from the item at the position: title, a footer with the course count, an image URL as subtitle
 * and a boost label as description.
 */
package app.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryBeanBinding;
import app.ui.listeners.DialogClickListener;
import app.ui2.DiffDispatchKt;
import app.ui2.UiHelper;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ProductImages;
import dumo.com.digitalbank.superpowercategories.models.CategoryByCoreCategoryBean;


import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CategoryAdapter extends RecyclerView.Adapter {
   /**
    * Reflective property reference handed to every delegate read; index 0 is its only entry.
    */
   public static final KProperty<Object>[] $$delegatedProperties;
   /**
    * Backing store for the item list; each replacement goes through
    * CategoryItemsProperty.afterChange before it is visible to reads.
    */
   public final ReadWriteProperty items$delegate;
   public Function1<? super CategoryByCoreCategoryBean.CategoryBean, Unit> onItemClick;

   static {
      KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(CategoryAdapter.class, "arrayList", "getArrayList()Ljava/util/List;", 0))};
      $$delegatedProperties = properties;
   }

   public CategoryAdapter() {
      EmptyList emptyItems = EmptyList.INSTANCE;
      // Starting with the shared empty list makes getItemCount return 0 until a list is assigned.
      this.items$delegate = new CategoryItemsProperty(emptyItems, this);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      CategoryBeanBinding binding = CategoryBeanBinding.inflate(inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
      return new CategoryViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      CategoryBeanBinding binding = viewHolder.binding;
      // Reads the current list through the delegate; position is expected to lie between 0 and
      // getItemCount minus one.
      CategoryByCoreCategoryBean.CategoryBean item = (CategoryByCoreCategoryBean.CategoryBean) ((List) this.items$delegate.getValue(this, $$delegatedProperties[0])).get(position);

      Intrinsics.checkNotNullParameter(item, "item");
      binding.setCategory(item);
      binding.setTitle(item.getCategoryName());
      UiHelper uiHelper = UiHelper.instance;
      // Footer is the total_lessons template filled with the course count as text, e.g. a count of
      // 12 is inserted as "12".
      String footer = uiHelper.getResources2().getString(R.string.total_lessons, String.valueOf(item.getCourseTotal()));
      binding.setFooter(footer);
      String description = "";
      ProductImages pictures = item.getPictures();
      // The subtitle becomes baseUrl plus the original picture path; null pictures or an empty
      // path give an empty subtitle instead.
      boolean noImage = uiHelper.isEmptyValue(pictures != null ? pictures.getOriginal() : null);
      if (!noImage) {
         ProductImages currentPictures = item.getPictures();
         String original;
         if (currentPictures != null) {
            original = currentPictures.getOriginal();
         } else {
            original = null;
         }

         binding.setSubtitle(item.getBaseUrl() + original);
      } else {
         binding.setSubtitle("");
      }

      Integer boostedBy = item.getBoostedBy();
      // boostedBy must be non-null, or binding throws here. A value of 3 gives "X 3", while 0 or
      // less leaves the description empty.
      Intrinsics.checkNotNull(boostedBy);
      if (boostedBy > 0) {
         StringBuilder builder = new StringBuilder();
         builder.append("X ").append(item.getBoostedBy());
         description = builder.toString();
      }

      binding.setDescription(description);
      // Row clicks go to DialogClickListener with this adapter, the bound item and the code 25.
      binding.container.setOnClickListener(new DialogClickListener(this, item, 25));
      // Applies the bindings immediately so a recycled row does not keep showing the previous
      // item's values.
      binding.executePendingBindings();
   }

   @Override
   public int getItemCount() {
      return ((List) this.items$delegate.getValue(this, $$delegatedProperties[0])).size();
   }

   /**
    * Keeps the binding so each bind sets fields directly without looking views up again.
    */
   public final class CategoryViewHolder extends RecyclerView.ViewHolder {
      public static final int viewType = 0;
      public final CategoryBeanBinding binding;

      public CategoryViewHolder(CategoryBeanBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   /** Treats two categories as the same item when their ids are equal. */
   public static final class CategoryIdComparator extends Lambda implements Function2 {
      public static final CategoryIdComparator instance;

      @Override
      public Object invoke(Object oldItem, Object newItem) {
         // Bridge from the erased Function2 signature; the casts throw if anything other than a
         // CategoryBean is passed.
         return invoke((CategoryByCoreCategoryBean.CategoryBean) oldItem, (CategoryByCoreCategoryBean.CategoryBean) newItem);
      }

      public final boolean invoke(CategoryByCoreCategoryBean.CategoryBean oldItem, CategoryByCoreCategoryBean.CategoryBean newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "o");
         Intrinsics.checkNotNullParameter(newItem, "n");
         // areEqual is null-aware, so two items that both lack an id also count as the same item.
         return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
      }

      public CategoryIdComparator() {
         super(2);
      }

      static {
         instance = new CategoryIdComparator();
      }
   }

   /** Dispatches list changes to the adapter whenever the items are replaced. */
   public static final class CategoryItemsProperty extends ObservableProperty {
      public final CategoryAdapter adapter;

      @Override
      public void afterChange(KProperty property, Object oldValue, Object newValue) {
         Intrinsics.checkNotNullParameter(property, "property");
         List newItems = (List) newValue;
         List oldItems = (List) oldValue;
         CategoryAdapter target = this.adapter;
         CategoryIdComparator comparator = CategoryIdComparator.instance;
         Objects.requireNonNull(target);
         // Old list first, then new, with the id comparator deciding which entries are the same
         // item.
         DiffDispatchKt.dispatchDiff(target, oldItems, newItems, comparator);
      }

      public CategoryItemsProperty(Object initialValue, CategoryAdapter adapter) {
         super(initialValue);
         this.adapter = adapter;
      }
   }
}
