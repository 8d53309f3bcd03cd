/*
 * Hosts two order lists in a ViewPager and swaps between them and a not-logged-in placeholder. The
 * stored token, the LiveEventBus login and logout events, and visibility changes all call
 * showView. Most of those paths then call showTopTitleView; both methods set the visibility of the
 * tab strip and the plain title. The tab strip is shown only when the customer info has both the
 * TCTF and ZZTF permissions. onCreate also registers a delete-order event handler that calls
 * deleteCpr and only prints the outcome.
 */
package com.torsaro.media.ui.order.listcontainer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.constant.XzlEventConst
import com.leon.android.common.utils.XzlEventCenter
import com.torsaro.media.R
import com.torsaro.media.app.Navigator
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.base.BaseFragment
import com.torsaro.media.ui.common.SimpleFragmentPagerAdapter
import com.torsaro.media.ui.cpr.net.CprApi
import com.torsaro.media.util.DataHelper
import com.torsaro.media.widget.EmptView

class HomeOrderContainerFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance() =
                HomeOrderContainerFragment().apply {
                    arguments = Bundle().apply {
                    }
                }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_order_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // The handler is registered before any view exists, and deleteCpr does not touch the view.
        observeOrder()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Position 0 is HomeOrderListFragment and position 1 is HomeCprOrderListFragment;
        // getPageTitle below depends on this order.
        val fragmentList = listOf(HomeOrderListFragment.newInstance(), HomeCprOrderListFragment.newInstance())


        view.findViewById<ViewPager>(R.id.homeOrderContainer)
                .adapter = object : SimpleFragmentPagerAdapter<Fragment>(childFragmentManager, fragmentList) {
            override fun getPageTitle(position: Int): CharSequence {
                return if (position == 0) {
                    "广告投放"
                } else {
                    "流量套餐"
                }
            }
        }
        view.findViewById<TabLayout>(R.id.orderTL).setupWithViewPager(view.findViewById<ViewPager>(R.id.homeOrderContainer))
        showTopTitleView()

        // 1 = not logged in view, 4 = order list view
        LiveEventBus.get<Any>("logout").observe(this) {
            // showTopTitleView runs after showView, so the final tab and title visibility follows
            // the permission check alone, not the view type.
            showView(1)
            showTopTitleView()
        }

        // The login event's String payload is ignored.
        LiveEventBus.get<String>("login", String::class.java).observe(this) { _ ->
            showView(4)
            showTopTitleView()
        }

        // A null or empty token shows the placeholder. With a token nothing here changes the
        // pager's visibility; showView(4) runs when the fragment becomes visible.
        if(TextUtils.isEmpty(DataHelper.getToken())) {
            showView(1)
            showTopTitleView()
        }

        // Tapping the placeholder opens the login screen.
        view.findViewById<EmptView>(R.id.empt_unLogin)
            .setLinstener { Navigator.navigateToLoginActivity(requireContext()) }
    }

    private fun showTopTitleView() {
        // 只有1个权限，不显示TabLayout，显示Toolbar名称
        DataHelper.getCustomerInfo().let {
            // Null customer info, or either permission missing, hides the tabs and shows the plain
            // title.
            if (null != it && it.hashPermission("TCTF") && it.hashPermission("ZZTF")) {
                requireView().findViewById<TabLayout>(R.id.orderTL).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.orderTitle).visibility = View.GONE
            } else {
                requireView().findViewById<TabLayout>(R.id.orderTL).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.orderTitle).visibility = View.VISIBLE
            }
        }
    }

    private fun showView(viewType: Int) {
        // Type 1 shows only the placeholder and type 4 only the pager; any other value hides both.
        requireView().findViewById<EmptView>(R.id.empt_unLogin).visibility = if (viewType == 1) View.VISIBLE else View.GONE
        requireView().findViewById<ViewPager>(R.id.homeOrderContainer).visibility = if (viewType == 4) View.VISIBLE else View.GONE

        // With both permissions, the tabs appear only in list mode (type 4) and the title
        // otherwise. Without both, the reverse holds: type 4 shows the title and type 1 shows the
        // tabs.
        DataHelper.getCustomerInfo().let {
            if (null != it && it.hashPermission("TCTF") && it.hashPermission("ZZTF")) {
                requireView().findViewById<TabLayout>(R.id.orderTL).visibility = if (viewType == 4) View.VISIBLE else View.GONE
                requireView().findViewById<TextView>(R.id.orderTitle).visibility = if (viewType == 4) View.GONE else View.VISIBLE
            } else {
                requireView().findViewById<TabLayout>(R.id.orderTL).visibility = if (viewType == 4) View.GONE else View.VISIBLE
                requireView().findViewById<TextView>(R.id.orderTitle).visibility = if (viewType == 4) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initData() {
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            // Only a non-null, non-empty token switches to the list. showTopTitleView is not
            // called here, so tab and title visibility come from showView alone.
            if (DataHelper.getToken()?.isNotEmpty() == true) {
                showView(4)
            }
        }
    }


    private fun observeOrder() {
        //取消订单
        XzlEventCenter.registEvent("deleteOrder", XzlEventConst.DELETE_ORDER) {
            // The event payload is converted to Int through its string form.
            val orderId = "$it".toInt()
            deleteCpr(orderId)
        }
    }

    fun deleteCpr(orderId: Int) {
        // This request uses getLinkRetrofit, unlike the type-list fetch, which uses
        // getBaseRetrofit. The order lists are not refreshed from here.
        RetrofitUtil.getLinkRetrofit().create(CprApi::class.java).deleteCpr(orderId)
                .subscribe(object : CommonObserver<CodeMsg<Any>?>() {
                    override fun onSuccess(t: CodeMsg<Any>?) {
                        // A null response is ignored; otherwise isSucceed decides which message is
                        // printed.
                        if (t != null) {
                            if (t.isSucceed) {
                                println("取消成功")
                            } else {
                                println("取消失败 " + t.msg)
                            }
                        }
                    }

                    override fun onFailed(message: String) {
                        super.onFailed(message)
                        println("取消失败onFailed $message")
                    }
                })
    }

}
