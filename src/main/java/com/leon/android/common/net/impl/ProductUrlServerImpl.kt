/*
 * Supplies the "product" environment, which is also the instance UrlServerManager.getUrlServer
 * falls back to for any unknown name. All addresses use HTTPS and end with a slash, and getBoss
 * contains the "/boss/" segment that configBoss rewrites.
 */
package com.leon.android.common.net.impl

import com.leon.android.common.net.IUrlServer

class ProductUrlServerImpl :IUrlServer {
    override fun getEnvName(): String {
        return "product"
    }

    override fun getLink(): String {
        return "https://api-prod.example/"
    }

    override fun getH5Link(): String {
        return "https://h5-prod.example/"
    }

    override fun getBoss(): String {
        return "https://api-prod.example/boss/"
    }

    override fun getDsp(): String {
        return "https://api-prod.example/dsp/"
    }

    override fun getFileBase(): String {
        return "https://api-prod.example/afs/file/"
    }
}
