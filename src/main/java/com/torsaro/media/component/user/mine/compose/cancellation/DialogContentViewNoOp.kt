/*
 * A callable object, visible only in this file, that ignores every call and returns Unit.
 */
package com.torsaro.media.component.user.mine.compose.cancellation

private object DialogContentViewNoOp : () -> Unit {
    override fun invoke() {}
}
