package dumo.com.digitalbank.helper.arcimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.arc.ArcOutlineProvider;

/** Container whose bottom edge is a convex arc (the dashboard header); children are clipped to it. */
public class ArcLayout extends FrameLayout {
    public final Path clipPath = new Path();
    private final float arcHeight;

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcHeight = 30 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ArcOutlineProvider(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        clipPath.moveTo(0, 0);
        clipPath.lineTo(w, 0);
        clipPath.lineTo(w, h - arcHeight);
        clipPath.quadTo(w / 2f, h + arcHeight, 0, h - arcHeight);
        clipPath.close();
        invalidateOutline();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
