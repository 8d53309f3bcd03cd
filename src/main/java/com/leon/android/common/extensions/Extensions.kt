/*
 * Shares one Gson instance across extension and top-level helpers that turn JSON into objects and
 * objects into JSON, and dispatches a Resource to success, error or loading callbacks by its
 * status. The reified variants keep the full generic type through an anonymous TypeToken subclass.
 * The JvmName functions expose the same conversions and the instance to Java callers.
 */
package com.leon.android.common.extensions

import android.widget.Toast
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.leon.android.common.vo.Resource
import com.leon.android.common.vo.Status
import java.lang.reflect.Type

val gson = Gson()

inline fun <reified T> String.toObject(): T {
    // The TypeToken subclass keeps T's type arguments, so for T = List<Foo> Gson builds Foo
    // elements rather than untyped maps.
    return gson.fromJson(this, object : TypeToken<T>() {}.type)
}

inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, object : TypeToken<T>() {}.type)

fun <T> String.toObject(clazz: Class<T>): T {
    return gson.fromJson(this, clazz)
}

fun <T> String.toObject(type: Type): T {
    return gson.fromJson(this, type)
}

fun Any.toJson(): String {
    return gson.toJson(this)
}

/**
 * The default onError toasts only when both message and the view's context exist, then shows the
 * failed state. Passing null for onError or onLoading skips that status.
 */
fun <T> Resource<T>.updateViewByData(view: View? = null,
                                     onSucceed: ((T?) -> Unit),
                                     onError: ((String?) -> Unit)? = {
                                         message?.let { msg ->
                                             view?.context?.let { context ->
                                                 Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                                             }
                                         }
                                         view?.loadFailed()
                                     },
                                     onLoading: (() -> Unit)? = { view?.loading() }) {
    when (status) {
        Status.SUCCESS -> {
            onSucceed.invoke(data)
            view?.loadSuccess()
        }
        Status.ERROR -> {
            onError?.invoke(message)
        }
        Status.LOADING -> {
            onLoading?.invoke()
        }
        else -> {
        }
    }
}

@JvmName("toObjectOf")
fun <T> toObject(json: String, type: Type): T = json.toObject(type)

@JvmName("toJsonOf")
fun toJson(any: Any?): String = gson.toJson(any)

@JvmName("sharedGson")
fun getGson(): Gson = gson
