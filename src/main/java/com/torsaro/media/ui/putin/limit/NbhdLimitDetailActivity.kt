/*
 * Shows the neighbourhoods that are keys of the selectedLimitNbhds map of a PlaceOrderVO, which is
 * loaded from PlaceOrderVORepo by the "id" extra, and lets the user toggle device selection for
 * each row or for all rows at once. Each row's checkbox shows none, part or all by comparing the
 * selected device count with the count the helper says is needed. Each row also shows its limit
 * labels or remark. After every selection change, the rows and the header checkbox are redrawn and
 * RESULT_OK is set. start() must assign dataHelper before any row is bound.
 */
package com.torsaro.media.ui.putin.limit

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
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
import kotlinx.android.synthetic.main.activity_nbhd_limit_detail.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class NbhdLimitDetailActivity: BaseActivity() {

    /**
     * Falls back to -1L when the intent carries no "id".
     */
    val id by lazy { intent.getLongExtra("id", -1L) }

    /**
     * Assigned in start(); convert and every click handler read it, so touching them earlier
     * throws.
     */
    lateinit var dataHelper: PlaceOrderVO

    val limitNbhdAdapter =
    object: BaseQuickAdapter<Nbhd, BaseViewHolder>(R.layout.item_limit_nbhd_detail, ArrayList()) {

        init {
            addChildClickViewIds(R.id.limitChoose, R.id.limitArrow, R.id.limitLabels, R.id.limitDetailGroup)
        }

        override fun convert(helper: BaseViewHolder, item: Nbhd) {
            // Example: 0 selected shows the empty box, 3 of 3 needed shows the full box, and 1 of
            // 3 shows the partial box.
            val status = PlaceOrderUtils.getNbhdSelectedDeviceCount(item)
            val realNeed = dataHelper.getLimitNbhdNeedSelectedDeviceCount(item)
            if (status == 0) {
                helper.setImageResource(R.id.limitChoose, R.mipmap.common_ic_checkbox_none)
            } else {
                if (status == realNeed) {
                    helper.setImageResource(R.id.limitChoose, R.mipmap.common_ic_checkbox_all)
                } else {
                    helper.setImageResource(R.id.limitChoose, R.mipmap.common_ic_checkbox_part)
                }
            }
            val limitLabels = item.limitList

            if (limitLabels.isNullOrEmpty().not()) {
                // Joins the labels with "、", so ["a","b"] becomes "a、b"; reduce is only reached
                // for a non-empty list.
                helper.setText(R.id.limitLabels, limitLabels?.reduce { acc, s -> "$acc、$s" })
            } else {
                if (!TextUtils.isEmpty(item.remark)) {
                    helper.setText(R.id.limitLabels, item.remark)
                } else {
                    helper.setText(R.id.limitLabels, "")
                }
            }

            val arrow = helper.getView<ImageView>(R.id.limitArrow)
            // This uses the same test as the click handler, so the arrow appears exactly on the
            // rows that open a detail dialog; resource 0 clears the image.
            if ((limitLabels?.size?:0) > 2 || !TextUtils.isEmpty(item.remark)) {
                arrow.setImageResource(R.mipmap.common_left_arrow_ic)
            } else {
                arrow.setImageResource(0)
            }

            helper.setText(R.id.nbhdName, item.name)
                .setText(R.id.nbhdAddress, item.location)
        }

    }

    override fun getLayoutId() = R.layout.activity_nbhd_limit_detail

    override fun start() {
        setStatusbar()
        dataHelper = PlaceOrderVORepo.get(id)
        initView()
    }

    fun setStatusbar() {
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, Color.parseColor("#ff282729"))
    }

    private fun setChooseStatus() {
        // Status 0 maps to none and 1 maps to part; any other value is drawn as all.
        when(dataHelper.allSelectedLimitNbhdChooseStatus()) {
            0 -> findViewById<ImageView>(R.id.checkStatus).setImageResource(
                R.mipmap.common_ic_checkbox_none)
            1 -> findViewById<ImageView>(R.id.checkStatus).setImageResource(
                R.mipmap.common_ic_checkbox_part)
            else -> findViewById<ImageView>(R.id.checkStatus).setImageResource(
                R.mipmap.common_ic_checkbox_all)
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws rows and the header on return from another screen, so changes to the shared
        // PlaceOrderVO made there become visible.
        limitNbhdAdapter.notifyDataSetChanged()
        setChooseStatus()
    }

    override fun onDestroy() {
        // When started through CC with a "callId", the caller gets a success result as the screen
        // is destroyed.
        if(intent.hasExtra("callId")) {
            CC.sendCCResult(intent.getStringExtra("callId"), CCResult.success())
        }
        super.onDestroy()
    }

    private fun initView() {
        searchNbhd.onClick {
            //回调
            setResult(Activity.RESULT_OK)
            LimitCommunitySearchActivity.start(this@NbhdLimitDetailActivity, id)
        }
        back.onClick { finish() }
        setChooseStatus()
        checkStatus.onClick {
            // If not everything is selected (status != 2), selects all; otherwise clears all.
            dataHelper.selectAllChooseLimitNbhds(dataHelper.allSelectedLimitNbhdChooseStatus() != 2)
            limitNbhdAdapter.notifyDataSetChanged()
            setChooseStatus()
            //回调
            setResult(Activity.RESULT_OK)
        }

        // Snapshot of the keys; the child-click handler indexes this same list, so positions line
        // up with the adapter rows.
        val list = dataHelper.selectedLimitNbhds.keys.toMutableList()
        limitNbhdAdapter.setNewData(list)

        limitRecyclerView.addItemDecoration(RecycleViewDivider(this, RecyclerView.HORIZONTAL, 1,
            Color.parseColor("#FFD5D5D5")))
        limitRecyclerView.adapter = limitNbhdAdapter
        limitNbhdAdapter.setOnItemChildClickListener { adapter, view, position ->
            val nbhd = list[position]
            when(view.id) {
                R.id.limitChoose -> {
                    // Selects the row when it is not fully selected, so a partial row fills up and
                    // a full row is cleared.
                    dataHelper.selectLimitNbhds(nbhd, PlaceOrderUtils.getNbhdSelectedDeviceCount(nbhd) != dataHelper.getLimitNbhdNeedSelectedDeviceCount(nbhd))
                    adapter.notifyItemChanged(position)
                    setChooseStatus()
                    //回调
                    setResult(Activity.RESULT_OK)
                }
                R.id.limitLabels, R.id.limitArrow, R.id.limitDetailGroup -> {
                    // Rows with at most two labels and no remark have no arrow and ignore these
                    // taps.
                    if ((nbhd.limitList?.size?:0) > 2 || !TextUtils.isEmpty(nbhd.remark)) {
                        val notifyDialog = NotifyDialog.newInstance(
                            supportFragmentManager)
                        notifyDialog.setBtnCancel("知道啦").setTitle(nbhd.name)
                        // The message holds both sections when labels and remark both exist,
                        // otherwise only the one present.
                        if (nbhd.limitList.isNullOrEmpty().not() && !TextUtils.isEmpty(nbhd.remark)) {
                            notifyDialog.setMessage("限制素材：${nbhd.limitList!!.reduce { acc, s -> "$acc、$s" }}\n备注说明：${nbhd.remark}")
                        } else {
                            if (nbhd.limitList.isNullOrEmpty().not()) {
                                notifyDialog.setMessage("限制素材：${nbhd.limitList!!.reduce { acc, s -> "$acc、$s" }}")
                            } else if (!TextUtils.isEmpty(nbhd.remark)) {
                                notifyDialog.setMessage("备注说明：${nbhd.remark}")
                            }
                        }
                        notifyDialog.setOnCancelClickListener {
                            notifyDialog.dismiss()
                        }
                        // The dialog is informational, so only the cancel button remains.
                        notifyDialog.hideConfirmBtn()
                        notifyDialog.show()
                    }
                }
            }
        }
    }
}
