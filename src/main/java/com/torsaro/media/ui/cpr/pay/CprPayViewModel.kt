/*
 * Drives the package payment screen: it reads the order from the launching intent, checks that the
 * user has a payment password and enough balance, then collects a six-digit password from a keypad
 * and submits it RSA-encrypted. Calls must follow the order init, setIntent, start, then
 * clickKeyboard once per key. start runs checkSecret, which chains into getAccountBalance. A full
 * password goes to pwdFullAndRequestPay, which uses fromCprCheck to choose between a new package
 * order and a check-message payment, both sent through CprApi. Results go back through the
 * PayContract view, and the loading LiveData reports when work is in progress.
 */
package com.torsaro.media.ui.cpr.pay

import android.app.Application
import android.content.Intent
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.billy.cc.core.component.CC
import com.leon.android.common.bean.UserInfo
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.data.model.dto.AccountBalance
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.utils.NumUtils
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.api.account.AccountService
import com.torsaro.media.network.http.api.user.UserService
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.cpr.entity.CprOrder
import com.torsaro.media.ui.cpr.entity.ReqPayCprFromCheckMessage
import com.torsaro.media.ui.cpr.entity.ReqPayCprOrder
import com.torsaro.media.ui.cpr.net.CprApi
import com.torsaro.media.ui.order.orderdetail.pay.PayContract
import com.torsaro.media.ui.setting.EncryptUtils
import com.torsaro.media.util.DataHelper

import java.text.DecimalFormat

class CprPayViewModel(application: Application) : AndroidViewModel(application), PayContract.Presenter {

    private var accountService: AccountService? = null

    val TAG = "PayPresenter"

    /**
     * Password digits in entry order, each from 0 to 9. addPwd caps the list at six, and nothing
     * clears it after a payment, so a new attempt needs backspaces first.
     */
    private val pwdList = mutableListOf<Int>()

    val loading = MutableLiveData<Boolean>()

    //金额
    var amount: String? = null

    private var packageOrderId: Int = -1
    private var num: Int = 0
    /**
     * Price in thousandths of the display unit. It is sent unchanged in the check-message payment
     * and divided by 1000 only to build totalPriceDisplay.
     */
    private var totalPrice: Int = 0
    private var packageCode: String? = null //套餐code
    private var creatorName: String = ""
    lateinit var totalPriceDisplay: String

    var clienteleName: String? = null
    var cprOrder: CprOrder? = null

    /**
     * Stays 0 unless the stored user has an id, and pwdFullAndRequestPay refuses to pay while it
     * is 0.
     */
    private var guid: Int = 0

    private var fromCprCheck: Boolean = false

    //上一次密码次数是否已满，避免重复发起支付
    private var isLastPwdCountFull = false
    var view: PayContract.View? = null

    /**
     * Must run before setIntent, which dereferences view with !!. It must also run before start,
     * because getAccountBalance stops silently when accountService was never created.
     */
    fun init(view: PayContract.View){
        this.view = view
        view.setPresenter(this)
        accountService = RetrofitUtil.getBaseRetrofit().create(AccountService::class.java)
    }

    /**
     * 读取intent相关参数
     */
    override fun setIntent(intent: Intent) {
        amount = intent.getStringExtra("amount")
        packageCode = intent.getStringExtra("packageCode")
        num = intent.getIntExtra("num", 0)
        packageOrderId = intent.getIntExtra("packageOrderId", 0)
        totalPrice = intent.getIntExtra("totalPrice", 0)
        fromCprCheck = intent.getBooleanExtra("fromCprCheck", false)

        clienteleName = "示例企业"

        // For prices up to 1000 the pattern keeps a leading zero: 500 becomes 0.5 and prints as
        // 0.50. For 25000 the value is 25.0, which prints as 25.00.
        val fd = if (totalPrice > 1000) "#.00" else "0.00"
        val formatter = DecimalFormat(fd)
        totalPriceDisplay = formatter.format(totalPrice / 1000.0)

        // A check-message payment shows the price computed above; any other payment shows the
        // intent's amount string as given.
        if(fromCprCheck) {
            view!!.showOrderAmount(totalPriceDisplay)
        } else {

            view!!.showOrderAmount(amount)
        }

        val userInfo = DataHelper.getUserInfo()
        userInfo?.id?.let {
            guid = it
        }
    }

    override fun start() {
        checkSecret()
    }


