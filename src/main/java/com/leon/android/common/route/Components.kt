/*
 * Holds lowercase module names, such as app, order and cpr, as compile-time string constants
 * labelling the program's modules.
 */
package com.leon.android.common.route

object Components {

    /**************module component 名称*******************/
    const val APP = "app"

    const val ORDER = "order"

    const val PLACE_ORDER = "place_order"

    const val LOCATION = "location"

    const val USER = "user"

    const val FLOW = "flow"

    const val COMMON = "common"

    const val PERMISSIONS = "permissions"
    const val LOGIN = "login"

    const val CPR = "cpr"
}
