package com.torsaro.media.component.user.mine.data.model.request

/**
 * 修改密码：各字段由 UpdatePwdTask 加密后发送
 */
class ReqUpdatePwd(
    /**
     * 当前密码
     */
    var oldPassword: String? = null,
    /**
     * 新密码
     */
    var password: String? = null,
    /**
     * 确认密码
     */
    var confirmPassword: String? = null
)
