/*
 * Shows the results of an order keyword search in a ViewPager2 whose pages come from a lazily
 * built list of list fragments. initData passes the order info and keywords from the launch
 * parameters to the shared OrderSearchVM. Each fragment is given that same view model, so its page
 * reads what the search produces.
 */
package com.torsaro.media.component.order.detail.view

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.extensions.getParamNotNull
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderInfo
import com.torsaro.media.component.order.detail.view.fragment.FlowPicSearchListFragment
import com.torsaro.media.component.order.detail.vm.OrderSearchVM

class FlowPicSearchResultActivity : BaseActivity() {
    val vm: OrderSearchVM by viewModels()
    /**
     * Built on first access, and in this class only the adapter reads it. It holds one fragment
     * created with 1 and wired to the activity's view model, so the pager has exactly one page.
     */
    val fragments: MutableList<FlowPicSearchListFragment> by lazy {
        val type = FlowPicSearchListFragment.newInstance(1).apply {
            this.vm = this@FlowPicSearchResultActivity.vm
        }
        mutableListOf(type)
    }

    override fun getLayoutId(): Int = R.layout.order_activity_flow_pic_search_result

    override fun initData(savedInstanceState: Bundle?) {
        // init gets the order info before search runs with the keywords. Both come from the launch
        // parameters under the keys "orderInfo" and "keyWords".
        vm.init(getParamNotNull<RspGetOrderInfo>("orderInfo"))
        vm.search(getParamNotNull<String>("keyWords"))
    }

    override fun bindModel() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Make sure the view model is created before the pages are
        vm
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the instance already in the list instead of creating a new one, so the
                // page is the fragment that already holds the view model.
                return fragments[position]
            }

        }
        findViewById<ImageView>(R.id.backIV).setOnClickListener {
            finish()
        }
    }

    override fun isStatusBarDarkMode(): Boolean = false
}
