/*
 * Builds the app's navigation. A remembered NavController drives a NavHost that starts at the
 * splash route, and the graph wires each screen's callbacks to NavigationActions. Splash leaves
 * through navigateToStart to home, home opens the setting or advanced setting screen, and both of
 * those pop back.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.NavigationActions
import app.navigation.route.AdvancedSettingRoute
import app.navigation.route.HomeRoute
import app.navigation.route.SettingRoute
import app.navigation.route.SplashRoute
import app.ui.home.addAdvancedSettingScreen
import app.ui.home.addHomeDestination
import app.ui.home.addSettingScreen
import app.ui.home.showSplashScreen

internal object NavHostLambda {
    @Composable
    fun Content() {
        val navController = rememberNavController()
        // Keyed on navController, so the actions object is recreated only when the controller
        // instance changes.
        val actions = remember(navController) { NavigationActions(navController) }

        NavHost(navController = navController, startDestination = SplashRoute.INSTANCE.route) {
            NavHost(actions)
        }
    }

    /**
     * Despite its name this only registers destinations, and the call inside the NavHost block
     * resolves here because its receiver is NavGraphBuilder.
     */
    fun NavGraphBuilder.NavHost(actions: NavigationActions) {
        showSplashScreen { actions.navigateToStart(HomeRoute.INSTANCE) }
        addHomeDestination(
            { actions.navigateTo(SettingRoute.INSTANCE) },
            { actions.navigateTo(AdvancedSettingRoute.INSTANCE) }
        )
        addSettingScreen { actions.popBackStack() }
        addAdvancedSettingScreen { actions.popBackStack() }
    }
}
