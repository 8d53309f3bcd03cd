/*
 * Contract for a component's startup work given the Application. By default it does not run in
 * child processes, uses its class name as the tag and takes the middle priority.
 */
package com.leon.android.common.base

import android.app.Application

/**
 * @ClassName IComponentInitializer
 * @Description 组件初始化工厂，服务于主工程组件的生命周期管理（注意我们区分组件与业务）
 **/
interface IComponentInitializer {

    /**
     * 是否支持在子进程中执行初始化操作
     */
    fun multiProgress(): Boolean = false

    val tag: String
        get() = javaClass.name

    /**
     * 初始化工作
     * @param app Application 上下文
     */
    fun init(app: Application)

    /**
     * 初始化优先级
     */
    fun priority(): Int = NORM_PRIORITY

    companion object{
        const val MAX_PRIORITY = Int.MAX_VALUE;
        /**
         * Integer division gives 1073741823, halfway between zero and MAX_PRIORITY.
         */
        const val NORM_PRIORITY = Int.MAX_VALUE / 2;
        const val MIN_PRIORITY = Int.MIN_VALUE;
    }
}
