/*
 * Stacks RecyclerView cards by giving every item after the first a negative top offset sized from
 * the card height, so each card slides up over the one above it.
 */
package app.ui.common;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;
import kotlin.math.MathKt;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        Resources resources = Controller.getInstance().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "Controller.getInstance().resources");
        int cardHeight = resources.getDimensionPixelOffset(R.dimen._190sdp);
        // Adapter position 0 returns early and leaves outRect unchanged, so the first card keeps
        // its place.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        // Every item after the first overlaps the previous one by 65% of the card height
        outRect.top =  -MathKt.roundToInt(cardHeight * 0.65);
    }
}
