/*
 * Shows human-property flow data for one label type as a line chart of all flow and a ViewPager
 * with one PeriodFlowDetailFragment tab per time entry. The label type arrives through the
 * arguments set by newInstance. In onCreate, the order codes and each date range are copied from
 * the activity-scoped FlowDetailViewModel into this fragment's own view model. When that view
 * model emits, bindData either shows a placeholder or fills the chart and rebuilds the pages, and
 * a loading flag shows or hides a dialog.
 */
package com.torsaro.media.components.analysis

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torsaro.media.R
import com.torsaro.media.components.analysis.viewModel.FlowDetailViewModel
import com.torsaro.media.components.analysis.viewModel.FlowHumanPropertyViewModel
import com.torsaro.media.ui.base.BaseFragment
import com.torsaro.media.ui.putin.LoadingDialogFragment

class FlowHumanPropertyFragment : BaseFragment() {

    private val loadingDialogFragment = LoadingDialogFragment()
    val viewModel by viewModels<FlowHumanPropertyViewModel>()
    val flowDetailViewModel by activityViewModels<FlowDetailViewModel>()

    /**
     * Sole data source for the page adapter; bindData replaces its contents on each emission.
     */
    private val fragments = ArrayList<PeriodFlowDetailFragment>()
    /**
     * Lazy, so the adapter and its childFragmentManager are first touched when initView assigns it
     * to the ViewPager.
     */
    private val pageAdapter by lazy { createPageAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.analysis_fragment_flow_human_property
    }

    fun setData() {}

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only when arguments exist; a missing "labelType" key is passed on as an empty
        // string.
        arguments?.let {
            viewModel.setLabeType(it.getString("labelType", ""))
            viewModel.setOrderCodeList(flowDetailViewModel.orderCodeList)
        }

        // Each new date range is forwarded as its first and second values.
        flowDetailViewModel.dateRange.observe(this) {
            viewModel.setDateRange(it.first, it.second)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // The chart is initialised here, before bindData registers the observer that later calls
        // HumanPropertyChartHelper.setData on it.
        HumanPropertyChartHelper.init(requireView().findViewById(R.id.lineChartAllFlow))


        requireView().findViewById<ViewPager>(R.id.vpFlowDetailContainer).apply {
            adapter = pageAdapter
        }


        requireView().findViewById<TabLayout>(R.id.tlHumanPropertyLabel).apply {
            // The tab labels come from the adapter's getPageTitle, which reads each page
            // fragment's title.
            setupWithViewPager(requireView().findViewById(R.id.vpFlowDetailContainer))
        }


        bindData()
    }

    private fun createPageAdapter(): FragmentStatePagerAdapter {
        return object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            /**
             * Pages no longer in the list report POSITION_NONE, so notifyDataSetChanged removes
             * them after the list is replaced; pages still present keep their index.
             */
            override fun getItemPosition(any: Any): Int {
                val index = fragments.indexOf(any)
                if (index == -1) return POSITION_NONE
                return index
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? = fragments[position].getTitle()
        }
    }

    fun bindData() {
        viewModel.humanproperty.observe(this) { humanproperty ->
            if (humanproperty?.humanpropertyTimeList.isNullOrEmpty()) {
                requireView().findViewById<View>(R.id.rootFl).setBackgroundColor(Color.WHITE)
                requireView().findViewById<CoordinatorLayout>(R.id.contentCl).isVisible = false
                requireView().findViewById<TextView>(R.id.placeHolderTv).isVisible = true
            } else {
                // Derived data is generated before the chart and pages read the time list; only
                // labels other than AGE and SEX also get generateOthersData.
                humanproperty.generateHoleDayDate()
                if (!(viewModel.getLabelType() == "AGE" || viewModel.getLabelType() == "SEX")) {
                    humanproperty.generateOthersData()
                }
                humanproperty.humanpropertyTimeList?.let {
                    requireView().findViewById<View>(R.id.rootFl).setBackgroundColor(Color.TRANSPARENT)
                    requireView().findViewById<CoordinatorLayout>(R.id.contentCl).isVisible = true
                    requireView().findViewById<TextView>(R.id.placeHolderTv).isVisible = false

                    HumanPropertyChartHelper.setData(requireView().findViewById(R.id.lineChartAllFlow), humanproperty)

                    // Every emission discards all pages and creates a new fragment for each time
                    // entry; none are reused.
                    fragments.clear()

                    fragments.addAll(it.map { time -> PeriodFlowDetailFragment.newInstance().also { f -> f.updateHumanpropertyTime(time) } })
                    pageAdapter.notifyDataSetChanged()
                }
            }
        }

        viewModel.loadingLv.observe(this) {
            // Only a true value shows the dialog; false or null dismisses it.
            if (it == true) {
                loadingDialogFragment.show(childFragmentManager, "loading")
            } else {
                loadingDialogFragment.dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(labelType: String) =
            FlowHumanPropertyFragment().apply {
                // The "labelType" key must match the key read in onCreate.
                arguments = Bundle().apply {
                    putString("labelType", labelType)
                }
            }
    }

    override fun isAdd2Analytics(): Boolean {
        return false
    }

}
