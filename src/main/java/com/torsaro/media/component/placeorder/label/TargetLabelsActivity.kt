/*
 * Full-screen label picker for the type passed in the "type" extra. initData sets the type and
 * starts the load, initView wires the list and buttons, and bindModel fills the adapter from the
 * view model. Reset reloads the labels with the reset flag. Confirm sends a CC result when the
 * activity was started through a CC call, then closes. The mask tap and confirm both close through
 * onBackPressed, so they share its exit animation.
 */
package com.torsaro.media.component.placeorder.label

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.base.BaseActivity
import com.torsaro.media.component.placeorder.R
import com.torsaro.media.component.placeorder.label.cache.LabelsCache
import org.jetbrains.anko.sdk27.coroutines.onClick

class TargetLabelsActivity: BaseActivity() {

    val viewModel by viewModels<TargetLabelViewModel>()

    val adapter = TargetLabelsAdapter(null)

    override fun getLayoutId(): Int {
        return R.layout.place_activity_target_labels
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra leaves the type as an empty string.
        viewModel.type = intent.getStringExtra("type") ?: ""
        viewModel.getLabels()
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.labelsRv).apply {
            adapter = this@TargetLabelsActivity.adapter
        }

        findViewById<TextView>(R.id.resetTV).apply {
            onClick {
                viewModel.reset()
            }
        }

        findViewById<TextView>(R.id.ensureTV).apply {
            onClick {
                // Without a callId, confirm only closes the screen. With one, the result holds the
                // "labels" map (null if nothing is loaded) plus the "nbdh" and "person" entries
                // read from LabelsCache.
                if (intent.hasExtra("callId")) {
                    CC.sendCCResult(intent.getStringExtra("callId"), CCResult.success().addData("labels", viewModel.applySelecteResult()).addData("nbdh", LabelsCache.nbhdLabels).addData("person", LabelsCache.personLabels))
                }
                onBackPressed()
            }
        }

        // Tapping the dimmed area outside the panel closes the screen just like back.
        findViewById<View>(R.id.leftMaskView).setOnClickListener {
            onBackPressed()
        }
    }

    override fun bindModel() {
        viewModel.labels.observe(this) {
            // The scroll container, not the RecyclerView, is the view whose state follows the load
            // result.
            this@TargetLabelsActivity.updateViewByData(it, findViewById<NestedScrollView>(R.id.containerRv), onSucceed = {
                adapter.setNewInstance((it ?: arrayListOf()) as MutableList<BaseNode>)
            })
        }
    }

    override fun isStatusBarDarkMode(): Boolean {
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Passing 0 means no enter animation for the revealed screen, while this one slides out
        // with common_right_out.
        overridePendingTransition(0, R.anim.common_right_out)
    }
}
