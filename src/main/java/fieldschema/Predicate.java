/*
 * Single-method test over any object that returns true or false.
 */
package fieldschema;

public interface Predicate {

    boolean test(Object value);
}
