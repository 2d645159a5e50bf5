/*
 * Extends TextClassifierBase with one query for its enabled state.
 */
package unicode;

import classifier.TextClassifierBase;

public interface TextClassifierHolder extends TextClassifierBase {

	boolean isEnabled();
}
