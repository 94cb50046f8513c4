package dumo.com.digitalbank.customclasses;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** White rounded card that draws a soft grey shadow edge beneath its children. */
public class ShadowView extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float depth;
    private final float radius;

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        depth = 3 * density;
        radius = 10 * density;
        shadowPaint.setColor(Color.parseColor("#22000000"));
        cardPaint.setColor(Color.WHITE);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) depth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, depth, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, shadowPaint);
        rect.set(0, 0, getWidth(), getHeight() - depth);
        canvas.drawRoundRect(rect, radius, radius, cardPaint);
        super.onDraw(canvas);
    }
}
