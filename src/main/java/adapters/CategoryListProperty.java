/*
 * Observable backing for CategoryAdapter's list. After each assignment, afterChange hands the old
 * and new lists to dispatchDiff with the id-equality function, so rows are matched by category id.
 */
package adapters;

import java.util.List;

import app.ui2.DiffDispatchKt;

public final class CategoryListProperty extends kotlin.properties.ObservableProperty {
    public final CategoryAdapter adapter;

    public CategoryListProperty(Object obj, CategoryAdapter categoryAdapter) {
        super(obj);
        this.adapter = categoryAdapter;
    }

    @Override
    public void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        List list = (List) newValue;
        List list2 = (List) oldValue;
        CategoryAdapter categoryAdapter = this.adapter;
        CategoryIdComparator categoryIdComparator = CategoryIdComparator.INSTANCE;
        categoryAdapter.getClass();
        // The old list goes first and the new list second.
        DiffDispatchKt.dispatchDiff(categoryAdapter, list2, list, categoryIdComparator);
    }
}
