/*
 * Shows a bottom sheet where the user picks labels for one UserPortraitItem. When the view is
 * created, each label group of the item's kind becomes a SubTitleItem, and each label's selected
 * flag is set by whether the item's selectedLabels already contains it. The LiveData observer then
 * hands that list to a TargetLabelsAdapter on the RecyclerView. Cancel only dismisses. Confirm
 * copies the selected labels into selectedLabels, dismisses, then calls confirmClickListener,
 * which is where the caller reads the result.
 */
package com.torsaro.media.component.placeorder.label

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.leon.android.common.bean.Label
import com.torsaro.media.component.placeorder.R
import com.torsaro.media.component.placeorder.label.itembean.LabelItem
import com.torsaro.media.component.placeorder.label.itembean.SubTitleItem
import com.torsaro.media.component.placeorder.label.itembean.UserPortraitItem
import org.jetbrains.anko.sdk27.coroutines.onClick

class UserPortraitBottomSheetFragment(private val userPortraitItem: UserPortraitItem) : BottomSheetDialogFragment() {
    /**
     * Only grows: confirm adds labels that are not already present, and nothing in this class
     * removes any.
     */
    val selectedLabels = mutableListOf<Label>()
    private val listData = MutableLiveData<MutableList<SubTitleItem>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PlaceCustomBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? = inflater.inflate(R.layout.place_layout_user_portrait, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recomputed on every view creation, so flags left on shared Label objects from an earlier
        // sheet are overwritten from the item's current selection; contains relies on Label
        // equality.
        listData.value = userPortraitItem.labelKind.groups.mapIndexed { index, group ->
            group.labels.forEach { label ->
                label.selected = userPortraitItem.selectedLabels.contains(label)
            }
            SubTitleItem(group, index, userPortraitItem.labelKind.kind ?: "")
        }.toMutableList()

        // Bound to the view lifecycle, so the adapter is rebuilt from the current list each time
        // the view is recreated.
        listData.observe(viewLifecycleOwner) {
            requireView().findViewById<RecyclerView>(R.id.userPortraitLabelRv).adapter =
                TargetLabelsAdapter(it as MutableList<BaseNode>)
        }

        requireView().findViewById<View>(R.id.cancelTV).onClick {
            dismiss()
        }
        requireView().findViewById<View>(R.id.ensureTV).onClick {
            listData.value?.forEach {
                it.childNode.forEach { item ->
                    item as LabelItem
                    // The contains check keeps a label from being added twice when confirm is
                    // tapped again or the label is already in the list.
                    if (item.label.selected && selectedLabels.contains(item.label).not())
                        selectedLabels += item.label
                }
            }
            dismiss()
            // Runs after dismiss, so the listener sees the finished selectedLabels; it receives
            // the confirm view looked up through the fragment's view.
            confirmClickListener?.onClick(this@UserPortraitBottomSheetFragment.view?.findViewById(R.id.ensureTV))
        }
    }

    /**
     * Left null, confirm only fills selectedLabels and closes the sheet.
     */
    var confirmClickListener: View.OnClickListener? = null
}
