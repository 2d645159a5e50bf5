/*
 * Wraps a NavHostController with three moves; launchSingleTop stops a route already on top from
 * being pushed again.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.navigation.route.Route

class NavigationActions(private val navController: NavHostController) {
    /** Opens [route] as the only destination: everything before it is popped. */
    fun navigateToStart(route: Route) {
        navController.navigate(route.route) {
            // Popping up to the graph id, inclusively, clears the whole back stack first.
            popUpTo(navController.graph.id) { inclusive = true }
            launchSingleTop = true
        }
    }

    fun navigateTo(route: Route) {
        navController.navigate(route.route) { launchSingleTop = true }
    }

    fun popBackStack() {
        navController.popBackStack()
    }
}