    // 获取用户账户余额数据
    private fun getAccountBalance() {
        if (accountService == null) {
            dismissLoading()
            return
        }
        accountService?.accounts(LocalUserDataSource.getUserInfo()?.id!!)
            ?.subscribe(object : CommonObserver<CodeMsg<List<AccountBalance>>?>() {
                override fun onSuccess(rsp: CodeMsg<List<AccountBalance>>?) {
                    dismissLoading()
                    val data = rsp?.data
                    var money = 0.0
                    if (data != null) {
                        for (accountBalance in data) {
                            val type = accountBalance.accountType
                            // Only account types 4 and 5 count toward the balance. Balances are in
                            // thousandths, so 3000 and 2500 sum to 5500 and become 5.5 after the
                            // division below.
                            when (type) {
                                4, 5 -> money += accountBalance.balance?.toLong()?.toDouble() ?: 0.0
                                else -> {}
                            }
                        }

                    }
                    money /= 1000.0
                    view?.showBalance("¥" + NumUtils.formatNumber(money))

                    //提示充值
                    val amountNumeric = amount?.replace("¥", "") ?: 0.0
                    if (money < amountNumeric.toString().toDouble()) {
                        view?.showNeedRechargeDialog()
                    }
                }

                override fun onFailed(errMessage: String?) {
                    super.onFailed(errMessage)
                    dismissLoading()
                }
            })
    }

    /**
     * Reloads the user from the server and stores it before reading the pay-password flag, so the
     * flag is current. It then either asks the user to set a password or moves on to the balance
     * query, which clears loading itself.
     */
    fun checkSecret() {
        showLoading()
        val service = RetrofitUtil.getBaseRetrofit().create(UserService::class.java)
        service.getUserInfo(DataHelper.getUserInfo().id ?: -1)
            .subscribe(object : CommonObserver<CodeMsg<UserInfo>>() {
                override fun onSuccess(rspCustomerInfoCodeMsg: CodeMsg<UserInfo>) {
                    LocalUserDataSource.saveUserInfo(rspCustomerInfoCodeMsg.data)
                    // 从本地数据源中获取用户信息
                    val userInfo = LocalUserDataSource.getUserInfo()
                    // 检查是否设置了支付密码
                    val secret = userInfo?.payPassword == false
                    if (secret) {
                        dismissLoading()
                        view?.showNeedSetPayPasswordDialog()
                    } else {
                        // 查询账户余额
                        getAccountBalance()
                    }
                }

                override fun onFailed(errMessage: String?) {
                    super.onFailed(errMessage)
                    dismissLoading()
                }
            })
    }

    /**
     * Positions 0 to 8 enter digits 1 to 9, 10 enters 0, 11 deletes, and 9 does nothing. For
     * example, taps at 0, 4 and 10 produce 1, 5, 0.
     */
    override fun clickKeyboard(position: Int) {
        Log.i(TAG, "clickKeyboard position: $position, pwdList size: ${pwdList.size}")
        when (position) {
            11 -> {
                //退格
                subPwd()
                view!!.showPwdView(pwdList.size)
            }

            9 -> {}
            in 0..10 -> {
                addPwd(position)
                //输入数字
                view!!.showPwdView(pwdList.size)
            }

            else -> {}
        }
        Log.i(TAG, "clickKeyboard after click pwdList size: ${pwdList.size}")
        // Payment fires only on the step from fewer than six digits to six. Further taps at six
        // leave the count and the flag unchanged, while a backspace clears the flag so that
        // entering the sixth digit again pays again.
        if (pwdList.size == 6 && !isLastPwdCountFull) {
            pwdFullAndRequestPay()
        }

        isLastPwdCountFull = pwdList.size == 6
    }

    private fun subPwd() {
        if (pwdList.size != 0) {
            pwdList.removeAt(pwdList.size - 1)
        }
    }

    private fun addPwd(position: Int) {
        if (pwdList.size > 5) return
        if (position == 10) {
            pwdList.add(0)
        } else {
            pwdList.add(position + 1)
        }
    }

