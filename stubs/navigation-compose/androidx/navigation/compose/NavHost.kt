// Stand-in for androidx.navigation:navigation-compose, served only from 2.6.0 (which needs androidx.core 1.8): string routes over a navigation 2.3 NavHostController.
package androidx.navigation.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/** A controller whose back stack is a list of routes; NavHost shows the last one. */
class RouteNavHostController(context: Context) : NavHostController(context) {
    internal val routes = mutableStateListOf<String>()

    /** Drops the top route; false (and nothing happens) at the start destination. */
    override fun navigateUp(): Boolean = popBackStack()

    override fun popBackStack(): Boolean {
        if (routes.size <= 1) return false
        routes.removeAt(routes.size - 1)
        return true
    }
}

/** Shows the destination [route] on top of the current one. */
fun NavController.navigate(route: String) {
    (this as RouteNavHostController).routes.add(route)
}

/** The destinations of a NavHost, by route. */
class NavGraphBuilder internal constructor() {
    internal val destinations = LinkedHashMap<String, @Composable () -> Unit>()
}

/** Adds the composable destination [route] to the graph. */
fun NavGraphBuilder.composable(route: String, content: @Composable () -> Unit) {
    destinations[route] = content
}

/** A controller kept across recompositions, bound to the current context. */
@Composable
fun rememberNavController(): NavHostController {
    val context = LocalContext.current
    return remember { RouteNavHostController(context) }
}

/** Shows the destination of the graph that [builder] declares for the controller's top route, [startDestination] at first. */
@Composable
fun NavHost(navController: NavHostController, startDestination: String, builder: NavGraphBuilder.() -> Unit) {
    val graph = remember(navController, startDestination) { NavGraphBuilder().apply(builder) }
    val routes = (navController as RouteNavHostController).routes
    remember(navController) { if (routes.isEmpty()) routes.add(startDestination) }
    graph.destinations[routes.last()]?.invoke()
}
