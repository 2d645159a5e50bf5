package collections;

import store.ListBuffer;

import java.util.NoSuchElementException;

public abstract class Queues {

	/**
	 * Removes the element at the end of this queue.
	 *
	 * @param queue queue
	 * @return the removed element
	 * @throws NoSuchElementException if the queue is empty
	 */
	public static final Object removeLast(ListBuffer queue) {

		if (queue.isEmpty()) {
			throw new NoSuchElementException("List is empty.");
		}

		// Cannot be -1 here, because the empty case has already thrown.
		int last = queue.getSize() - 1;
		// Read before removing, because the value returned by removeAt is not used.
		Object element = queue.get(last);
		queue.removeAt(last);

		return element;
	}
}
