package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.shimmer.ShimmerFrameLayout;

import dumo.com.digitalbank.customclasses.ShadowView;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

import j0.g0_2$a;

import java.util.Iterator;

public final class ShimmerViewsKt {
    public static final void setShimmerRunning(boolean running, LinearLayoutCompat linearLayoutCompat) {
        Iterator<View> rowIterator = ((g0_2$a) j0.g0_2.a(linearLayoutCompat)).iterator();
        while (true) {
            j0.i0_2 rows = (j0.i0_2) rowIterator;
            if (!rows.hasNext()) {
                return;
            }
            View view = (View) rows.next();
            if (view instanceof LinearLayoutCompat) {
                Iterator<View> childIterator = ((g0_2$a) j0.g0_2.a((ViewGroup) view)).iterator();
                while (true) {
                    j0.i0_2 children = (j0.i0_2) childIterator;
                    if (!children.hasNext()) {
                        break;
                    }
                    View view2 = (View) children.next();
                    if (view2 instanceof ShadowView) {
                        Iterator<View> shadowIterator = ((g0_2$a) j0.g0_2.a((ViewGroup) view2)).iterator();
                        while (true) {
                            j0.i0_2 shadowChildren = (j0.i0_2) shadowIterator;
                            if (!shadowChildren.hasNext()) {
                                break;
                            }
                            View view3 = (View) shadowChildren.next();
                            if (view3 instanceof ShimmerFrameLayout) {
                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view3;
                                if (running) {
                                    shimmerFrameLayout.b();
                                } else {
                                    shimmerFrameLayout.c();
                                }
                            }
                        }
                    } else if (view2 instanceof WelvoFenLinearLayout) {
                        Iterator<View> cornerIterator = ((g0_2$a) j0.g0_2.a((ViewGroup) view2)).iterator();
                        while (true) {
                            j0.i0_2 cornerChildren = (j0.i0_2) cornerIterator;
                            if (!cornerChildren.hasNext()) {
                                break;
                            }
                            View view4 = (View) cornerChildren.next();
                            if (view4 instanceof ShimmerFrameLayout) {
                                ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) view4;
                                if (running) {
                                    shimmerFrameLayout2.b();
                                } else {
                                    shimmerFrameLayout2.c();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
