// Stand-in for BubbleShowCase's BubbleShowCase (not served here): show() puts nothing on screen; dismiss() tells the sequence listener.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BubbleShowCase {
    public enum ArrowPosition { LEFT, RIGHT, TOP, BOTTOM }

    /** The edge of the screen the message is pinned to (ordinals 0 to 3: top, bottom, left, right). */
    public enum Side { TOP, BOTTOM, LEFT, RIGHT }

    /** Highlight modes: 0 and 1 crop the target out of the root view, others snapshot the view itself. */
    public int mode;
    public int duration = 700;
    public int animDuration = 200;
    public final WeakReference<Activity> activityRef;
    public final WeakReference<View> targetRef;
    public final List<Side> sides = new ArrayList<>();
    public BubbleMessageView.Builder builder;
    /** The dimmed background the highlight and the message go on; the stand-in puts none on screen. */
    public RelativeLayout overlay;

    private final BubbleShowCaseBuilder settings;
    private boolean showing;

    BubbleShowCase(BubbleShowCaseBuilder builder) {
        this.settings = builder;
        this.activityRef = new WeakReference<>(builder.activity);
        this.targetRef = new WeakReference<>(builder.targetView);
        for (ArrowPosition position : builder.arrowPositions) {
            this.sides.add(Side.valueOf(position.name()));
        }
        this.builder = createBuilder();
    }

    public BubbleMessageView.Builder createBuilder() {
        return new BubbleMessageView.Builder().from(activityRef.get()).sides(sides);
    }

    public ViewGroup rootView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) content.getParent().getParent();
    }

    public int xOffset(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0] - rootView(activityRef.get()).getLeft();
    }

    public int yOffset(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1] - rootView(activityRef.get()).getTop();
    }

    public int screenWidth(Activity activity) {
        Point size = new Point();
        ((WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return size.x;
    }

    public int screenHeight(Activity activity) {
        Point size = new Point();
        ((WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return size.y;
    }

    /** On tablets the message keeps beside the target instead of spanning the screen. */
    public boolean canAlignEnd() {
        return activityRef.get().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The message width on a tablet: the free space, at most 300dp. */
    public int adjust(int space) {
        int max = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f,
                activityRef.get().getResources().getDisplayMetrics());
        return Math.min(space, max);
    }

    public void show() {
        showing = true;
    }

    public BubbleShowCaseListener getListener() {
        return settings.listener;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (settings.sequenceListener != null) settings.sequenceListener.onDismiss();
    }
}
