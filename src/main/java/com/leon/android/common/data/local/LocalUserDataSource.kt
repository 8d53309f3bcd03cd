/*
 * Keeps login, user, customer and balance-display data in one object that callers reach through
 * static methods. Each private property is bound by SpProperty to its own key in SpUtils' spFile,
 * so every read or assignment goes through that delegate. Saving login info makes isLogin true and
 * lets getToken read the token from it. getCustomerInfo depends on the stored user info, and clear
 * resets all four entries.
 */
package com.leon.android.common.data.local

import com.leon.android.common.bean.RspCustomerInfo
import com.leon.android.common.bean.RspLogin
import com.leon.android.common.bean.UserInfo
import com.leon.android.common.proxy.SpProperty
import com.leon.common.utils.SpUtils
import kotlin.jvm.JvmStatic

object LocalUserDataSource {

  private val spUtils = SpUtils.getInstance()

  private var spCustomerInfo: RspCustomerInfo? by SpProperty(
    "CustomerInfo", RspCustomerInfo::class.java, spUtils.spFile
  )

  private var spLoginInfo: RspLogin? by SpProperty(
    "RspLogin", RspLogin::class.java, spUtils.spFile
  )

  private var spUserInfo: UserInfo? by SpProperty(
    "UserInfo", UserInfo::class.java, spUtils.spFile
  )

  private var spIsShowBalance: Boolean? by SpProperty(
    "IsShowBalance", Boolean::class.java, spUtils.spFile
  )

  @JvmStatic
  fun isRealName() {
  }

  @JvmStatic
  fun getCustomerInfo(): RspCustomerInfo? {
    // A user without a customer has no customer info
    if (getUserInfo()?.customerId == 0) {
      return null
    }
    // This line is also reached when no user info is stored, because null == 0 is false.
    return spCustomerInfo
  }

  @JvmStatic
  fun saveCustomerInfo(rspCustomerInfo: RspCustomerInfo) {
    spCustomerInfo = rspCustomerInfo
  }

  @JvmStatic
  fun saveLoginInfo(rspLogin: RspLogin) {
    spLoginInfo = rspLogin
  }

  @JvmStatic
  fun refreshToken(token: String) {
    spLoginInfo?.token = token
    // Assigning the property back to itself passes the changed login info to the delegate's
    // setter.
    spLoginInfo = spLoginInfo
  }

  @JvmStatic
  fun getLoginInfo(): RspLogin? {
    return spLoginInfo
  }

  @JvmStatic
  fun getUserInfo(): UserInfo? {
    return spUserInfo
  }

  @JvmStatic
  fun saveUserInfo(userInfo: UserInfo?) {
    spUserInfo = userInfo
  }

  @JvmStatic
  fun getToken(): String? {
    return getLoginInfo()?.token
  }

  @JvmStatic
  fun isLogin(): Boolean {
    // Only the login info counts here; saved user info alone does not make the user logged in.
    return getLoginInfo() != null
  }

  @JvmStatic
  fun setShowBalance(show: Boolean) {
    spIsShowBalance = show
  }

  @JvmStatic
  fun showBalance(): Boolean {
    // A flag that was never set, or is null, reads as false.
    return spIsShowBalance == true
  }

  @JvmStatic
  fun clear() {
    spCustomerInfo = null
    spLoginInfo = null
    spUserInfo = null
    // The balance flag is set to false instead of null; showBalance treats both as false.
    spIsShowBalance = false
  }
}
