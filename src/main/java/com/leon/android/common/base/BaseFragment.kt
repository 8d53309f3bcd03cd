/*
 * Fragment base that inflates getLayoutID and, once the view exists, calls initView, initData and
 * bindModel in that order. updateViewByData works like the activity version, turning a Resource's
 * status into callbacks and the view's loading, success or failed state.
 */
package com.leon.android.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.leon.android.common.extensions.loadFailed
import com.leon.android.common.extensions.loadSuccess
import com.leon.android.common.extensions.loading
import com.leon.android.common.vo.Resource
import com.leon.android.common.vo.Status

abstract class BaseFragment : Fragment() {
    /**
     * Simple class name of the concrete subclass, usable as a log tag.
     */
    protected var TAG = this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutID(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a view is created, so these setup steps repeat if the fragment's view is
        // recreated.
        initView()
        initData()
        bindModel()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     *  是否对用户可见时候会回调此方法
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    abstract fun getLayoutID(): Int

    abstract fun initView()
    abstract fun initData()
    protected abstract fun bindModel()

    /**
     * 绑定ViewModelFactory，如果有多个可以重写此方法绑定
     */
    protected open fun getViewModelFactory(): ViewModelProvider.Factory? = null

    open fun <T> updateViewByData(
        resource: Resource<T>,
        view: View?,
        onSucceed: (T) -> Unit,
        onError: ((String?) -> Unit)? = {
            resource.message?.let {
                // requireActivity throws if the fragment is no longer attached when the error
                // arrives.
                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).apply { show() }
            }
            view?.loadFailed()
        },
        onLoading: (() -> Unit)? = {
            view?.loading()
        }
    ) {
        when (resource.status) {
            Status.SUCCESS -> {
                // On success the unchecked-cast data goes to onSucceed before the view is marked
                // loaded. A null onError or onLoading leaves that status unhandled.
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
