package com.leon.android.common.net

/**
 * One environment's base URLs. getEnvName() is the key matched against the stored "url_env".
 */
interface IUrlServer {
    fun getEnvName():String
    fun getLink():String
    fun getH5Link():String
    fun getBoss():String
    fun getDsp():String
    fun getFileBase():String
}
