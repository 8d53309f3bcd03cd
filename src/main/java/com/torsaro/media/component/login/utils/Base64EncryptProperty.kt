/*
 * Keeps each assigned value as the string LoginUtils.getBase64String builds from its text, and
 * returns that stored string on read; a null value or one with empty text is stored as an empty
 * string.
 */
package com.torsaro.media.component.login.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that keeps the Base64-encoded form of every assigned value.
 */
class Base64EncryptProperty<T> : ReadWriteProperty<Any?, T> {

    private var value: String = ""

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = if (value == null || value.toString().isEmpty()) "" else LoginUtils.getBase64String(value.toString())
    }

}
