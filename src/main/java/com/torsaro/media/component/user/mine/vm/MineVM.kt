/*
 * Feeds the user's own-account screen. Setting a value on a trigger LiveData (refresh, portrait
 * path, activity id, logout) makes its switchMap re-run the matching MineRepo call. Each
 * successful account result sets the three balance LiveData: animated up from zero when balances
 * are shown, or masked as "****" when they are hidden. The show/hide flag is saved through
 * LocalUserDataSource, and each change re-formats the balances from the last loaded info without
 * animation. getSpannableString gives the sign, currency mark and decimals of each amount their
 * own text size.
 */
package com.torsaro.media.component.user.mine.vm

import android.animation.ValueAnimator
import android.app.Application
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SizeUtils
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.utils.NumUtils
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.user.data.model.response.RspActivityDetail
import com.torsaro.media.component.user.mine.data.model.vo.MineVO
import com.torsaro.media.component.user.mine.data.repo.MineRepo
import java.math.BigDecimal

class MineVM(application: Application) : BaseViewModel(application) {

    private val repo = MineRepo(viewModelScope)

    /**
     * Only the act of setting matters. Even a null value makes switchMap call getMineInfo again.
     */
    private val mineRefreshParam = MutableLiveData<Any?>()

    /**
     * 我的信息
     */
    val mineVO = mineRefreshParam.switchMap { repo.getMineInfo() }.apply {
        // handleMineVO runs on every emission of mineVO, so balances and the activity request
        // follow each new account result.
        observe(this@MineVM, Observer { handleMineVO(it) })
    }

    val availableBalance = MutableLiveData<CharSequence>() // 可推广余额
    val normalBalance = MutableLiveData<CharSequence>() // 一般账户
    val contractBalance = MutableLiveData<CharSequence>() // 合约账户
    val totalAmount = MutableLiveData<CharSequence>() // 累计收益
    val orderCount = MutableLiveData<CharSequence>() // 订单笔数

    private val simpleBrokerageParams = MutableLiveData<Int>()

    // 是否查看用户余额
    val showAccountBalance = MutableLiveData<Boolean>().apply {
        // Seeded from the stored preference. The observer below writes each new value back to
        // storage and reformats the balances.
        value = LocalUserDataSource.showBalance()
        observe(this@MineVM, Observer { handleShowAccountBalance(it) })
    }

    /**
     * 上传头像文件
     */
    private val portraitFilePath = MutableLiveData<String>()
    /**
     * Each new file path starts a separate upload through the repository.
     */
    val portraitResult = portraitFilePath.switchMap { repo.updatePortrait(it) }

    private val activityParams = MutableLiveData<String>()
    val activityList = activityParams.switchMap { repo.getActivity(it) }

    // 退出登录
    private val logoutParam = MutableLiveData<Any>()
    val logout: LiveData<Resource<Unit?>> = logoutParam.switchMap { repo.logout() }

    private fun handleMineVO(resource: Resource<MineVO>) {
        if (resource.succeed()) {
            // Activities are requested only when the returned info reports a logged-in user.
            if (resource.data?.isLogin == true) getActivity()
            if (showAccountBalance.value == true) {
                // Going through toString keeps binary noise out of BigDecimal. For example, 0.1
                // becomes exactly 0.1 rather than 0.1000000000000000055…
                showNumAnimation(AVAILABLE_BALANCE, BigDecimal((resource.data?.totalBalance ?: 0.0).toString()))
                // Cash plus gift balance. A null data object gives 0.0.
                val normalBalance = (resource.data?.let { it.normalCashBalance + it.normalGiveBalance } ?: 0.0).toString()
                val contractBalance = (resource.data?.let { it.contractCashBalance + it.contractGiveBalance } ?: 0.0).toString()
                showNumAnimation(NORMAL_CASH_BALANCE, BigDecimal(normalBalance))
                // The contract total goes in under the NORMAL_GIVE_BALANCE code, which
                // updateNumAnimation routes to contractBalance.
                showNumAnimation(NORMAL_GIVE_BALANCE, BigDecimal(contractBalance))
            } else {
                availableBalance.value = "****"
                normalBalance.value = "****"
                contractBalance.value = "****"
            }
        }
    }

    fun getMineVOVal(): MineVO? = mineVO.value?.data

    fun refreshMine() {
        mineRefreshParam.value = null

        // Resets the display strings on the info already held, before the new result replaces it.
        mineVO.value?.data?.apply {
            normalCashBalanceDisplayData = "¥0.00"
            normalGiveBalanceDisplayData = "¥0.00"
            contractCashBalanceDisplayData = "¥0.00"
            contractGiveBalanceDisplayData = "¥0.00"
        }
    }

    private fun handleShowAccountBalance(b: Boolean?) {
        LocalUserDataSource.setShowBalance(b == true)
        if (b == true) {
            // No animation here. Size 27 is used for the main total and 15 for the two account
            // balances, the same as in updateNumAnimation.
            availableBalance.value = getSpannableString("¥${NumUtils.formatNumber(getMineVOVal()?.totalBalance ?: 0.0, groupingUsed = true)}", 27, 27)
            val normalBalance = getMineVOVal()?.let { it.normalCashBalance + it.normalGiveBalance } ?: 0.0
            val contractBalance = getMineVOVal()?.let { it.contractCashBalance + it.contractGiveBalance } ?: 0.0
            this.normalBalance.value = getSpannableString("¥${NumUtils.formatNumber(normalBalance, groupingUsed = true)}", 15, 15)
            this.contractBalance.value = getSpannableString("¥${NumUtils.formatNumber(contractBalance, groupingUsed = true)}", 15, 15)
        } else {
            availableBalance.value = "****"
            normalBalance.value = "****"
            contractBalance.value = "****"
        }
    }

