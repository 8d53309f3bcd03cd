// Stand-in for the public NavController.context of navigation 2.4+: navigation 2.3 keeps getContext() package-private.
package androidx.navigation

import android.content.Context

/** The context the controller was created with (an Activity for rememberNavController). */
val NavController.context: Context get() = getContext()
