/*
 * A shared no-argument callback object whose invocation has no effect.
 */
package com.torsaro.media.component.compose.ui

internal object GradientButtonLambda : Function0<Unit> {
    override operator fun invoke() { }
}
