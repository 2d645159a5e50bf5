package classifier;

/** Base type of the text classifiers. */
public interface TextClassifierBase {
}
