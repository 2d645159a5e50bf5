/*
 * Creates a Container and loads Koin modules into it. Loading always allows overriding definitions
 * and never creates eager instances, so createEagerInstances must be called separately after the
 * modules are in. withModules and withModuleArray return the same builder so calls can be chained.
 */
package app.injection

import kotlin.time.TimeSource
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.module.Module
import org.koin.core.time.inMs

@OptIn(KoinInternalApi::class)
class AppBuilder {

    private val core = Container()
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

    fun loadModules(modules: List<Module>) {
        // The final false defers eager instance creation to createEagerInstances.
        core.loadModules(modules, allowOverride, false)
    }

    fun withModules(modules: List<Module>): AppBuilder {
        val logger: Logger = core.logger
        val info = Level.INFO
        // The load is timed and the definition count logged only when the level is INFO or ordered
        // before it.
        if (logger.level.compareTo(info) <= 0) {
            val start = TimeSource.Monotonic.markNow()
            loadModules(modules)
            val time = start.elapsedNow()
            val instanceCount: Int = core.instanceRegistry.size()
            core.logger.display(
                info,
                "Started $instanceCount definitions in ${time.inMs} ms"
            )
        } else {
            loadModules(modules)
        }
        return this
    }

    fun withModuleArray(vararg modules: Module): AppBuilder {
        return withModules(modules.toList())
    }
}
