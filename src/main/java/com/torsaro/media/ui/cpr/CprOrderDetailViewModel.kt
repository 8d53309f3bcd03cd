/*
 * Loads one order's detail, cancels it, and runs a per-second payment countdown, handing every
 * outcome to the screen through LiveData fields. Both network calls create a CprApi from the link
 * Retrofit and map success or failure to a LiveData value. The countdown coroutine writes its text
 * on the main dispatcher, reloads the order once time runs out, and stops when stopCountdown
 * clears the shared countdownDoing flag.
 */
package com.torsaro.media.ui.cpr

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.apkfuns.logutils.LogUtils
import com.leon.android.common.base.BaseViewModel
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.cpr.entity.CprOrder
import com.torsaro.media.ui.cpr.net.CprApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CprOrderDetailViewModel(
        application: Application
) : BaseViewModel(application) {

    /**
     * 订单详情
     */
    val cprDetailLiveData = MutableLiveData<CprOrder>()

    /**
     * 通用消息
     */
    val messageLiveData = MutableLiveData<String>()

    /**
     * job executor
     */
    lateinit var job: Job

    /**
     * countdown message
     */
    val countDownLiveData = MutableLiveData<String>()

    /**
     * 强制 倒计时结束 标记
     */
    private var countdownDoing: Boolean = true

    /**
     * 取消订单结果
     */
    val deleteMessageLiveData = MutableLiveData<String>()

    /**
     * 获取订单详情
     */
    fun fetchCprOrderDetail(orderId: Int) {
        var http = RetrofitUtil.getLinkRetrofit().create(CprApi::class.java)
        // A failure reaches the screen through messageLiveData, while a success with a null body
        // or null data sets cprDetailLiveData to null.
        http.getCprDetail(orderId).subscribe(object : CommonObserver<CodeMsg<CprOrder>>() {
            override fun onSuccess(t: CodeMsg<CprOrder>?) {
                cprDetailLiveData.value = t?.data
            }

            override fun onFailed(message: String?) {
                super.onFailed(message)
                messageLiveData.value = message
            }
        })
    }

    /**
     * 强制停止倒计时
     */
    fun stopCountdown() {
        countdownDoing = false
    }

    /**
     * 开启倒计时
     */
    fun startCountDown(seconds: Int, packageOrderId: Int) {
        println("seconds $seconds")
        /**
         * 验证任务是否已启动
         */
        if (this::job.isInitialized) {
            LogUtils.i("countdown job is already working")
            return
        }

        /**
         * 启动任务并缓存
         */
        job = viewModelScope.launch(Dispatchers.IO) {
            var downTime = seconds
            // 倒计时结束标记
            if (!countdownDoing) return@launch
            delay(1000)
            while (true) {
                withContext(Dispatchers.Main) {
                    // The remaining seconds are split into zero-padded minutes and seconds; for
                    // example 125 gives min 2 and second 5, shown as 02:05.
                    if (downTime >= 0) {
                        var min = (downTime / 60).toLong()
                        var second = (downTime - 60 * min)
                        val minS = if (min < 10) {
                            "0$min"
                        } else {
                            min.toString()
                        }
                        val secondS = if (second < 10) {
                            "0$second"
                        } else {
                            second.toString()
                        }
                        countDownLiveData.value = "请在 ${minS}:${secondS} 分钟内完成支付，" + "超时" + "将自动取消"
                    } else {
                        // Once the count is below zero, every loop shows this text, suspends two
                        // seconds without blocking the main thread, and requests the order again,
                        // so the reload repeats about every three seconds until stopCountdown is
                        // called.
                        countDownLiveData.value = "支付已超时，系统正在处理"
                        delay(2000)
                        fetchCprOrderDetail(packageOrderId)
                    }
                    downTime--
                }
                // 倒计时结束标记
                if (!countdownDoing) return@launch
                delay(1000)
            }
        }
    }

    /**
     * 取消订单
     */
    fun deleteCpr(orderId: Int) {
        var http = RetrofitUtil.getLinkRetrofit().create(CprApi::class.java)
        http.deleteCpr(orderId).subscribe(object : CommonObserver<CodeMsg<Any>>() {
            override fun onSuccess(t: CodeMsg<Any>?) {
                t?.apply {
                    // A reply that reports failure shows the server's msg instead of the fixed
                    // success text, and a null reply sets nothing.
                    if (this.isSucceed) {
                        deleteMessageLiveData.value = "取消成功"
                    } else {
                        deleteMessageLiveData.value = msg
                    }
                }
            }

            override fun onFailed(message: String?) {
                super.onFailed(message)
                deleteMessageLiveData.value = message
            }
        })
    }
}
