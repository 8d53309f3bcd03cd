package com.torsaro.media.component.user.mine.compose.cancellation

/**
 * Route names that the container Activity passes as the graph's start destination.
 */
object AccountCancellationGraph {

    const val ROUTE_CANCELLATION_VIEW = "cancellation_view"
    const val ROUTE_CANCELLATION_FAILED_VIEW = "cancellation_failed_view"
}
