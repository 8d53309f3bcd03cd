/*
 * Shows the neighborhoods (Nbhd) held as keys in a PlaceOrderVO's searchResultLimitNbhd map as a
 * checkable list, with one checkbox per row and a header checkbox for all rows. start loads
 * dataHelper from PlaceOrderVORepo using the "id" extra before initView runs. That order matters
 * because the adapter's convert reads dataHelper while it binds rows. Each change to the selection
 * refreshes the affected rows, redraws the header icon through setChooseStatus and sets RESULT_OK.
 * Tapping a row's arrow, labels or detail area opens a NotifyDialog with that row's limits and
 * remark.
 */
package com.torsaro.media.ui.putin.limit

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.repository.PlaceOrderVORepo
import com.leon.android.common.utils.PlaceOrderUtils
import com.leon.android.common.utils.StatusBarUtil
import com.leon.android.common.vo.PlaceOrderVO
import com.torsaro.media.R
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.widget.NotifyDialog
import com.torsaro.media.widget.RecycleViewDivider
import org.jetbrains.anko.sdk27.coroutines.onClick

class LimitCommunitySearchResultActivity : BaseActivity() {

    /**
     * Read lazily from the "id" intent extra, falling back to -1 when the extra is missing, and
     * passed to PlaceOrderVORepo.get.
     */
    val id : Long by lazy {
        this.intent.getLongExtra("id", -1L)
    }

