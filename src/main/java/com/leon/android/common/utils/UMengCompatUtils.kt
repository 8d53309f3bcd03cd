/*
 * Declares an empty singleton object with no members or state.
 */
package com.leon.android.common.utils

object UMengCompatUtils
