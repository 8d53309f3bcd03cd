package com.leon.android.common.net

/**
 * Every member returns a non-null String, so implementations must supply each value.
 */
interface IUrlServer {
    fun getLink(): String

    fun getEnvName(): String

    fun getH5Link(): String

    fun getBoss(): String

    fun getFileBase(): String

    fun getDsp():String


}
