package app.navigation.route

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** A destination: its route name and, when it has its own, the transitions to and from it. */
open class Route(
    val route: String,
    val enterTransition: EnterTransition?,
    val exitTransition: ExitTransition?,
)
