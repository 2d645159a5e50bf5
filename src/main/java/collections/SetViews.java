/*
 * Wraps an ElementStore in an ElementSetView and returns it as a java.util.Set; each call builds a
 * new view object.
 */
package collections;

import store.ElementStore;

import java.util.Set;

public abstract class SetViews {

	public static final Set asSet(ElementStore keyValueStore) {
		return new ElementSetView(keyValueStore);
	}
}
