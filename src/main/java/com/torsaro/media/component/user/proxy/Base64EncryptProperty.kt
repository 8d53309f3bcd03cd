/*
 * Delegates a property so that each write keeps only an encoded string from
 * EncryptUtils.getBase64String, and each read hands that stored string back as T.
 */
package com.torsaro.media.component.user.proxy

import com.leon.android.common.utils.EncryptUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
* 对属性值进行Base64加密
* */
class Base64EncryptProperty<T> : ReadWriteProperty<Any?, T> {

    private var value: String = ""

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value as T
    }

    @Override
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Null input, or input whose text is empty, is stored as an empty string instead of being
        // encoded.
        if (value == null || value.toString().isEmpty()) {
            this.value = ""
            return
        }
        this.value = EncryptUtils.getBase64String(value.toString())
    }
}
