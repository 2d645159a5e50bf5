package collections;

import java.util.AbstractSet;
import java.util.Iterator;

import store.ElementStore;

/** A live, read-only Set over an ElementStore: it reflects later changes of the store. */
public final class ElementSetView extends AbstractSet<Object> {

	private final ElementStore store;

	public ElementSetView(ElementStore store) {
		this.store = store;
	}

	@Override
	public int size() {
		return store.getSize();
	}

	@Override
	public Iterator<Object> iterator() {
		Iterator<Object> elements = store.iterator();
		// The wrapper hides the store iterator's remove; the default Iterator.remove throws,
		// keeping the view read-only.
		return new Iterator<Object>() {
			public boolean hasNext() {
				return elements.hasNext();
			}

			public Object next() {
				return elements.next();
			}
		};
	}
}
