/*
 * Reads the "callId" string extra, null when the Intent lacks it.
 */
package com.leon.android.common.extensions

import android.content.Intent

val Intent.callId: String?
    get() {


        return getStringExtra("callId")
    }
