/*
 * Provides extension helpers. One looks up an AndroidViewModel for an activity. Another gets it
 * from a fragment's host activity, so sibling fragments share one instance. The rest convert JSON
 * through a single Gson instance for the whole file.
 */
package com.torsaro.media.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import java.lang.reflect.Type

inline fun <reified T : AndroidViewModel> FragmentActivity.getViewModel(): T {
    return ViewModelProviders.of(this)[T::class.java]
}

inline fun <reified T : AndroidViewModel> Fragment.getViewModelByActivity(): T {
    // requireActivity throws if the fragment is not attached, so call this only after the fragment
    // is attached.
    return ViewModelProviders.of(requireActivity())[T::class.java]
}

private val gson: Gson = Gson()
fun <T> String.toObject(clazz: Class<T>): T {
    return gson.fromJson<T>(this, clazz)
}

/**
 * T is inferred at the call site. Pass a parameterised Type to read generic collections.
 */
fun <T> String.toObject(type: Type) = gson.fromJson<T>(this, type)

fun Any.toJson(): String = gson.toJson(this)
