package app.image

import android.content.Context
import coil3.ImageLoader

/** Coil's app-wide image loader: it decodes the generated images from their bytes. */
fun buildImageLoader(context: Context): ImageLoader = ImageLoader.Builder(context).build()