    /**
     * Joins the digits into one string, for example 150000, then fetches an RSA key through the CC
     * user component and sends the encrypted password. Loading stays on until a network callback
     * or the key-failure branch dismisses it.
     */
    private fun pwdFullAndRequestPay() {
        if (guid == 0) {
            CustomToast.showToast("订单异常", 2)
            return
        }
        var pwd = ""
        for (i: Int in pwdList) {
            pwd += i
        }
        showLoading()
        // A check-message payment sends only the order id, the encrypted password and the raw
        // totalPrice, and skips the customer name lookup.
        if(fromCprCheck){
            cprCheckMessagePay(pwd)
            return
        }
        val customerInfo = LocalUserDataSource.getCustomerInfo()
        var name = ""
        // name stays empty unless the stored customer has a non-empty customerName.
        customerInfo?.customerName.let { customerName ->
            if (!customerName.isNullOrEmpty()) {
                name = customerName
            }
        }
        // The callback runs on the main thread, and the key item is cast to String, so the user
        // component has to return it under the name key.
        CC.obtainBuilder("user").setActionName("user_get_rsa").build().callAsyncCallbackOnMainThread { _, result ->
            if (result.isSuccess) {
                val username = DataHelper.getUserInfo()?.userName ?: ""
                val customerId = LocalUserDataSource.getCustomerInfo()?.customerId ?: 0

                val req = ReqPayCprOrder(
                    guid,
                    username,
                    customerId,
                    num,
                    packageCode ?: "",
                    packageOrderId,
                    EncryptUtils.getRsaString(result.getDataItem("key") as String, pwd),
                    name
                )
                RetrofitUtil.getLinkRetrofit()
                    .create(CprApi::class.java)
                    .payCprOrder(req)
                    .subscribe(object : CommonObserver<CodeMsg<CprOrder>>() {
                        override fun onSuccess(rspPay: CodeMsg<CprOrder>?) {
                            dismissLoading()
                            // Only code 0 counts as paid. Any other code, or a null body, goes to
                            // payFailed, with -1 when the code is missing.
                            if (rspPay != null && rspPay.code == 0) {
                                view!!.paySuccess(amount.toString(), clienteleName)
                                // This is assigned only after paySuccess has been called.
                                cprOrder = rspPay.data
                                Log.i(TAG, "pwdFullAndRequestPay: 支付成功")
                                CustomToast.showToast("支付成功", 0)
                            } else {
                                Log.i(
                                    TAG,
                                    "pwdFullAndRequestPay: 支付失败 code："
                                            + rspPay?.code
                                            + "msg: "
                                            + rspPay?.msg
                                )
                                view!!.payFailed(rspPay?.code ?: -1, rspPay?.msg)
                            }
                        }

                        // Transport errors only clear loading: the view gets no payFailed call and
                        // the entered digits stay in place.
                        override fun onFailed(errMessage: String?) {
                            super.onFailed(errMessage)
                            dismissLoading()
                        }
                    })
            } else {
                CustomToast.error(result.errorMessage)
                dismissLoading()
            }
        }
    }


    private fun cprCheckMessagePay(pwd: String){
        CC.obtainBuilder("user").setActionName("user_get_rsa").build().callAsyncCallbackOnMainThread { _, result ->
            if (result.isSuccess) {
                RetrofitUtil.getLinkRetrofit().create(CprApi::class.java)
                    .payCprCheckOrder(
                        ReqPayCprFromCheckMessage(
                            packageOrderId,
                            EncryptUtils.getRsaString(
                                result.getDataItem("key") as String,
                                pwd
                            ),
                            totalPrice
                        )
                    )
                    .subscribe(object : CommonObserver<CodeMsg<Any>>() {
                        override fun onSuccess(rspPay: CodeMsg<Any>?) {
                            dismissLoading()
                            if (rspPay != null && rspPay.code == 0) {
                                // This path reports the formatted totalPriceDisplay rather than
                                // the intent's amount.
                                view!!.paySuccess(totalPriceDisplay, clienteleName)
                                Log.i(TAG, "pwdFullAndRequestPay: 支付成功")
                                CustomToast.showToast("支付成功", 0)
                            } else {
                                Log.i(
                                    TAG,
                                    "pwdFullAndRequestPay: 支付失败 code："
                                            + rspPay?.code
                                            + "msg: "
                                            + rspPay?.msg
                                )
                                view!!.payFailed(rspPay?.code ?: -1, rspPay?.msg)
                            }
                        }

                        override fun onFailed(errMessage: String?) {
                            super.onFailed(errMessage)
                            dismissLoading()
                        }
                    })

            } else {
                CustomToast.error(result.errorMessage)
                dismissLoading()
            }
        }
    }

    /**
     * postValue lets network callbacks call this from any thread. A show and dismiss posted in
     * quick succession may collapse to the last value before observers see it.
     */
    fun showLoading() {
        loading.postValue(true)
    }

    fun dismissLoading() {
        loading.postValue(false)
    }
}
