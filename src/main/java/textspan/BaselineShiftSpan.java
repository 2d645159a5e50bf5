package textspan;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Shifts the baseline by the given fraction of the text ascent.
 */
public class BaselineShiftSpan extends MetricAffectingSpan {

	public final float scale;

	public BaselineShiftSpan(float scale) {
		this.scale = scale;
	}

	/**
	 * ascent() is negative, so a positive scale gives a negative shift and raises the text.
	 */
	@Override
	public void updateDrawState(TextPaint tp) {
		// ceil rounds toward zero for negative values, e.g. ascent -15, scale 0.5 gives -7.5, then
		// -7. += stacks with other spans.
		tp.baselineShift += (int) Math.ceil(tp.ascent() * scale);
	}

	@Override
	public void updateMeasureState(TextPaint tp) {
		// Same shift as when drawing, so measured and drawn positions agree.
		tp.baselineShift += (int) Math.ceil(tp.ascent() * scale);
	}
}
