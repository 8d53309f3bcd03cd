/*
 * Supplies the "test" environment registered in UrlServerManager. It mirrors the product layout on
 * separate hosts, with HTTPS addresses ending in a slash. Its boss address contains "/boss/", so
 * configBoss can rewrite it.
 */
package com.leon.android.common.net.impl

import com.leon.android.common.net.IUrlServer

class TestUrlServerImpl :IUrlServer{
    override fun getEnvName(): String {
        return "test"
    }

    override fun getLink(): String {
        return "https://api-test.example/"
    }

    override fun getH5Link(): String {
        return "https://h5-test.example/"
    }

    override fun getBoss(): String {
        return "https://api-test.example/boss/"
    }

    override fun getDsp(): String {
        return "https://api-test.example/dsp/"
    }

    override fun getFileBase(): String {
        return "https://api-test.example/afs/file/"
    }
}
