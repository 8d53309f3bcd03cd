package com.leon.android.common.action

import android.content.Intent
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Puts each pair into the intent's extras, by the value's type.
 */
fun Intent.fillIntentArguments(params: Array<out Pair<String, *>>) = AnkoInternals.fillIntentArguments(this, params)
