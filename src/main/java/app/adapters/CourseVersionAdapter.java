/*
 * Shows each course version's language as a row of a popup list, hiding the divider under the
 * final row. A passed-in view is reused; otherwise the row layout is inflated. Each bind attaches
 * a ClickDispatcher built from this adapter and the row's version, after filling onVersionClick
 * from versionSelectListener if it is still null.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CourseBean;

import kotlin.Unit;

import java.util.ArrayList;

import app.ui.listeners.ClickDispatcher;

import kotlin.jvm.functions.Function1;

public final class CourseVersionAdapter extends ArrayAdapter<CourseBean.Versions> {

    /**
     * The constructor's list, kept as passed. getView indexes into it, so position must stay below
     * its size.
     */
    public final ArrayList<CourseBean.Versions> versions;

    public Function1<? super CourseBean.Versions, Unit> onVersionClick;

    /** The version-selected callback as BraviVelActivity sets it; used when onVersionClick is unset. */
    public Function1<? super CourseBean.Versions, Unit> versionSelectListener;

    public static final int DEFAULT_TYPE = 0;


    public CourseVersionAdapter(Context context, ArrayList<CourseBean.Versions> dataSource) {
        super(context, DEFAULT_TYPE, dataSource);
        Intrinsics.checkNotNullParameter(dataSource, "versionsList");
        this.versions = dataSource;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final Object obj = this.versions.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "versionsList[position]");
        final CourseBean.Versions versions = (CourseBean.Versions) obj;

        // A non-null view is a recycled row, so every value set below must be reset on each bind.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.row_popup_window_item, parent, false);
        }

        TextView textView = (TextView) view.findViewById(R.id.tvPopupText);
        textView.setText(versions.getLanguage());

        View findViewById = view.findViewById(R.id.lineSeparator);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.lineSeparator)");

        // The separator is hidden below the last item
        if (position == this.versions.size() - 1) {
            findViewById.setVisibility(View.GONE);
        } else {
            // VISIBLE must be set again because a recycled row that was last before would
            // otherwise stay GONE. With three versions, only position 2 hides the separator.
            findViewById.setVisibility(View.VISIBLE);
        }

        // Copies only while onVersionClick is null, so a callback assigned to it directly is never
        // replaced.
        if (onVersionClick == null) {
            onVersionClick = versionSelectListener;
        }
        ((LinearLayoutCompat) view.findViewById(R.id.linearLayoutParent))
                .setOnClickListener(new ClickDispatcher(this, versions, 21));
        return view;
    }

}
