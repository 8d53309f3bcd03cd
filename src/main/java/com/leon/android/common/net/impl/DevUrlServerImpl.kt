/*
 * Supplies the "dev" environment's base addresses to UrlServerManager. Every address except the
 * file base shares one host, while the file base points to a separate host. Each address ends with
 * a slash, ready to have paths appended.
 */
package com.leon.android.common.net.impl

import com.leon.android.common.net.IUrlServer

class DevUrlServerImpl : IUrlServer {

    override fun getEnvName(): String {
        return "dev"
    }

    override fun getLink(): String {
        return "http://192.168.1.26:10091/"
    }

    override fun getH5Link(): String {
        return "http://192.168.1.26:10091/"
    }

    override fun getBoss(): String {
        return "http://192.168.1.26:10091/boss/"
    }

    override fun getDsp(): String {
        return "http://192.168.1.26:10091/dsp/"
    }

    override fun getFileBase(): String {
        return "http://203.0.113.10:8082/fs/"
    }
}
