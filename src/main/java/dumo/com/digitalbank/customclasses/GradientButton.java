package dumo.com.digitalbank.customclasses;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Rounded button container filled with a vertical gradient over a solid shadow of depth shadowDepth. */
public class GradientButton extends FrameLayout {
    public float cornerRadius;
    public float shadowDepth;
    public int shadowColor = Color.parseColor("#C77800");
    public int[] gradientColors = {Color.parseColor("#FFB74D"), Color.parseColor("#FB8C00")};
    public Shader gradient;
    public final RectF bounds = new RectF();
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path facePath = new Path();
    private final Path shadowPath = new Path();

    public GradientButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 8 * density;
        shadowDepth = 4 * density;
        shadowPaint.setColor(shadowColor);
    }

    /** Recomputes the face and shadow outlines from the view size, corner radius and shadow depth. */
    public void rebuildPath() {
        bounds.set(0, 0, getWidth(), Math.max(0, getHeight() - shadowDepth));
        facePath.reset();
        facePath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        shadowPath.reset();
        shadowPath.addRoundRect(new RectF(0, shadowDepth, getWidth(), getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
        gradient = new LinearGradient(0, 0, 0, bounds.height(), gradientColors, null, Shader.TileMode.MIRROR);
    }

    public void updateShadow() {
        shadowPaint.setColor(shadowColor);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rebuildPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(shadowPath, shadowPaint);
        facePaint.setShader(gradient);
        canvas.drawPath(facePath, facePaint);
        super.onDraw(canvas);
    }
}
