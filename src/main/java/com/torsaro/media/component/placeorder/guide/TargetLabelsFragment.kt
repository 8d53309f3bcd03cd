/*
 * Shows the "CPD" target labels in a RecyclerView, loads them through TargetLabelViewModel, and
 * returns the user's choices through applyLabels. initView attaches the adapter, initData sets the
 * type and then starts the load, and bindModel replaces the adapter contents whenever a loaded
 * list arrives. On destroy, the fragment removes itself from
 * TargetGuideLabelsApplyAction.fragmentsCache.
 */
package com.torsaro.media.component.placeorder.guide

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.base.BaseFragment
import com.torsaro.media.component.placeorder.R
import com.torsaro.media.component.placeorder.action.TargetGuideLabelsApplyAction
import com.torsaro.media.component.placeorder.label.TargetLabelViewModel
import com.torsaro.media.component.placeorder.label.TargetLabelsAdapter

class TargetLabelsFragment : BaseFragment() {

    val viewModel by viewModels<TargetLabelViewModel>()

    val adapter = TargetLabelsAdapter(null)

    override fun getLayoutID(): Int {
        return R.layout.place_fragment_guide_target_people
    }

    override fun initView() {
        // The !! throws if the fragment has no view yet or the layout lacks filterLabelRV, so this
        // must only run after the view is inflated.
        view?.findViewById<RecyclerView>(R.id.filterLabelRV)!!.apply {
            adapter = this@TargetLabelsFragment.adapter
        }
    }

    override fun initData() {
        // The type must be set before getLabels, because the switchMap reads type only when the
        // refresh trigger fires.
        viewModel.type = "CPD"
        viewModel.getLabels()
    }

    override fun bindModel() {
        viewModel.labels.observe(this) {
            // A successful result with a null list becomes an empty list, which clears the
            // adapter.
            this@TargetLabelsFragment.updateViewByData(it, this.view?.findViewById<View>(R.id.filterLabelRV), onSucceed = {
                adapter.setNewInstance((it ?: arrayListOf()) as MutableList<BaseNode>)
            })
        }
    }

    /**
     * Returns null until a label list has been loaded.
     */
    fun applyLabels(): LinkedHashMap<String, MutableList<Any>>? {
        return viewModel.applySelecteResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released from the guide's cache, which TargetFragmentAction filled for this fragment.
        TargetGuideLabelsApplyAction.fragmentsCache.values.remove(this)
    }
}
