/*
 * Declares one method that reads chars into an index range of an array.
 */
package app.buffer;

public interface CharReader {
    int read(char[] c, int start, int end);
}
