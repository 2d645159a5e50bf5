package com.dokar.quickjs.binding

/**
 * Read-only map holding the properties of a JavaScript object.
 */
class JsObject(
    private val map: Map<String, Any?>
) : Map<String, Any?> by map {

    /**
     * Only another JsObject can be equal, so a plain Map holding the same entries is not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsObject) return false
        if (map != other.map) return false
        return true
    }

    /**
     * This uses the map's hash, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return map.hashCode()
    }
}
