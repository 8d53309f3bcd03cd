/*
 * Shows a ViewPager2 of code-list fragments and a button that sends the first fragment's selected
 * package info to GivePackageActivity. On a successful result it refreshes that fragment. The
 * pager adapter reads the fragments list directly, so the list must be filled before initViewPage
 * runs.
 */
package com.torsaro.media.component.cpr.placeorder

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.extensions.startForResult
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.give.view.GivePackageActivity
import com.torsaro.media.component.cpr.placeorder.view.fragment.CprCodeListFragment
import com.torsaro.media.component.cpr.placeorder.vm.CprPlaceOrderIndexVM

class CprPlaceOrderIndexActivity : BaseActivity() {
    val viewModel by viewModels<CprPlaceOrderIndexVM>()
    /**
     * Each entry's third element is the page fragment, and the pager adapter reads the pages from
     * this list by position.
     */
    val fragments = mutableListOf<Triple<Int, String, CprCodeListFragment>>()

    override fun getLayoutId(): Int {
        return R.layout.cpr_activity_place_order_index
    }

    override fun bindModel() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // This entry must be added before initViewPage, because the adapter reports its page count
        // from fragments.size.
        fragments.add(Triple(0, "", CprCodeListFragment.newInstance("0")))
        initViewPage()
        findViewById<TextView>(R.id.giveCprPackageTV).setOnClickListener {
            // When no package is selected the value is null, and the click does nothing.
            fragments[0].third.viewModel.selectedPackageInfo.value?.let { it1 ->
                startForResult<Any>(this,
                        Intent(this, GivePackageActivity::class.java),
                        mapOf(Pair("codes", it1)), {
                    // Only a succeeded result reloads the first page's list, and any other result
                    // leaves it as it was.
                    if(it.isSucceed){
                        fragments[0].third.viewModel.refresh()
                    }
                })
            }
        }

        findViewById<ImageView>(R.id.backIV).setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun isStatusBarDarkMode(): Boolean {
        return false
    }

    fun initViewPage(){
        findViewById<ViewPager2>(R.id.codeListContainerVP).adapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // The modulo keeps the index within the list, and with one entry every position
                // maps to index 0.
                return fragments[position % fragments.size].third
            }
        }
    }
}
