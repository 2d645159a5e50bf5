package app.injection

import Q3.w_2

import i5.c_2

import r3.r_2

class AppBuilder {

    private val core = Container()
    /**
     * Nothing shown changes this, so loaded modules always allow override.
     */
    private var allowOverride = true

    companion object {

        fun create(): AppBuilder {
            return AppBuilder()
        }
    }

    fun getCore(): Container {
        return core
    }

    fun createEagerInstances() {
        core.createEagerInstances()
    }

    fun loadModules(modules: List<j5.a_2>) {
        // Eager instances are never created here. Call createEagerInstances afterwards.
        core.loadModules(modules, allowOverride, false)
    }

    fun withModules(modules: List<j5.a_2>): AppBuilder {
        val logger: c_2 = core.logger
        val info = i5.b_2.INFO
        // Timing and definition counts are gathered only when the logger level is INFO or finer.
        // Otherwise modules load without measurement.
        if (logger.d().compareTo(info) <= 0) {
            val start = w_2.a_2.a.b()
            loadModules(modules)
            val time = w_2.a_2.a_3.f(start)
            val instanceCount: Int = core.rootScope.l()
            core.logger.b(
                info,
                "Started $instanceCount definitions in ${q5.a_2.a(time)} ms"
            )
        } else {
            loadModules(modules)
        }
        return this
    }

    fun withModuleArray(vararg modules: j5.a_2): AppBuilder {
        return withModules(r_2.E0(modules))
    }
}
