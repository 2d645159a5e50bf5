package store;

/** A store of distinct elements that can be counted and walked. */
public interface ElementStore extends Iterable<Object> {

	/**
	 * Each distinct element counts once, as iteration walks it.
	 */
	int getSize();
}
