package dumo.com.digitalbank.helper.cornercutlinearlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import welvofen.CornerRadiusProvider;
import welvofen.DividerPaint;

/**
 * LinearLayout with rounded (cut) corners: children are clipped to the rounded outline, and a custom divider line
 * is drawn between children when its paint has a stroke width.
 */
public class WelvoFenLinearLayout extends LinearLayout {
    private final Paint customDividerPaint = new DividerPaint(Paint.ANTI_ALIAS_FLAG, 0);
    private final DividerConfig dividerConfig = new DividerConfig();
    private final Path cornerPath = new Path();
    private final RectF rect = new RectF();
    private final float cornerRadius;

    /** Where the custom divider is drawn: inset from both ends of the cross axis. */
    public static final class DividerConfig {
        public float paddingStart;
        public float paddingEnd;
    }

    public WelvoFenLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        cornerRadius = (Float) new CornerRadiusProvider(this).invoke();
        customDividerPaint.setStrokeWidth(0f);
    }

    public final Paint getCustomDividerPaint() {
        return customDividerPaint;
    }

    /** Redraws after the divider paint or config changed. */
    public static void updateDivider(WelvoFenLinearLayout layout) {
        layout.invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        cornerPath.reset();
        cornerPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(cornerPath);
        super.dispatchDraw(canvas);
        if (customDividerPaint.getStrokeWidth() > 0f) {
            for (int i = 1; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (getOrientation() == VERTICAL) {
                    float y = child.getTop();
                    canvas.drawLine(dividerConfig.paddingStart, y, getWidth() - dividerConfig.paddingEnd, y, customDividerPaint);
                } else {
                    float x = child.getLeft();
                    canvas.drawLine(x, dividerConfig.paddingStart, x, getHeight() - dividerConfig.paddingEnd, customDividerPaint);
                }
            }
        }
        canvas.restore();
    }
}
