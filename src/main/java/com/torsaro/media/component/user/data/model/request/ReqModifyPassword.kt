/*
 * Change-password request whose constructor arguments are plain parameters, not properties. The
 * init block assigns them to same-named properties delegated to Base64EncryptProperty, so each
 * value goes through that delegate's setter.
 */
package com.torsaro.media.component.user.data.model.request

import com.torsaro.media.component.user.proxy.Base64EncryptProperty

/**
 * 修改密码
 */
class ReqModifyPassword constructor(
    /**
     * 当前密码
     */
    oldPassword: String? = null,
    /**
     * 新密码
     */
    password: String? = null,
    /**
     * 确认密码
     */
    confirmPassword: String? = null
) {
    /**
     * 当前密码
     */
    var oldPassword: String? by Base64EncryptProperty()

    /**
     * 新密码
     */
    var password: String? by Base64EncryptProperty()

    /**
     * 确认密码
     */
    var confirmPassword: String? by Base64EncryptProperty()

    /**
     * The delegates are declared above this block, so they exist before these assignments run.
     */
    init {
        this.oldPassword = oldPassword
        this.password = password
        this.confirmPassword = confirmPassword
    }
}