    /**
     * Masks the balances but leaves showAccountBalance and the stored preference unchanged.
     */
    fun resetAll() {
        availableBalance.value = "****"
        normalBalance.value = "****"
        contractBalance.value = "****"
    }

    fun toggleShowBalance() {
        // Requires showAccountBalance to hold a value, because of the non-null assertion.
        showAccountBalance.value = !showAccountBalance.value!!
    }

    /**
     * 上传头像
     */
    fun updatePortrait(filePath: String) {
        portraitFilePath.value = filePath
    }

    /**
     * 开启数字动画
     */
    private fun showNumAnimation(type: Int, bigDecimal: BigDecimal) {
        // Every call creates its own animator. Order counts run as integers from 0 to n. All other
        // types run a 0 to 1 fraction for 1000 ms, which is then scaled in updateNumAnimation.
        ValueAnimator().apply {
            addUpdateListener { updateNumAnimation(type, bigDecimal, it) }
            if (type == ORDER_COUNT) {
                setIntValues(0, bigDecimal.toInt())
            } else {
                setFloatValues(0F, 1F)
            }
            duration = 1000
            start()
        }
    }

    private fun updateNumAnimation(type: Int, bigDecimal: BigDecimal, animator: ValueAnimator) {
        val animateValue = animator.animatedValue
        when (type) {
            AVAILABLE_BALANCE -> { // 可推广余额
                // The target amount is multiplied by the current fraction. For example, a target
                // of 1234.50 at fraction 0.5 gives 617.25 before formatting.
                animateValue as Float
                availableBalance.value =
                    getSpannableString("¥${
                        NumUtils.formatNumber(
                            bigDecimal.multiply(BigDecimal(animateValue.toString())), groupingUsed = true
                        )
                    }", 27, 27)
            }
            NORMAL_CASH_BALANCE -> { // 一般账户
                animateValue as Float
                normalBalance.value =
                    getSpannableString("¥${
                        NumUtils.formatNumber(
                            bigDecimal.multiply(BigDecimal(animateValue.toString())), groupingUsed = true
                        )
                    }", 15, 15)
            }
            NORMAL_GIVE_BALANCE -> { // 合约账户
                animateValue as Float
                contractBalance.value =
                    getSpannableString("¥${
                        NumUtils.formatNumber(
                            bigDecimal.multiply(BigDecimal(animateValue.toString())), groupingUsed = true
                        )
                    }", 15, 15)
            }
            BROKERAGE_AMOUNT -> { // 累计收益
                animateValue as Float
                totalAmount.value =
                        NumUtils.formatNumber(
                            bigDecimal.multiply(BigDecimal(animateValue.toString())), groupingUsed = true
                        )
            }
            ORDER_COUNT -> { // 订单笔数
                // Integer values come from setIntValues in showNumAnimation, so this cast matches
                // that branch.
                animateValue as Int
                orderCount.value = animateValue.toString()
            }
        }
    }

    /**
     * 获取活动列表
     */
    fun getActivity() {
        // The repository is always queried with the fixed id "2".
        activityParams.value = "2"
    }

    /**
     * 改变字体为不同大小
     */
    fun getSpannableString(text: String, textSize: Int, textSize2: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // The minus sign gets its own size only when it comes before the currency mark. For
        // "-¥1,234.56", "-" at 0 and "¥" at 1 give span [0,1), the "¥" span is [1,2), and the "."
        // at 6 gives [6,10) at textSize2. The integer digits keep the view's own size. With no
        // "¥", indexOf returns -1 and the minus check fails.
        if (text.contains("-") && text.indexOf("-") < text.indexOf("¥"))
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(textSize.toFloat())), text.indexOf("-"), text.indexOf("¥"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (text.contains("¥"))
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(textSize.toFloat())), text.indexOf("¥"), text.indexOf("¥") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (text.contains("."))
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(textSize2.toFloat())), text.indexOf("."), text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Reads the login flag from local storage, not from the loaded info.
     */
    fun isLogin():Boolean{
        return LocalUserDataSource.isLogin()
    }

    fun logout() {
        // A new object on each call, so every logout request counts as a new value and re-runs
        // repo.logout().
        logoutParam.value = Any()
    }

}

/**
 * Type codes passed to showNumAnimation. They select which LiveData updateNumAnimation writes.
 */
private const val AVAILABLE_BALANCE = 0 // 可推广余额
private const val NORMAL_CASH_BALANCE = 1 // 一般账户
private const val NORMAL_GIVE_BALANCE = 2 // 一般赠送余额
private const val BROKERAGE_AMOUNT = 3 // 累计收益
private const val CONTRACT_CASH_BALANCE = 4 // 合约账户
private const val CONTRACT_GIVE_BALANCE = 5 // 合约赠送余额
private const val ORDER_COUNT = 4 // 订单数量
