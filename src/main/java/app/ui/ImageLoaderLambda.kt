/*
 * Registers buildImageLoader as the factory for Coil's singleton image loader, then draws AppTheme
 * around the shared navigation host lambda.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import app.image.buildImageLoader
import app.ui.theme.AppTheme
import coil3.ImageLoader
import coil3.compose.setSingletonImageLoaderFactory

internal object ImageLoaderLambda {
    @Composable
    fun Content() {
        setSingletonImageLoaderFactory(::createImageLoader)
        AppTheme(ComposableSingletons.navHostLambda)
    }

    private fun createImageLoader(context: Context): ImageLoader = buildImageLoader(context)
}
