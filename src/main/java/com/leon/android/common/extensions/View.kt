/*
 * Extensions for views: visibility setters that write only on change, a Gloading status layer
 * cached per view, Resource-driven status dispatch, SmartRefreshLayout setup, soft-keyboard
 * display, a space-rejecting input filter and single keyword highlighting. Status calls reuse one
 * holder per view, so onRetry must target the same view later passed to loading or loadFailed.
 */
package com.leon.android.common.extensions

import android.content.Context
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import com.billy.android.loading.Gloading
import com.leon.android.common.R
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.vo.Resource
import com.leon.android.common.vo.Status
import com.leon.android.common.widgets.SmartRefreshHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.regex.Pattern

fun View.gone() {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.visible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.invisible() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

/**
 * Wraps the view with the default Gloading on first use and stores the holder under
 * common_loading_holder, so later status calls reuse it instead of wrapping again.
 */
private fun View.getLoadingHolder(): Gloading.Holder {
    if (getTag(R.id.common_loading_holder) == null) {
        setTag(R.id.common_loading_holder, Gloading.getDefault().wrap(this))
    }
    return getTag(R.id.common_loading_holder) as (Gloading.Holder)
}

/**
 * Status Loading
 */
fun View.onRetry(retryTask: Runnable): View {
    getLoadingHolder().withRetry(retryTask)
    return this
}

fun View.loading(): View {
    getLoadingHolder().showLoading()
    return this
}

/**
 * data is attached to the holder before the failed state is shown; null is allowed.
 */
fun View.loadFailed(data: Any? = null): View {
    getLoadingHolder().withData(data).showLoadFailed()
    return this
}

fun View.loadSuccess(): View {
    getLoadingHolder().showLoadSuccess()
    return this
}

fun View.empty(data: Any? = null): View {
    getLoadingHolder().withData(data).showEmpty()
    return this
}

/**
 * data update
 */
fun <T> Resource<T>?.updateViewByData(resource: Resource<T>, view: View? = null,
                                      onSucceed: ((T?) -> Unit),
                                      onError: ((String?) -> Unit)? = {
                                          resource.message?.let { CustomToast.error(it) }
                                          view?.loadFailed()
                                      },
                                      onLoading: (() -> Unit)? = { view?.loading() }) {
    // The branch comes from the resource argument. The default onError reports through
    // CustomToast.error, which needs no view context, then shows the failed state if a view is
    // given.
    when (resource.status) {
        Status.SUCCESS -> {
            onSucceed.invoke(resource.data)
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

/**
 * smartRefreshLayout
 */
fun SmartRefreshLayout.init(onRefresh: (SmartRefreshLayout) -> Any, onLoadMore: (SmartRefreshLayout) -> Any) =
        SmartRefreshHelper.initSRL(
                this,
                onRefresh,
                onLoadMore
        )

/**
 * EditText显现键盘
 *
 * @param context Context
 */
fun EditText.showSoftInput(context: Context) {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

/**
 * 禁止输入空格等
 */
fun EditText.disabelInputSpace() {
    // Returning "" drops an inserted chunk that is exactly one space, and null keeps input
    // unchanged, so pasted text with spaces still passes.
    val filter = InputFilter { source, start, end, dest, dstart, dend ->
        when (source.toString()) {
            " " -> ""
            else -> null
        }
    }
    // The new filter goes before the existing filters, which are kept.
    filters = arrayOf(filter) + filters
}

/**
 * 关键字高亮
 *
 * @param key       关键字
 * @param textWords 文本内容
 */
fun TextView.highlightKeyWords(key: String, textWords: String?, @ColorInt highlightColor: Int) {
    //如果关键字和内容不为空则高亮该关键字
    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(textWords)) {
        val highlight = SpannableString(textWords)
        //关键字正则表达式
        val pattern = Pattern.compile(Pattern.quote(key))
        val matchFinder = pattern.matcher(highlight)
        //查找关键字在文本中出现位置，并设置颜色改变
        if (matchFinder.find()) {
            val start = matchFinder.start()
            val end = matchFinder.end()
            highlight.setSpan(ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        this.text = highlight
    } else {
        // With an empty key the text is set unstyled; null textWords sets null text.
        this.text = textWords
    }
}
