// Stand-in for BubbleShowCase's BubbleMessageView (not served here): an empty view; its Builder keeps the close listener, the sides and the target's rectangle.
package com.elconfidencial.bubbleshowcase;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BubbleMessageView extends View {
    public BubbleMessageView(Context context) {
        super(context);
    }

    public static class Builder {
        public OnBubbleMessageViewListener mListener;
        public Context context;
        public final List<BubbleShowCase.Side> sides = new ArrayList<>();
        public RectF targetRect;

        public Builder from(Context context) {
            this.context = context;
            return this;
        }

        public Builder sides(List<BubbleShowCase.Side> sides) {
            this.sides.clear();
            this.sides.addAll(sides);
            return this;
        }

        public BubbleMessageView build() {
            return new BubbleMessageView(context);
        }
    }
}
