/*
 * Koin definitions for the diffusion engine and the view model, each one shared instance.
 */
package app.injection

import engine.DiffusionEngine
import engine.standin.StandInEngine
import org.koin.dsl.module
import viewmodel.DiffusionViewModel

fun appModule() = module {
    single<DiffusionEngine> { StandInEngine() }
    single { DiffusionViewModel(get(), get(), get(), get()) }
}
