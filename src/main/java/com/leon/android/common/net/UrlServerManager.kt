/*
 * Registry of IUrlServer environments keyed by each one's getEnvName, filled with test, product
 * and dev in init. Every getter reads the environment name stored in SpUtils under "url_env",
 * falling back to defaultUrl, then delegates to the matching entry. The stored choice is read
 * again on each call, so switching environments takes effect without a restart.
 */
package com.leon.android.common.net

import com.leon.android.common.net.impl.DevUrlServerImpl
import com.leon.android.common.net.impl.ProductUrlServerImpl
import com.leon.android.common.net.impl.TestUrlServerImpl
import com.leon.common.utils.SpUtils

object UrlServerManager:IUrlServer {
    private val envMap = HashMap<String,IUrlServer>()
    /**
     * Used only while nothing is stored under "url_env".
     */
    var defaultUrl = "product"
    override fun getEnvName(): String {
        return SpUtils.getInstance().getString("url_env",defaultUrl)
    }

    override fun getLink():String
        = getUrlServer(SpUtils.getInstance().getString("url_env",defaultUrl)).getLink()
    override fun getH5Link():String
        = getUrlServer(SpUtils.getInstance().getString("url_env",defaultUrl)).getH5Link()
    override fun getBoss():String
        = getUrlServer(SpUtils.getInstance().getString("url_env",defaultUrl)).getBoss()

    /**
     * Inserts a "config" segment: a boss address ending in "/boss/" becomes one ending in
     * "/config/boss/"; every occurrence is replaced, and an address without "/boss/" is returned
     * unchanged.
     */
    val configBoss :String
        get() = getBoss().run {
            if (contains("/boss/")){
                replace("/boss/","/config/boss/")
            } else this
        }
    override fun getDsp():String
        = getUrlServer(SpUtils.getInstance().getString("url_env",defaultUrl)).getDsp()
    override fun getFileBase():String
        = getUrlServer(SpUtils.getInstance().getString("url_env",defaultUrl)).getFileBase()
    init {
        addEnv(TestUrlServerImpl())
        addEnv(ProductUrlServerImpl())
        addEnv(DevUrlServerImpl())
    }
    /**
     * An unknown or unregistered name yields a new ProductUrlServerImpl instance rather than the
     * registered product entry.
     */
    fun getUrlServer(envName:String):IUrlServer{
        if (envMap.contains(envName) &&
            envMap[envName] !=null ){
            return envMap[envName]!!
        }
        return ProductUrlServerImpl()
    }
    fun getEnvNames(): List<String> {
        return envMap.keys.toList()
    }
    /**
     * A second server with the same environment name replaces the earlier one.
     */
    fun addEnv(urlServer:IUrlServer){
        envMap[urlServer.getEnvName()] = urlServer
    }
    fun getEnvList(): Collection<IUrlServer> {
        // This is the map's live values view, so later addEnv calls show up in it.
        return envMap.values
    }

    fun initProcessors() {

    }
}
