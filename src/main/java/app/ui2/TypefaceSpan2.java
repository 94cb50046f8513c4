package app.ui2;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TypefaceSpan2 extends MetricAffectingSpan {
	public final Typeface typeface;

	public TypefaceSpan2(final Typeface typeface) {
		this.typeface = typeface;
	}

	// Re-creates the span's typeface with the paint's current style; plain text takes the span's typeface as it is.
	public final void applyTypeface(final TextPaint paint) {
		final Typeface oldTypeface = paint.getTypeface();
		final int oldStyle = oldTypeface != null ? oldTypeface.getStyle() : 0;
		if (oldStyle == 0) {
			paint.setTypeface(typeface);
			return;
		}
		paint.setTypeface(Typeface.create(typeface, oldStyle));
	}

	@Override
	public void updateDrawState(final TextPaint textPaint) {
		applyTypeface(textPaint);
	}

	@Override
	public void updateMeasureState(final TextPaint textPaint) {
		applyTypeface(textPaint);
	}
}
