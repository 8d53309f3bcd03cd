package com.torsaro.media.component.order.detail.task

class OrderTargetInfoTask : Runnable {
    override fun run() {
        TODO("Not yet implemented")
    }
}
