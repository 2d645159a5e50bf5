/*
 * Supplies a FieldSpec, a Serializer and, through getRules, a FieldDef.
 */
package fieldschema;

import meta.Serializer;

import spec.FieldSpec;

public interface FieldSource {

    FieldSpec getSpec();

    Serializer getSerializer();

    FieldDef getRules();

}
