package app.injection

import kotlin.time.TimeSource

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.EmptyLogger
import org.koin.core.logger.Logger
import org.koin.core.module.Module
import org.koin.core.module.flatten
import org.koin.core.time.inMs

/** Wraps a real Koin; its registries are Koin's own, and their load and close are Koin's. */
@OptIn(KoinInternalApi::class)
class Container {
    val koin = Koin()
    var logger: Logger = EmptyLogger()
    val scopeRegistry = koin.scopeRegistry
    val definitions = koin.scopeRegistry
    val instanceRegistry = koin.instanceRegistry
    val properties = koin.propertyRegistry
    val extensionManager = koin.extensionManager
    val optionRegistry = koin.optionRegistry

    // Closes the scopes, instances, properties and extensions at once.
    fun closeAll() {
        koin.close()
    }

    fun createEagerInstances() {
        logger.debug("Create eager instances ...")
        val duration = TimeSource.Monotonic.markNow()
        koin.createEagerInstances()
        // The elapsed time is measured from the start mark taken before koin.createEagerInstances().
        val time = duration.elapsedNow()
        logger.debug("Created eager instances in ${time.inMs} ms")
    }

    fun loadModules(
        modules: List<Module>,
        allowOverride: Boolean,
        createEagerInstances: Boolean
    ) {
        // Modules are collected into a Set, so equal modules collapse into one entry.
        val flattenedModules: Set<Module> = flatten(modules)
        koin.loadModules(flattenedModules.toList(), allowOverride)
        // Eager instances are created only on request. AppBuilder always passes false here.
        if (createEagerInstances) {
            this.createEagerInstances()
        }
    }
}
