/*
 * Lets a type report the BackOwner it belongs to through a single getter.
 */
package backnav;

public interface HasCallbackOwner {

	BackOwner getOwner();
}
