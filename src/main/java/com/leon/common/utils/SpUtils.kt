/*
 * Wraps SharedPreferences with one cached SpUtils per file name, where null stands for the default
 * file named in init. Every call resolves the SharedPreferences through spFile, so init must run
 * before the first read or write, though getInstance may be called earlier. Writes go through
 * save, which applies the edit asynchronously unless commit is true.
 */
package com.leon.common.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences by file name. init() names the default file; the files are opened on first
 * use, so an instance may be taken before init().
 */
class SpUtils private constructor(private val name: String?) {

    /**
     * Resolved on every access rather than stored. The default name from init is used only when
     * this instance was created with null.
     */
    val spFile: SharedPreferences
        get() = app.getSharedPreferences(name ?: defaultName, Context.MODE_PRIVATE)

    /**
     * Returns def when the key is absent; the elvis operator guarantees a non-null String for
     * Kotlin callers.
     */
    @JvmOverloads
    fun getString(key: String, def: String = ""): String = spFile.getString(key, def) ?: def

    fun getInt(key: String, def: Int): Int = spFile.getInt(key, def)

    fun getLong(key: String, def: Long): Long = spFile.getLong(key, def)

    fun getBoolean(key: String, def: Boolean): Boolean = spFile.getBoolean(key, def)

    fun contains(key: String): Boolean = spFile.contains(key)

    @JvmOverloads
    fun put(key: String, value: String?, commit: Boolean = false) = save(commit) { putString(key, value) }

    @JvmOverloads
    fun put(key: String, value: Int, commit: Boolean = false) = save(commit) { putInt(key, value) }

    @JvmOverloads
    fun put(key: String, value: Long, commit: Boolean = false) = save(commit) { putLong(key, value) }

    @JvmOverloads
    fun put(key: String, value: Boolean, commit: Boolean = false) = save(commit) { putBoolean(key, value) }

    fun remove(key: String) = save(false) { remove(key) }

    fun clear() = save(false) { clear() }

    private fun save(commit: Boolean, edit: SharedPreferences.Editor.() -> Unit) {
        val editor = spFile.edit().apply(edit)
        // commit() writes synchronously and blocks the caller. apply() queues the disk write and
        // returns at once.
        if (commit) editor.commit() else editor.apply()
    }

    companion object {
        private lateinit var app: Application
        private lateinit var defaultName: String
        /**
         * Keyed by file name, with null as its own key for the default file. Access is
         * synchronized in getInstance so that concurrent callers get the same instance.
         */
        private val instances = HashMap<String?, SpUtils>()

        @JvmStatic
        fun init(app: Application, name: String) {
            this.app = app
            defaultName = name
        }

        @JvmStatic
        fun getInstance(): SpUtils = getInstance(null)

        @JvmStatic
        fun getInstance(name: String?): SpUtils = synchronized(instances) {
            instances.getOrPut(name) { SpUtils(name) }
        }
    }
}
