/*
 * Property delegate that keeps a value in SharedPreferences as a JSON string under spKey,
 * converting with toJson and toObject using the given Type. The default spFile reads the lateinit
 * companion field, so SpProperty.init must run before any delegate that uses the default is
 * created. Otherwise construction throws.
 */
package com.leon.android.common.proxy

import android.content.SharedPreferences
import com.leon.android.common.extensions.toJson
import com.leon.android.common.extensions.toObject
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SpProperty<T>(
    val spKey: String,
    val type: Type,
    val spFile: SharedPreferences = sharedPreferences,
) : ReadWriteProperty<Any?, T> {

    companion object {
        lateinit var sharedPreferences: SharedPreferences

        fun init(sharedPreferences: SharedPreferences) {
            this.sharedPreferences = sharedPreferences
        }
    }

    /**
     * Holds the in-memory copy; null means not yet loaded, so a value that decodes to null is read
     * from preferences again on every get.
     */
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value == null) {
            spFile
                .getString(spKey, "")
                ?.let { toObject<T>(it, type) }
                .let { value = it }
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Writing null for a string is the same as removing the key in SharedPreferences. apply
        // writes asynchronously, while the cache below updates at once.
        spFile.edit().putString(spKey, if (value == null) null else toJson(value))
            .apply()
        this.value = value
    }
}
