package textspan;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {

	public final float spacing;

	public LetterSpacingSpan(float spacing) {
		this.spacing = spacing;
	}

	/**
	 * setLetterSpacing takes ems, so pixels are divided by the scaled size, e.g. 2 / (20 * 1.0) =
	 * 0.1 em.
	 */
	public final void applySpacing(TextPaint textPaint) {
		// set expected letter space after scaling
		float scaledSize = textPaint.getTextSize() * textPaint.getTextScaleX();
		if (scaledSize == 0) {
			// nothing to scale against; leave the letter spacing unchanged
			return;
		}
		textPaint.setLetterSpacing(spacing / scaledSize);
	}


	@Override
	public void updateDrawState(TextPaint textPaint) {
		// Applied for both drawing and measuring, so layout width matches the drawn text.
		applySpacing(textPaint);
	}

	@Override
	public void updateMeasureState(TextPaint textPaint) {
		applySpacing(textPaint);
	}
}
