package textlayout;

import android.text.Layout;

public abstract class LayoutUtils {

	/** Whether the line's text was cut with an ellipsis. */
	public static boolean isEllipsized(Layout layout, int line) {
		// getEllipsisCount is the number of characters hidden by the ellipsis, or zero when none
		// are.
		return layout.getEllipsisCount(line) > 0;
	}
}
