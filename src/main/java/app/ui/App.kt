/*
 * Root composable that starts Koin with the app and platform modules, then renders the image
 * loader setup and themed navigation inside it.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.injection.appModule
import app.platform.platformModule
import org.koin.compose.KoinApplication

@Composable
fun App() {
    KoinApplication(
        application = {
            configureKoin()
        },
    ) {
        ImageLoaderLambda.Content()
    }
}

private fun org.koin.core.KoinApplication.configureKoin() {
    modules(
        appModule(),
        platformModule()
    )
}
