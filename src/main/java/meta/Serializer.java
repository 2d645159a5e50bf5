package meta;

/** Serializer of a field schema (type only). */
public interface Serializer {
}
