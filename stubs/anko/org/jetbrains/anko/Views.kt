// Stand-in for Anko (org.jetbrains.anko:anko-commons), which no registry serves: color properties of views.
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

/** Write-only: a resource id cannot be read back from the view. */
var TextView.textColorResource: Int
    get() = throw UnsupportedOperationException("textColorResource can only be set")
    set(value) = setTextColor(context.getColor(value))

/** Write-only: a resource id cannot be read back from the view. */
var View.backgroundColorResource: Int
    get() = throw UnsupportedOperationException("backgroundColorResource can only be set")
    set(value) = setBackgroundResource(value)

/** Same as setting textColorResource; the JVM name differs from that property's setter. */
@JvmName("setTextColorResourceOf")
fun TextView.setTextColorResource(colorId: Int) {
    setTextColor(context.getColor(colorId))
}
