/*
 * Holds a JavaScript property's name and its three descriptor flags.
 */
package com.dokar.quickjs.binding

class JsProperty(
    val name: String,
    val configurable: Boolean,
    val writable: Boolean,
    val enumerable: Boolean,
)
