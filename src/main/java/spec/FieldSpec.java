package spec;

/** Spec of a field schema node (type only). */
public interface FieldSpec {
}
