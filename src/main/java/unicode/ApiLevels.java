package unicode;

import android.os.Build;

public abstract class ApiLevels {

	/**
	 * @return Whether the device is at least as old as <code>versionCode</code>.
	 */
	public static final boolean isAtLeast(int versionCode) {
		return Build.VERSION.SDK_INT <= versionCode;
	}

}
