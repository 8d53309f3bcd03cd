/*
 * Shows the order-management screen: a login placeholder when no token is stored, otherwise a tab
 * strip over a pager of order lists. The activity-scoped view model fetches the status tabs, and
 * each map its tabs LiveData emits makes initFragment build one OrderListFragment per status key
 * and link the TabLayout to the ViewPager. Login and logout bus events, and becoming visible with
 * a stored token, switch views through showView and trigger the tab request. The selected tab
 * index chooses which status the search button opens.
 */
package com.torsaro.media.ui.order.listcontainer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsaro.media.R
import com.torsaro.media.app.Navigator
import com.torsaro.media.ui.base.BaseFragment
import com.torsaro.media.ui.order.orderlist.OrderListFragment
import com.torsaro.media.ui.order.searchorder.SearchOrderActivity
import com.torsaro.media.ui.putin.LoadingDialogFragment
import com.torsaro.media.util.DataHelper
import com.torsaro.media.widget.EmptView

/**
 * 工单管理
 */
class HomeOrderListFragment : BaseFragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance with its
     * tabs and loading data.
     */
    val viewModel: HomeOrderListViewModel by activityViewModels()
    /**
     * Copy of the latest tab map, with the status code as key and the title as value, in insertion
     * order; its key order matches tab positions, which the search button relies on, and emptiness
     * means tabs still need loading.
     */
    private val cacheTypeList: LinkedHashMap<String, String> = LinkedHashMap()
    private val loadingDialogFragment = LoadingDialogFragment()
    /**
     * Position of the selected tab, -1 until the tab listener reports a selection; it indexes into
     * the keys of cacheTypeList.
     */
    var currentIndex = -1

    override fun isAdd2Analytics(): Boolean {
        // 返回true加入统计，否则不添加
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_order_list
    }

    override fun initView(contentView: View, savedInstanceState: Bundle?) {
        // Every new tab map rebuilds all pages; a null value is ignored.
        viewModel.tabs.observe(this) {
            it?.let { initFragment(it) }
        }

        // True shows the dialog through the activity's fragment manager; false or null dismisses
        // it.
        viewModel.loading.observe(this) {
            if (it == true) {
                loadingDialogFragment.show(requireActivity().supportFragmentManager, TAG)
            } else {
                loadingDialogFragment.dismiss()
            }
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注册退出登录事件
        LiveEventBus.get<Any>("logout").observe(this) {
            showView(1)
        }

        // 注册登录事件
        LiveEventBus.get("login", String::class.java).observe(this) {
            // After login the list is shown and tabs are requested; start does nothing while the
            // token is still empty.
            showView(4)
            viewModel.start()
        }

        // 处理首次进入页面情况
        if (TextUtils.isEmpty(DataHelper.getToken())) {
            // With no token on first view, only the placeholder shows; otherwise the views stay as
            // laid out until onVisibleToUserChanged runs.
            showView(1)
        }
        setListener()
    }

    private fun setListener() {
        requireView().findViewById<EmptView>(R.id.empt_unLogin).setLinstener {
            Navigator.navigateToLoginActivity(activity)
        }

        requireView().findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            // Both bounds are checked because currentIndex stays -1 until a tab is selected; with
            // keys [-1, 10, 20] and currentIndex 2, the search opens with "20", and otherwise it
            // falls back to "-1", the view model's all-orders key.
            if ((currentIndex > -1) && (cacheTypeList.size > currentIndex)) {
                SearchOrderActivity.start(
                    requireContext(),
                    cacheTypeList.keys.toList()[currentIndex]
                )
            } else {
                // 这种情况一般不会走到，万一呢，搜索全部订单。
                SearchOrderActivity.start(requireContext(), "-1")
            }
        }
    }

    /**
     * Pages for the current tabs, cleared and refilled on each initFragment.
     */
    private val fragments: ArrayList<OrderListFragment> = ArrayList()
    private fun initFragment(tabs: LinkedHashMap<String, String>) {
        cacheTypeList.clear()
        cacheTypeList.putAll(tabs)

        val titles = ArrayList<String>()
        fragments.clear()
        // Each key is parsed with toInt for setStatus, so a non-numeric key throws
        // NumberFormatException; a title is added only when its value is not null.
        tabs.keys.forEach {
            val orderListFragment = OrderListFragment()
            orderListFragment.setStatus(it.toInt())
            orderListFragment.setStateMap(tabs)
            fragments.add(orderListFragment)
            val title = tabs[it]
            if (title != null) {
                titles.add(title)
            }
        }
        // A new adapter on the child fragment manager is set for every tab map, so the pages are
        // nested in this fragment.
        val pagerAdapter = ViewPagerAdapter(childFragmentManager, titles, fragments)
        requireView().findViewById<ViewPager>(R.id.viewPagerOrderList).adapter = pagerAdapter

        // More than five tabs scroll; up to five share the width, e.g. the all-orders tab plus
        // four statuses gives five fixed tabs.
        requireView().findViewById<TabLayout>(R.id.tabLayoutOrderList).tabMode =
            if (fragments.size > 5) {
                TabLayout.MODE_SCROLLABLE
            } else {
                TabLayout.MODE_FIXED
            }
        requireView().findViewById<TabLayout>(R.id.tabLayoutOrderList)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPagerOrderList))
        // Only a change of selection updates currentIndex; unselecting and reselecting do nothing.
        requireView().findViewById<TabLayout>(R.id.tabLayoutOrderList).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentIndex = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * 1 shows only the login placeholder, 4 shows the list container and tabs, and any other value
     * hides all three.
     */
    private fun showView(viewType: Int) {
        requireView().findViewById<EmptView>(R.id.empt_unLogin).visibility =
            if (viewType == 1) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.llList).visibility =
            if (viewType == 4) View.VISIBLE else View.GONE
        requireView().findViewById<TabLayout>(R.id.tabLayoutOrderList).visibility =
            if (viewType == 4) View.VISIBLE else View.GONE
    }

    override fun onVisibleToUserChanged(
        isVisibleToUser: Boolean,
        invokeInResumeOrPause: Boolean
    ) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        // Each time the page becomes visible with a token the list is shown, and tabs are
        // requested only while none are cached, so returning to the page does not fetch them
        // again.
        if (isVisibleToUser && !DataHelper.getToken().isNullOrEmpty()) {
            showView(4)
            if (cacheTypeList.isEmpty()) {
                viewModel.start()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeOrderListFragment {
            return HomeOrderListFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
