package app.injection

import Q3.w_2

import n5.c_2
import n5.d_2

class Container {
    var logger: i5.c_2 = i5.a_2()
    val scopeRegistry = o5.a_2(this)
    val definitions = d_2(this)
    val rootScope = n5.a_2(this)
    val properties = c_2(this)
    val lifecycle = g5.a_2(this)
    val extensions = n5.b_2()

    fun startAll() {
        definitions.b()
        rootScope.b()
        properties.a()
        lifecycle.a()
    }

    fun createEagerInstances() {
        logger.a("Create eager instances ...")
        val duration = w_2.a_2.a.b()
        rootScope.c()
        // The elapsed time is measured from the start mark taken before rootScope.c().
        val time = w_2.a_2.a_3.f(duration)
        logger.a("Created eager instances in ${q5.a_2.a(time)} ms")
    }

    fun loadModules(
        modules: List<j5.a_2>,
        allowOverride: Boolean,
        createEagerInstances: Boolean
    ) {
        // Modules are collected into a Set, so equal modules collapse into one entry.
        val flattenedModules: Set<j5.a_2> = j5.b_2.a(modules)
        rootScope.g(flattenedModules, allowOverride)
        definitions.g(flattenedModules)
        // Eager instances are created only on request. AppBuilder always passes false here.
        if (createEagerInstances) {
            this.createEagerInstances()
        }
    }
}
