/*
 * Supplies the WeChat app ID, mini program ID and environment through getters that return fixed
 * values.
 */
package com.leon.android.common.constant

object ThirdPlatformParam {
  val wechatAppId: String
    get() = "YOUR_WECHAT_APP_ID"

  val wechatMiniProgramId: String
    get() = "YOUR_WECHAT_MINI_PROGRAM_ID"

  val wechatMiniProgramEnv: Int
    get() = 0
}
