package dumo.com.digitalbank.customclasses;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Rounded button container: draws its face over a darker shadow; the face sinks onto the shadow while pressed. */
public class ButtonShadow extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int buttonColor = Color.parseColor("#FFA726");
    private boolean gradient;
    private int[] gradientColors;
    private float cornerRadius = -1f;
    private float shadowDepth;

    public ButtonShadow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonShadow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
        shadowDepth = 4 * getResources().getDisplayMetrics().density;
        paint.setColor(buttonColor);
        shadowPaint.setColor(Color.parseColor("#C77800"));
    }

    public Paint getPaint() {
        return paint;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        gradient = false;
        paint.setShader(null);
        paint.setColor(color);
        invalidate();
    }

    public void setColor(int color) {
        setButtonColor(color);
    }

    public void setShadowColor(int color) {
        shadowPaint.setColor(color);
        invalidate();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setShadowCornerRadius(float radiusDp) {
        setCornerRadius(radiusDp * getResources().getDisplayMetrics().density);
    }

    public void setShadowElevation(float elevationDp) {
        shadowDepth = elevationDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setGradient(boolean enabled, int[] colors) {
        gradient = enabled && colors != null && colors.length > 1;
        gradientColors = colors;
        if (!gradient) {
            paint.setShader(null);
        }
        invalidate();
    }

    public void setGradientColors(boolean enabled, int[] colors) {
        setGradient(enabled, colors);
    }

    /** Sets the button height and width in pixels. */
    public void setSize(int height, int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
    }

    public void setButtonSize(int height, int width) {
        setSize(height, width);
    }

    public void setDimension(int height, int width) {
        setSize(height, width);
    }

    public void setDimensions(int height, int width) {
        setSize(height, width);
    }

    public void setShadowSize(int height, int width) {
        setSize(height, width);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(pressed ? shadowDepth / 2f : 0f);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float face = h - shadowDepth;
        float radius = cornerRadius >= 0 ? cornerRadius : face / 2f;
        rect.set(0, shadowDepth, w, h);
        canvas.drawRoundRect(rect, radius, radius, shadowPaint);
        float top = isPressed() ? shadowDepth : 0f;
        if (gradient) {
            paint.setShader(new LinearGradient(0, top, 0, top + face, gradientColors, null, Shader.TileMode.CLAMP));
        }
        rect.set(0, top, w, top + face);
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
