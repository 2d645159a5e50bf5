/*
 * Casts any object to the platform OnBackInvokedCallback type; null passes through, and an object
 * of another type throws ClassCastException.
 */
package backnav;

import android.window.OnBackInvokedCallback;

public abstract class CallbackAdapters {

	public static OnBackInvokedCallback toBackCallback(Object instance) {
		return (OnBackInvokedCallback) instance;
	}
}