    /**
     * Assigned only in start, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataHelper : PlaceOrderVO

    override fun start() {
        setStatusbar()
        // Must come before initView, because initView and the adapter both read dataHelper.
        dataHelper = PlaceOrderVORepo.get(id)
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_limit_community_search_result
    }

    fun setStatusbar() {
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, Color.parseColor("#FF282729"))
    }

    private fun setChooseStatus() {
        // The status code drives the header icon: 0 shows an empty box, 1 shows a partial box, and
        // any other value shows a full box.
        when(dataHelper.searchLimitNbhdChooseStatus()) {
            0-> {
                findViewById<ImageView>(R.id.checkStatus).setImageResource(R.mipmap.common_ic_checkbox_none)
            }
            1 -> {
                findViewById<ImageView>(R.id.checkStatus).setImageResource(R.mipmap.common_ic_checkbox_part)
            }
            else -> {
                findViewById<ImageView>(R.id.checkStatus).setImageResource(R.mipmap.common_ic_checkbox_all)
            }
        }
    }


    private fun initView() {
        // With no results, the header and list are hidden and the placeholder is shown. The
        // listeners and the empty adapter are still set up below.
        if (dataHelper.searchResultLimitNbhd.isEmpty()) {
            findViewById<ConstraintLayout>(R.id.constraintLayout).visibility = View.GONE
            findViewById<RecyclerView>(R.id.limitRecyclerView).visibility  = View.GONE
            findViewById<TextView>(R.id.tvPlaceHolder).visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.back).onClick {
            finish()
        }

        setChooseStatus()
        findViewById<ImageView>(R.id.checkStatus).onClick {
            // Only status 2 clears every selection; status 0, status 1 or any other value selects
            // all.
            if (dataHelper.searchLimitNbhdChooseStatus() == 2) {
                //目前是勾选状态
                dataHelper.selectAllSearchLimitNbhds(false)
            } else {
                dataHelper.selectAllSearchLimitNbhds(true)
            }
            // The whole list is refreshed because every row's icon may have changed.
            limitNbhdAdapter.notifyDataSetChanged()
            setChooseStatus()
            // Tells the caller the selection changed; the activity itself stays open.
            this@LimitCommunitySearchResultActivity.setResult(Activity.RESULT_OK)
        }



        // The click listener indexes this list by position, in the order of the map's keys.
        val arrayList = dataHelper.searchResultLimitNbhd.keys.toMutableList()
        limitNbhdAdapter.setNewData(arrayList)
        findViewById<RecyclerView>(R.id.limitRecyclerView).addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#FFD5D5D5")))
        findViewById<RecyclerView>(R.id.limitRecyclerView).adapter = limitNbhdAdapter
        //信息弹窗
        limitNbhdAdapter.setOnItemChildClickListener { adapter, view, position ->
            var currentItem = arrayList[position]
            when (view.id) {
                R.id.checked -> {
                    // The second argument is true while the selected count differs from the needed
                    // count. For example, 3 of 5 selected passes true, and 5 of 5 passes false.
                    dataHelper.selectLimitNbhds(currentItem, (PlaceOrderUtils.getNbhdSelectedDeviceCount(currentItem) != dataHelper.getLimitNbhdNeedSelectedDeviceCount(currentItem)))
                    adapter.notifyItemChanged(position)
                    setChooseStatus()
                    this.setResult(Activity.RESULT_OK)
                }
                R.id.arrow, R.id.limitDetailGroup, R.id.limitLabels -> {
                    // Uses the same test that shows the arrow in convert: more than two limits or
                    // a non-empty remark. For limits ["A","B"] with no remark, the tap does
                    // nothing.
                    if (currentItem.limitList?.size?:0 > 2 || !currentItem.remark.isNullOrEmpty()) {
                        var notifyDialog = NotifyDialog.newInstance(supportFragmentManager)
                        notifyDialog.setBtnCancel("知道啦").setTitle(currentItem.name)
                        if (!currentItem.limitList.isNullOrEmpty() && !currentItem.remark.isNullOrEmpty()) {
                            // reduce joins the limits with "、", so ["A","B","C"] becomes "A、B、C".
                            // The non-empty check above keeps reduce from throwing.
                            notifyDialog.setMessage("限制素材：${currentItem.limitList!!.reduce{ acc, s ->  acc +"、"+s }}\n备注说明：${currentItem.remark}")
                        } else if (!currentItem.limitList.isNullOrEmpty()){
                            notifyDialog.setMessage("限制素材：${currentItem.limitList!!.reduce{ acc, s ->  acc +"、"+s }}")
                        } else if (!currentItem.remark.isNullOrEmpty()){
                            notifyDialog.setMessage("备注说明：${currentItem.remark}")
                        }
                        notifyDialog.setOnCancelClickListener {
                            notifyDialog.dismiss()
                        }
                        // Leaves only the cancel button, which dismisses the dialog.
                        notifyDialog.hideConfirmBtn()
                        notifyDialog.show()

                    }
                }
            }
        }


    }

    /**
     * Created with an empty list while the activity is constructed; rows are bound only after
     * start has set dataHelper.
     */
    val limitNbhdAdapter = object : BaseQuickAdapter<Nbhd, BaseViewHolder>(R.layout.item_limit_nbhd_detail, ArrayList()) {
        init {
            // Registers these child views so setOnItemChildClickListener receives their clicks.
            this.addChildClickViewIds(R.id.checked, R.id.arrow, R.id.limitLabels, R.id.limitDetailGroup)
        }
        override fun convert(helper: BaseViewHolder, item: Nbhd) {
            val curCount = PlaceOrderUtils.getNbhdSelectedDeviceCount(item)
            val needCount = dataHelper.getLimitNbhdNeedSelectedDeviceCount(item)
            // Zero selected shows an empty box, at least needCount shows a full box, and anything
            // else is partial. With 4 needed and 2 selected, the box is partial.
            if (curCount == 0) {
                helper.setImageResource(R.id.checked, R.mipmap.common_ic_checkbox_none)
            } else if (curCount >= needCount) {
                helper.setImageResource(R.id.checked, R.mipmap.common_ic_checkbox_all)
            } else {
                helper.setImageResource(R.id.checked, R.mipmap.common_ic_checkbox_part)
            }

            // The label shows the joined limits, otherwise the remark, otherwise an empty string.
            // The empty string clears text left over from a recycled view.
            if (!item.limitList.isNullOrEmpty()) {
                helper.setText(R.id.limitLabels, item.limitList!!.reduce{ acc, s ->  acc +"、"+s })
            } else {
                if (!item.remark.isNullOrEmpty()) {
                    helper.setText(R.id.limitLabels, item.remark)
                } else {
                    helper.setText(R.id.limitLabels, "")
                }
            }

            var arrow = helper.getView<ImageView>(R.id.arrow)
            if ((item.limitList?.size ?: 0) <= 2 && item.remark.isNullOrEmpty()) {
                // Resource 0 clears the arrow image for rows that have no details to show.
                arrow.setImageResource(0)
            } else {
                arrow.setImageResource(R.mipmap.common_left_arrow_ic)
            }

            helper.setText(R.id.nbhdName, item.name)
                .setText(R.id.nbhdAddress, item.location)
        }
    }

}
