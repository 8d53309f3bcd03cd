/*
 * A send-SMS callback object whose invocation has no effect.
 */
package com.torsaro.media.component.user.mine.compose.cancellation

internal object SendSmsNoOpAction : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
