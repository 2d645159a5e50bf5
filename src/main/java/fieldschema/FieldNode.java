/*
 * Tree node that exposes a FieldSpec and a Serializer; FieldCollector walks these.
 */
package fieldschema;

import meta.Serializer;

import spec.FieldSpec;

public interface FieldNode {

    FieldSpec getSpec();

    Serializer getSerializer();
}
