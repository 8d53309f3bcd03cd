package com.leon.android.common.utils

import android.util.Log

import java.util.concurrent.ConcurrentHashMap

object XzlEventCenter {

    const val TAG = "XzlEventCenter "
    /**
     * Keys are "className,eventType". Only one receiver is kept per class and event type, so a
     * second instance of the same class replaces the first.
     */
    private val EVENT_POOL = ConcurrentHashMap<String, (Any?) -> Unit>()

    private fun showPool() {
        Log.d(TAG, "size = ${EVENT_POOL.size} keys ${EVENT_POOL.keys}")
    }

    /**
     * 发送事件（当前线程）
     *
     * @param eventType 事件类型
     * @param args      如果发送多个值，接收者会收到 Array<Any?> 格式的数据
     */
    fun sendEvent(eventType: Int, vararg args: Any?) {
        EVENT_POOL.keys.forEach {
            // Parses the part after the comma in each key; class names contain no comma, so index
            // 1 is always the event type.
            if (eventType == it.split(",")[1].toInt()) {
                // The vararg array itself is passed, so receivers get Array<Any?>. A single
                // argument resolves to the non-vararg overload instead.
                EVENT_POOL[it]?.invoke(args)
            }
        }
    }

    /**
     * 发送事件（通过共享 Handler 投递）
     *
     * @param eventType 事件类型
     * @param args      如果发送多个值，接收者会收到 Array<Any?> 格式的数据
     */
    fun postEvent(eventType: Int, vararg args: Any?) {
        EVENT_POOL.keys.forEach {
            if (eventType == it.split(",")[1].toInt()) {
                val function = EVENT_POOL[it]
                // The receiver is looked up now but runs later. It still fires if it is
                // unregistered before the posted block runs.
                AppUtil.sharedHandler.post { function?.invoke(args) }
            }
        }
    }

    /**
     * 发送事件（当前线程）
     *
     * @param eventType 事件类型
     * @param args      需要处理的数据，默认为null，可以不传入数据
     */
    fun sendEvent(eventType: Int, args: Any? = null) {
        // Receivers run synchronously on the caller's thread, in key iteration order.
        EVENT_POOL.keys.forEach {
            if (eventType == it.split(",")[1].toInt()) {
                EVENT_POOL[it]?.invoke(args)
            }
        }
    }

    /**
     * 发送事件（通过共享 Handler 投递）
     *
     * @param eventType 事件类型
     * @param args      需要处理的数据，默认为null，可以不传入数据
     */
    fun postEvent(eventType: Int, args: Any? = null) {
        EVENT_POOL.keys.forEach {
            if (eventType == it.split(",")[1].toInt()) {
                val function = EVENT_POOL[it]
                AppUtil.sharedHandler.post { function?.invoke(args) }
            }
        }
    }

    /**
     * 注册事件
     *
     * @param receiver  事件回调
     * @param target    发起者对象
     * @param eventType 事件类型
     */
    fun registEvent(target: Any, eventType: Int, receiver: (Any?) -> Unit) {
        // Keys on the class name, not the instance.
        val key = target.javaClass.name + "," + eventType
        EVENT_POOL[key] = receiver
        showPool()
    }

    /**
     * 反注册（全部）
     *
     * @param target 发起者对象.
     */
    fun unRegistEvent(target: Any) {
        // Removing while iterating is allowed by ConcurrentHashMap's key set. This drops the
        // registrations of every instance of the target's class.
        EVENT_POOL.keys.forEach {
            if (it.startsWith(target::class.java.name + ",")) {
                EVENT_POOL.remove(it)
            }
        }
        showPool()
    }

    /**
     * 反注册（指定）
     *
     * @param target    发起者对象.
     * @param eventType 事件类型
     */
    fun unRegistEvent(target: Any, eventType: Int) {
        EVENT_POOL.keys.forEach {
            if (it == target::class.java.name + "," + eventType) {
                EVENT_POOL.remove(it)
            }
        }
        showPool()
    }
}
