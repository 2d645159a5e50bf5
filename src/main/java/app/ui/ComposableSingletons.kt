/*
 * Keeps one shared composable lambda that renders the navigation host.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletons {

    val navHostLambda: @Composable () -> Unit = { NavHostLambda.Content() }

}
