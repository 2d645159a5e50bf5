/*
 * Anything that reports a name as a string through getName.
 */
package meta;

public interface Named {

	String getName();
}
