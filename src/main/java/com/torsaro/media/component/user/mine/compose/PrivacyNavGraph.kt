/*
 * Route strings that name the two destinations of the privacy navigation graph.
 */
package com.torsaro.media.component.user.mine.compose

object PrivacyNavGraph {
    const val ROUTE_SAFE_PRIVACY = "safe_privacy_compose_view"
    const val ROUTE_RECALL_PERMISSION = "recall_permission_compose_view"
}
