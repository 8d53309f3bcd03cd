/*
 * Queues blocks, each tagged with a dispatcher, then runs them in order within one coroutine on
 * the given scope. io, default and main append a block and return this for chaining. run launches
 * the coroutine and stores the Job that cancel needs, so calling cancel before run throws.
 */
package com.leon.android.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class CoroutineTask(val coroutineScope: CoroutineScope) : Runnable {
    private val commands = mutableListOf<Pair<CoroutineContext,()->Unit>>()
    lateinit var job: Job
    fun io(command: ()->Unit): CoroutineTask {
        commands.add(Dispatchers.IO to command)
        return this
    }
    fun default(command: ()->Unit): CoroutineTask {
        commands.add(Dispatchers.Default to command)
        return this
    }
    fun main(command: ()->Unit): CoroutineTask {
        commands.add(Dispatchers.Main to command)
        return this
    }
    // Runs the queued commands one after another, each on its own dispatcher
    override fun run() {
       job = coroutineScope.launch {
           commands.forEach {
               // Example: io{a}.main{b} runs a on IO, then b on Main; after cancel, blocks not yet
               // started are skipped, but a block already running is not interrupted.
               withContext(it.first) {
                   it.second.invoke()
               }
           }
       }
    }
    fun cancel(){
        job.cancel(java.util.concurrent.CancellationException("任务已取消"))
    }
}
