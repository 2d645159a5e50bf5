package textspan;

import android.graphics.Paint;
import android.text.Layout;

import textlayout.LayoutUtils;

public abstract class EllipsisOffsets {

	public static final float startEllipsisOffset(
			Layout layout,
			int line,
			Paint fallbackPaint) {

		// A negative line left means the line starts before x = 0; the check below depends on that
		// sign.
		float offset = layout.getLineLeft(line);


		if (LayoutUtils.isEllipsized(layout, line)
				&& (layout.getParagraphDirection(line) == 1)
				&& offset < 0.0f) {

			// Width of the visible span from the line's left edge to the ellipsis start, plus the
			// ellipsis glyph. For example, left -10, ellipsis start at 80 and an ellipsis 6 wide
			// give 96.
			float ellipsisWidth = layout.getPrimaryHorizontal(
							layout.getLineStart(line) + layout.getEllipsisStart(line))
					- offset + fallbackPaint.measureText("\u2026");

			Layout.Alignment paraAlignment = layout.getParagraphAlignment(line);
			// With width 100 and the numbers above, the offset is 10 + 4 = 14, or 10 + 2 = 12 when
			// centered.
			return (paraAlignment == Layout.Alignment.ALIGN_CENTER)
					?
					Math.abs(offset) + (layout.getWidth() - ellipsisWidth) / 2.0f
					: Math.abs(offset) + (layout.getWidth() - ellipsisWidth);
		}

		return 0.0f;
	}

	/**
	 * Uses the layout's own paint instead of {@code fallbackPaint} when bit 2 of {@code flags} is set.
	 */
	public static float startEllipsisOffsetDefault(
			Layout layout,
			int lineNumber,
			Paint fallbackPaint,
			int flags,
			Object unused) {
		return startEllipsisOffset(layout, lineNumber, (flags & 2) != 0
				? layout.getPaint()
				: fallbackPaint);
	}

	public static final float endEllipsisOffset(
			Layout layout,
			int line,
			Paint fallbackPaint) {

		// Mirror of the start case: applies only to right-to-left paragraphs whose line right
		// exceeds the layout width.
		if (LayoutUtils.isEllipsized(layout, line)
				&& (layout.getParagraphDirection(line) == -1)
				&& layout.getWidth() < layout.getLineRight(line)) {

			float ellipsisWidth = layout.getLineRight(line)
					- layout.getPrimaryHorizontal(
							layout.getLineStart(line) + layout.getEllipsisStart(line))
					+ fallbackPaint.measureText("\u2026");
			Layout.Alignment paraAlignment = layout.getParagraphAlignment(line);

			// With width 100, line right 110, ellipsis start at 20 and a 6-wide ellipsis,
			// ellipsisWidth is 96 and the result is -10 - 4 = -14, or -10 - 2 = -12 when centered.
			return (paraAlignment == Layout.Alignment.ALIGN_CENTER)
					?
					(layout.getWidth() - layout.getLineRight(line))
							- (layout.getWidth() - ellipsisWidth) / 2.0f
					: (layout.getWidth() - layout.getLineRight(line))
					- (layout.getWidth() - ellipsisWidth);
		}

		return 0.0f;
	}

	/**
	 * Uses the layout's own paint instead of {@code paint} when bit 2 of {@code flags} is set.
	 */
	public static float endEllipsisOffsetDefault(
			Layout layout,
			int lineNumber,
			Paint paint,
			int flags,
			Object unused) {
		// Mask 2 tests a single bit: flags 3 picks the layout's paint, and flags 1 keeps the paint
		// that was passed.
		Paint fallbackPaint = (flags & 2) != 0 ? layout.getPaint() : paint;
		return endEllipsisOffset(layout, lineNumber, fallbackPaint);
	}
}
