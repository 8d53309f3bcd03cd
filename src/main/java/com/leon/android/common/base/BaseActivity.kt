/*
 * Base screen for subclasses. onCreate locks the orientation, inflates getLayoutId, applies the
 * status-bar style, then calls initView, initData and bindModel in that fixed order, so views
 * exist before data loads and models bind. Coroutine helpers run on lifecycleScope. onPageEvent
 * forwards analytics events only after the privacy flag is set. updateViewByData turns a
 * Resource's status into callbacks and the view's loading, success or failed state.
 */
package com.leon.android.common.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.leon.android.common.extensions.loadFailed
import com.leon.android.common.extensions.loadSuccess
import com.leon.android.common.extensions.loading
import com.leon.android.common.utils.StatusBarUtil
import com.leon.android.common.vo.Resource
import com.leon.android.common.vo.Status
import com.umeng.analytics.MobclickAgent
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * @ClassName BaseActivity
 * @Description   1.设置状态栏透明，状态栏字体黑色
 *                2.基础常用的View的功能
 **/
open abstract class BaseActivity : AppCompatActivity(){
    protected abstract fun getLayoutId(): Int
    /**
     * Coroutines started here are cancelled when the activity's lifecycle is destroyed.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) =  lifecycleScope.launch { block() }
    /**
     * No dispatcher is passed, so this runs in the same context as launch.
     */
    fun io(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch { block() }
    protected open fun isStatusBarDarkMode() = true
    protected open fun isAdd2Analytics() = true

    /**
     * 是否添加到事件计数
     * 如果某一个页面的事件是一次性行为，那么该页面的事件可以在子类的中设置为false
     */
    protected open fun isAdd2EventCount() = true

    protected open fun screenPortrait() = Configuration.ORIENTATION_PORTRAIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception while changing the orientation is printed and ignored, so layout setup
        // still runs.
        try{
            // The assignment is skipped when the orientation already matches, so no needless
            // request is made.
            if (requestedOrientation != screenPortrait()){
                requestedOrientation = screenPortrait()
            }
        } catch (e: Exception){
            e.printStackTrace()
        }

        setContentView(getLayoutId())
        setStatusBar()
        initView(savedInstanceState)
        initData(savedInstanceState)

        bindModel()
    }

    protected open fun setStatusBar() {
        StatusBarUtil.setTransparent(this)
        if (isStatusBarDarkMode()) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
    }

    protected abstract fun initView(savedInstanceState: Bundle?)
    protected abstract fun initData(savedInstanceState: Bundle?)
    protected abstract fun bindModel()

    /**
     * 绑定ViewModelFactory，如果有多个可以重写此方法绑定
     */
    protected open fun getViewModelFactory(): ViewModelProvider.Factory? = null

    /**
     * Layout 跳转
     */
    fun finish(view: View) {
        // Public with a View parameter so a layout's android:onClick can name it.
        finish()
    }

    /**
     * 事件的埋点上传
     * @param eventId
     * @param eventParam
     */
    open fun onPageEvent(eventId: String, eventParam: Map<String, String>? = null) {
        // Nothing is sent when the subclass opts out, or when the "privacyDisplayed" preference is
        // not true. It reads as false until it has been set.
        if (!isAdd2EventCount() || !SPUtils.getInstance().getBoolean("privacyDisplayed", false)) {
            return
        }
        // A null map is replaced with an empty one, so the analytics call always gets a map.
        if (eventParam == null) {
            MobclickAgent.onEvent(this, eventId, HashMap<String, String>())
        } else {
            MobclickAgent.onEvent(this, eventId, eventParam)
        }

    }

    /**
     * The default onError shows resource.message as a toast when it is non-null and marks the view
     * failed. Passing null for onError or onLoading makes that status do nothing.
     */
    open fun <T> updateViewByData(
        resource: Resource<T>,
        view: View?,
        onSucceed: (T) -> Unit,
        onError: ((String?) -> Unit)? = {
            resource.message?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).apply { show() }
            }
            view?.loadFailed()
        },
        onLoading: (() -> Unit)? = {
            view?.loading()
        }
    ) {
        when (resource.status) {
            Status.SUCCESS -> {
                // data is cast without a check. On success the callback runs before the view
                // switches to its success state.
                @Suppress("UNCHECKED_CAST")
                onSucceed(resource.data as T)
                view?.loadSuccess()
            }
            Status.ERROR -> {
                onError?.invoke(resource.message)
            }
            Status.LOADING -> {
                onLoading?.invoke()
            }
            else -> {
            }
        }
    }
}
