/*
 * Starts or stops every shimmer placeholder in a fixed three-level layout: rows inside a
 * LinearLayoutCompat, ShadowView or WelvoFenLinearLayout cards inside each row, and
 * ShimmerFrameLayout views directly inside each card.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.shimmer.ShimmerFrameLayout;

import dumo.com.digitalbank.customclasses.ShadowView;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

public final class ShimmerViewsKt {
    /** Same as setShimmerRunning, under the name the courses screen calls. */
    public static final void toggleShimmer(boolean running, LinearLayoutCompat linearLayoutCompat) {
        setShimmerRunning(running, linearLayoutCompat);
    }

    /**
     * true starts each shimmer and false stops it; a shimmer nested below a card's direct children
     * is never reached.
     */
    public static final void setShimmerRunning(boolean running, LinearLayoutCompat linearLayoutCompat) {
        Iterator<View> rowIterator = ViewGroupKt.getChildren(linearLayoutCompat).iterator();
        while (true) {
            Iterator<View> rows = rowIterator;
            if (!rows.hasNext()) {
                return;
            }
            View view = (View) rows.next();
            // Top-level children that are not LinearLayoutCompat rows are skipped whole.
            if (view instanceof LinearLayoutCompat) {
                Iterator<View> childIterator = ViewGroupKt.getChildren((ViewGroup) view).iterator();
                while (true) {
                    Iterator<View> children = childIterator;
                    if (!children.hasNext()) {
                        break;
                    }
                    View view2 = (View) children.next();
                    // ShadowView and WelvoFenLinearLayout are handled alike; any other card type
                    // is skipped.
                    if (view2 instanceof ShadowView) {
                        Iterator<View> shadowIterator = ViewGroupKt.getChildren((ViewGroup) view2).iterator();
                        while (true) {
                            Iterator<View> shadowChildren = shadowIterator;
                            if (!shadowChildren.hasNext()) {
                                break;
                            }
                            View view3 = (View) shadowChildren.next();
                            // Only direct ShimmerFrameLayout children of a card are toggled; other
                            // views are ignored.
                            if (view3 instanceof ShimmerFrameLayout) {
                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view3;
                                if (running) {
                                    shimmerFrameLayout.startShimmer();
                                } else {
                                    shimmerFrameLayout.stopShimmer();
                                }
                            }
                        }
                    } else if (view2 instanceof WelvoFenLinearLayout) {
                        // Same walk as for ShadowView, so a WelvoFenLinearLayout card's direct
                        // shimmer children toggle the same way.
                        Iterator<View> cornerIterator = ViewGroupKt.getChildren((ViewGroup) view2).iterator();
                        while (true) {
                            Iterator<View> cornerChildren = cornerIterator;
                            if (!cornerChildren.hasNext()) {
                                break;
                            }
                            View view4 = (View) cornerChildren.next();
                            // A card with several shimmer children toggles each one, in layout
                            // order.
                            if (view4 instanceof ShimmerFrameLayout) {
                                ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) view4;
                                if (running) {
                                    shimmerFrameLayout2.startShimmer();
                                } else {
                                    shimmerFrameLayout2.stopShimmer();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
