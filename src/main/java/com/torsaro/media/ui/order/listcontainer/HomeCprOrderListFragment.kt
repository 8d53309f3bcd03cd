/*
 * Builds a tabbed pager of CprListFragment pages from an order-type list fetched from the server.
 * getTypeList stores the response data in typeListLV, and the observer registered in initView
 * turns each emitted list into pages, installs a new adapter and links the tab strip to the pager.
 * initData and each change to visible call the fetch only while the LiveData holds null or an
 * empty list, so a non-empty result is loaded once.
 */
package com.torsaro.media.ui.order.listcontainer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.R
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.base.BaseFragment
import com.torsaro.media.ui.common.SimpleFragmentPagerAdapter
import com.torsaro.media.ui.cpr.entity.ServerDictItem
import com.torsaro.media.ui.cpr.net.CprApi
import com.torsaro.media.ui.order.cprlist.CprListFragment

class HomeCprOrderListFragment : BaseFragment() {
    /**
     * Holds the last fetched type list; stays null until a successful response and becomes null
     * again if that response carries no data.
     */
    private val typeListLV = MutableLiveData<List<ServerDictItem>>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_cpr_order_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Each new value builds a new adapter. For items with codes "3" and "5" the pages are
        // types 0, 3 and 5, and tabs 1 and 2 take their titles from dictItems[0] and dictItems[1].
        typeListLV.observe(this) { dictItems: List<ServerDictItem> ->
            val fragmentList: MutableList<CprListFragment> = dictItems.map { item ->
                CprListFragment.newInstance(item.dictItemCode.toInt())
            }.toMutableList()

            // First page lists all orders regardless of type
            fragmentList.add(0, CprListFragment.newInstance(0))

            view.findViewById<ViewPager>(R.id.viewPagerOrderList)
                .adapter = object : SimpleFragmentPagerAdapter<Fragment>(childFragmentManager, fragmentList) {
                override fun getPageTitle(position: Int): CharSequence {
                    return if (position == 0) {
                        "全部订单"
                    } else {
                        // Subtracting one skips the extra page at position 0, so titles stay
                        // aligned with dictItems.
                        dictItems[position - 1].dictItemName ?: ""
                    }
                }
            }
            // Four type items plus the extra page give five tabs, which are fixed; a sixth page
            // switches to scrollable tabs.
            view.findViewById<TabLayout>(R.id.tabLayoutOrderList).tabMode = if (fragmentList.size <= 5) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
            view.findViewById<TabLayout>(R.id.tabLayoutOrderList).setupWithViewPager(view.findViewById<ViewPager>(R.id.viewPagerOrderList))

        }
    }

    override fun initData() {
        typeListLV.value.let {
            if (it == null || it.isEmpty()) {
                getTypeList()
            }
        }
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            if (typeListLV.value == null || typeListLV.value!!.isEmpty()) {
                getTypeList()
            }
        }
    }

    fun getTypeList() {
        RetrofitUtil.getBaseRetrofit().create(CprApi::class.java).getPackageOrderType().subscribe(object : CommonObserver<CodeMsg<List<ServerDictItem>>>() {
            override fun onSuccess(t: CodeMsg<List<ServerDictItem>>?) {
                // A null body stores null, which leaves the list eligible for a refetch the next
                // time the fragment becomes visible.
                typeListLV.value = t?.data
            }

            override fun onFailed(message: String) {
                super.onFailed(message)
                // On failure the LiveData is left unchanged, so a later initData or visibility
                // change tries again.
                CustomToast.error(message)
            }

        })
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                HomeCprOrderListFragment().apply {
                    arguments = Bundle().apply {
                    }
                }
    }
}
