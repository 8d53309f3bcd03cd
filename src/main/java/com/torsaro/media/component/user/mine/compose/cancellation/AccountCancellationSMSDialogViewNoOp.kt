/*
 * A file-private, no-argument function object whose invoke does nothing at all.
 */
package com.torsaro.media.component.user.mine.compose.cancellation

private object AccountCancellationSMSDialogViewNoOp : () -> Unit {
    override fun invoke() {}
}
