/*
 * Binds one row of chosen user-portrait labels under a TitleItem and keeps that group's rows in
 * step. Tapping a row opens UserPortraitBottomSheetFragment. On confirm, a filled row takes the
 * new labels or, when emptied, is removed. A confirm on an empty row either adds a new filled row
 * before the last child or, once the group has 5 children, fills that row in place. A label set
 * that equals another filled row's set is rejected with an error toast. The delete icon removes a
 * row, adding an empty one back when the fifth child was filled.
 */
package com.torsaro.media.component.placeorder.label.provider

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.app.AppManager
import com.leon.android.common.extensions.notifyItemChanged
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.component.placeorder.R
import com.torsaro.media.component.placeorder.label.UserPortraitBottomSheetFragment
import com.torsaro.media.component.placeorder.label.itembean.UserPortraitItem

/**
 * 用户画像
 */
class UserPortraitItemProvider: BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.place_item_label_user_portrait

    override val itemViewType: Int
        get() = 3

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as UserPortraitItem
        // The delete icon is hidden on rows with no labels, so only filled rows can be deleted.
        helper.setText(R.id.titleTV, item.title)
            .setText(R.id.userPortraitTV, item.content)
            .setGone(R.id.delIV, item.selectedLabels.isEmpty())
            .setTextColor(R.id.userPortraitTV, item.contentColor)

        helper.itemView.findViewById<View>(R.id.delIV).setOnClickListener {
            // With exactly 5 children and a filled fifth child, an empty row is appended before
            // the removal so the group keeps a blank row to fill.
            if (item.titleItem.childNode.size == 5) {
                if ((item.titleItem.childNode[4] as UserPortraitItem).selectedLabels.isNotEmpty()) {
                    getAdapter()?.nodeAddData(item.titleItem, UserPortraitItem(item.labelKind, item.titleItem))
                }
            }
            getAdapter()?.nodeRemoveData(item.titleItem, item)
            item.titleItem.childNode.remove(item)
            // A full rebind follows 500 ms after the removal.
            helper.itemView.postDelayed({
                getAdapter()?.notifyDataSetChanged()
            }, 500)
        }
        helper.itemView.setOnClickListener {
            val fragment = UserPortraitBottomSheetFragment(item)
            fragment.confirmClickListener = View.OnClickListener {
                // Only the duplicate scan in the new-row branch sets this to false, and doing so
                // blocks the insert.
                var flag = true
                if (item.selectedLabels.isNotEmpty()) {
                    // With more than 5 children, a row whose index is above 4 is hidden. For
                    // example, a 6-child group hides the row at index 5.
                    if (item.titleItem.childNode.size > 5) {
                        if (item.titleItem.childNode.indexOf(item) > 4) {
                            helper.itemView.visibility = View.GONE
                        } else {
                            helper.itemView.visibility = View.VISIBLE
                        }
                    }
                    // The scan covers every filled row, this one included. Confirming a set equal
                    // to any of them shows the toast and leaves the row unchanged.
                    this@UserPortraitItemProvider.getAdapter()?.data?.forEach {
                        if (
                            it is UserPortraitItem
                            &&
                            it.selectedLabels.isNotEmpty()
                            &&
                            it.selectedLabels == fragment.selectedLabels
                        ) {
                            CustomToast.error("请勿选择重复标签")
                            return@OnClickListener
                        }
                    }

                    item.setSelectedLabels(fragment.selectedLabels)
                    if (item.titleItem.childNode.size <= 1 || item.selectedLabels.isNotEmpty()) {
                        this@UserPortraitItemProvider.getAdapter()?.notifyItemChanged(helper.adapterPosition)
                    } else {
                        // The row was emptied. If the group is at 5 children and the fifth is this
                        // row or another filled one, an empty row is added first, and then this
                        // row is removed.
                        if (item.titleItem.childNode.size == 5 &&
                            (item.titleItem.childNode[4] === item || (item.titleItem.childNode[4] as UserPortraitItem).selectedLabels.isNotEmpty())) {
                            this@UserPortraitItemProvider.getAdapter()?.nodeAddData(item.titleItem, UserPortraitItem(item.labelKind, item.titleItem))
                        }
                        this@UserPortraitItemProvider.getAdapter()?.nodeRemoveData(item.titleItem, item)
                    }
                } else {
                    // An empty confirm on an empty row changes nothing.
                    if (fragment.selectedLabels.isEmpty()) {
                        return@OnClickListener
                    }

                    if (item.titleItem.childNode.size >= 5 &&
                        this@UserPortraitItemProvider.getAdapter()?.data?.any {
                            it is UserPortraitItem && it.selectedLabels.isNotEmpty() && it.selectedLabels == fragment.selectedLabels
                        } == true) {
                        CustomToast.error("请勿选择重复标签")
                        return@OnClickListener
                    }
                    // Below 5 children a new row is made and the empty row stays as the trailing
                    // blank. At 5 or more, the empty row itself is filled.
                    val newUserPortraitItem = if (item.titleItem.childNode.size < 5) {
                        UserPortraitItem(item.labelKind, item.titleItem)
                    } else {
                        item
                    }
                    newUserPortraitItem.setSelectedLabels(fragment.selectedLabels)
                    if (newUserPortraitItem === item) {
                        this@UserPortraitItemProvider.getAdapter()?.notifyItemChanged(item)
                    } else {
                        this@UserPortraitItemProvider.getAdapter()?.data?.forEach {
                            if (
                                it is UserPortraitItem
                                &&
                                it.selectedLabels.isNotEmpty()
                                &&
                                it.selectedLabels == newUserPortraitItem.selectedLabels
                            ) {
                                CustomToast.error("请勿选择重复标签")
                                flag = false
                            }
                        }
                        if (flag) {
                            // Inserting at size - 1 puts the new row just before the last child.
                            // For example, children [filled, empty] of size 2 get the new row at
                            // index 1, and the empty row moves to index 2.
                            this@UserPortraitItemProvider.getAdapter()?.nodeAddData(
                                item.titleItem,
                                item.titleItem.childNode.size - 1,
                                newUserPortraitItem
                            )
                        }
                    }
                }

                // Every row in the group is rebound, so delete icons and visibility reflect the
                // new membership.
                item.titleItem.childNode.onEach {
                    this@UserPortraitItemProvider.getAdapter()?.notifyItemChanged(it)
                }
            }
            // The `as` cast throws ClassCastException if the current activity is not an
            // AppCompatActivity.
            val activity = AppManager.getInstance().currentActivity() as AppCompatActivity
            fragment.show(activity.supportFragmentManager, "user_portrait")
        }
    }
}
