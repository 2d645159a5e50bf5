/*
 * Holds a JavaScript function's name and whether it is async.
 */
package com.dokar.quickjs.binding

class JsFunction(
    val name: String,
    val isAsync: Boolean,
)
