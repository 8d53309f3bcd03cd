/*
 * An exception type that carries only a message string and adds no fields of its own.
 */
package com.torsaro.media.network.http

class HttpRequestException(msg: String) : Exception(msg) {
}
