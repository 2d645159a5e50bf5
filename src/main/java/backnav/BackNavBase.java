package backnav;

/** Hands a back event to the listener set on it, if any. */
public abstract class BackNavBase {

	private Runnable onBackListener;

	/**
	 * A new listener replaces the earlier one; null clears it.
	 */
	public void setOnBackListener(Runnable listener) {
		this.onBackListener = listener;
	}

	/**
	 * Does nothing when no listener is set.
	 */
	public void onBack() {
		if (onBackListener != null) {
			onBackListener.run();
		}
	}
}
