/*
 * Request body that GiveApi.givePackage posts; codes start empty, strings blank.
 */
package com.torsaro.media.component.cpr.give.data.model.request

class ReqGivePackage {

    val codes: MutableList<String> = ArrayList()

    var phone = ""

    var userName = ""

    var userId = ""
}
