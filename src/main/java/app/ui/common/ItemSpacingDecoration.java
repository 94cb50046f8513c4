package app.ui.common;

import aj.b0_2;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
        b0_2.i(outRect, "outRect");
        b0_2.i(state, "state");
        Resources resources = Controller.getInstance().getResources();
        b0_2.h(resources, "Controller.getInstance().resources");
        int cardHeight = resources.getDimensionPixelOffset(R.dimen._190sdp);
        if (parent.K(view) == 0) {
            return;
        }
        // Every item after the first overlaps the previous one by 65% of the card height
        outRect.top =  -uf.c_2.c(cardHeight * 0.65);
    }
}
