/*
 * Shows an industry picker with two linked lists: a column of industry headers and a grid of
 * headers and sub-industries built from the same IndustrySection objects. Data comes from
 * IndustryVM.industryData, and any sub-industries passed in as "selected" are preselected. Tapping
 * a header scrolls the grid to it, and when grid scrolling stops the header of the first fully
 * visible item is highlighted. Both adapters read the shared state in the view model: typeSection,
 * selectedIndustry and unlimitSection. The save button either opens EnsureCprOrderActivity with
 * the chosen sub-industry or returns it to the caller as a result.
 */
package com.torsaro.media.component.cpr.industry.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.bean.SubIndustry
import com.leon.android.common.extensions.ActivityResult
import com.leon.android.common.extensions.getParam
import com.leon.android.common.extensions.sendResult
import com.leon.android.common.extensions.startForResult
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.industry.data.model.vo.IndustrySection
import com.torsaro.media.component.cpr.industry.view.adapter.IndustryAdapter
import com.torsaro.media.component.cpr.industry.vm.IndustryVM
import com.torsaro.media.component.cpr.submitorder.view.EnsureCprOrderActivity
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import kotlinx.android.synthetic.main.cpr_activity_industry.*
import kotlinx.android.synthetic.main.cpr_item_industry_type.view.*
import org.jetbrains.anko.dip

class IndustryActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.cpr_activity_industry
    val viewModel: IndustryVM by viewModels()
    /**
     * Read from the launching intent in initData, and decides which of the two save paths runs.
     */
    private var fromCprCodeListFragment = false
    private lateinit var packages: PackageInfoAppRes

    /**
     * Starts the data load first, then reads the extras; packages is assigned only when a "codes"
     * extra exists, and a failing cast is caught and printed, leaving it unassigned.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel.reloadIndustryData()
        fromCprCodeListFragment = intent.getBooleanExtra("fromCprCodeListFragment", false)

        try {
            if (intent.hasExtra("codes")) {
                packages = intent.getSerializableExtra("codes") as PackageInfoAppRes
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel
        backIV.setOnClickListener { finish() }
        saveBtn.setOnClickListener {
            if (fromCprCodeListFragment) {
                if (viewModel.selectedIndustry == null) {
                    CustomToast.error("请选择您的行业")
                } else {
                    val intent = Intent(this, EnsureCprOrderActivity::class.java)
                    // Forwards the incoming codes plus a one-element list holding the selected
                    // sub-industry, then finishes so this screen is not left on the back stack.
                    startForResult<Any>(
                        this, intent, mapOf(
                            "codes" to packages,
                            "industry" to listOf(viewModel.selectedIndustry?.subIndustry?.apply {
                                // apply changes the SubIndustry object held by the view model
                                // itself, so its typeName stays set to the parent industry's name
                                // after the call.
                                typeName = viewModel.selectedIndustry?.industry?.name
                            })
                        )
                    )
                    finish()
                }
            } else {
                // No sub-industry, or the "不限" entry, both report success with an empty list
                // instead of a one-element list.
                if (viewModel.selectedIndustry?.subIndustry == null || viewModel.selectedIndustry?.subIndustry?.name == "不限") {
                    this.sendResult(ActivityResult.toSucceed(listOf<SubIndustry>()))
                } else {
                    this.sendResult(
                        ActivityResult.toSucceed(listOf(viewModel.selectedIndustry?.subIndustry?.apply {
                            typeName = viewModel.selectedIndustry?.industry?.name
                        }))
                    )
                }
                finish()
            }
        }

        industryTypeRV.adapter = typeAdapter
        industryListRV.addItemDecoration(RecyclerViewDivider.grid().asSpace().dividerSize(dip(8)).build())
        industryListRV.adapter = industryAdapter

        typeAdapter.setOnItemClickListener { _, _, p ->
            val item = typeAdapter.getItem(p)!!
            // Works because the header list holds the same objects as the grid data; a header maps
            // to its own row in the grid.
            val index = industryAdapter.getItemPosition(item)
            val layoutManager: GridLayoutManager = industryListRV.layoutManager as GridLayoutManager
            // Offset 0 puts the tapped header at the top of the grid.
            layoutManager.scrollToPositionWithOffset(index, 0)
            viewModel.typeSection = item

            // Both lists are redrawn because the header column and the grid adapter both read
            // typeSection.
            typeAdapter.notifyDataSetChanged()
            industryAdapter.notifyDataSetChanged()
        }

        // When scrolling stops, highlight the type of the first fully visible item
        industryListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager: GridLayoutManager = industryListRV.layoutManager as GridLayoutManager
                    // The item at this position may be a header or a sub-industry. The header
                    // column compares by industry, so any item of a category still highlights that
                    // category's header.
                    val position: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position == RecyclerView.NO_POSITION) return
                    val item = industryAdapter.data[position]
                    viewModel.typeSection = item

                    typeAdapter.notifyDataSetChanged()
                    industryAdapter.notifyDataSetChanged()
                }
            }
        })

    }

    /**
     * A highlighted header gets rounded drawables on its top and bottom dividers and a white
     * label, and every other header stays flat #f5f5f5. A match is decided by equal industry, not
     * by the same section object.
     */
    val typeAdapter: BaseQuickAdapter<IndustrySection, BaseViewHolder> =
        object : BaseQuickAdapter<IndustrySection, BaseViewHolder>(R.layout.cpr_item_industry_type) {
            override fun convert(holder: BaseViewHolder, item: IndustrySection) {
                if (viewModel.typeSection?.industry == item.industry) {
                    holder.itemView.industryTypeTopDiv.setBackgroundResource(R.drawable.cpr_round_br_8dp_solid_f5f5f5)
                    holder.itemView.industryTypeBottomDiv.setBackgroundResource(R.drawable.cpr_round_tr_8dp_solid_f5f5f5)
                } else {
                    holder.itemView.industryTypeTopDiv.setBackgroundColor(Color.parseColor("#f5f5f5"))
                    holder.itemView.industryTypeBottomDiv.setBackgroundColor(Color.parseColor("#f5f5f5"))
                }

                holder.setBackgroundColor(
                    R.id.industryTypeTV,
                    if (viewModel.typeSection?.industry == item.industry) Color.WHITE else Color.parseColor("#F5F5F5")
                )

                holder.itemView.industryTypeTV.text = item.industry.name
            }
        }
    /**
     * Lazy so the view model is ready when the adapter is built; it starts empty and is filled in
     * bindModel.
     */
    val industryAdapter by lazy {
        IndustryAdapter(viewModel, R.layout.cpr_item_industry_title, R.layout.cpr_item_industry_item, mutableListOf())
    }

    override fun bindModel() {
        viewModel.industryData.observe(this) {
            updateViewByData(it, actRootView as View,{
                // Earlier picks come from the "selected" param, with an empty list as the default,
                // and are compared by their code() values.
                val selectedItems: List<SubIndustry>? = getParam(this, "selected", mutableListOf<SubIndustry>())
                val codes = selectedItems?.map {
                    it.code()
                }

                it?.apply {
                    forEach {
                        // If several sections are named "不限", the last one in list order is kept.
                        if (it.subIndustry?.name == "不限") {
                            viewModel.unlimitSection = it
                        }

                        // Headers are skipped. Each matching sub-industry overwrites
                        // selectedIndustry, so with several matches the last one in list order
                        // stays selected.
                        if(!it.isHeader){
                            if (codes!!.contains(it.subIndustry?.code())) {
                                viewModel.selectedIndustry = it
                                viewModel.unlimitSection?.apply {
                                    viewModel.selectedIndustry?.apply {

                                    }
                                }
                            }
                        }
                    }
                }

                // Runs when no earlier selection was passed in.
                if(codes.isNullOrEmpty()){
                    viewModel.setUnlimit()
                }

                // The header column is built from the same section objects as the grid, which the
                // index lookup in the tap listener depends on.
                var titles =
                    it?.filter { e -> e.isHeader }
                        ?.toMutableList()
                // The first highlight goes to the "不限" section's industry; if none was found,
                // typeSection is null.
                viewModel.typeSection = viewModel.unlimitSection
                typeAdapter.setNewInstance(titles)
                industryAdapter.setNewInstance(it?.toMutableList())
            })
        }
    }
}
