package store;

/** An indexed buffer that elements can be removed from. */
public interface ListBuffer {

	boolean isEmpty();

	int getSize();

	Object get(int index);

	/**
	 * Returns the element that was at [index], now removed.
	 */
	Object removeAt(int index);
}
