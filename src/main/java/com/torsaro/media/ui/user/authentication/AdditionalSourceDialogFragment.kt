/*
 * Shows a full-screen dialog that lists additional source items, which the user can tick, attach
 * an image to and confirm. onCreateView copies the entries held by the activity-scoped
 * AuthViewModel into itemDatas as new AdditionalSourceInfo objects, so ticks and file paths change
 * only those copies until Confirm posts the list back. Tapping an item's image passes its id to
 * viewModel.selectUpload. When additionalSourceFilePathLiveData later emits a path, the observer
 * registered in onCreate writes it into the item whose id equals
 * additionalSourceUploadSelectIdLiveData and redraws the list. The back key is swallowed, so only
 * Cancel or Confirm can close the dialog.
 */
package com.torsaro.media.ui.user.authentication

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.AdditionalSourceInfo
import com.torsaro.media.R

class AdditionalSourceDialogFragment : DialogFragment(), DialogInterface.OnKeyListener {

    private lateinit var additionalSourceRv: RecyclerView
    private lateinit var cancelButton: Button
    private lateinit var confirmButton: Button

    lateinit var viewModel: AuthViewModel
    /**
     * Working copy that the adapter shows and the click handlers edit; it is filled in
     * onCreateView and is the same list instance handed to the view model on confirm.
     */
    private val itemDatas = mutableListOf<AdditionalSourceInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)

        // Scoped to the activity, so the dialog shares state with any other fragment of that
        // activity that requests AuthViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
        bindViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_additional_source, container, false)
        // Routes key events to onKey below, which consumes the back key.
        dialog?.setOnKeyListener(this)

        additionalSourceRv = view.findViewById(R.id.rvAdditionalSource)
        cancelButton = view.findViewById(R.id.btnCancel)
        confirmButton = view.findViewById(R.id.btnConfirm)

        additionalSourceRv.layoutManager = LinearLayoutManager(context)
        additionalSourceRv.adapter = adapter
        //重新构造数据 用来放置 alse set data 造成的问题
        viewModel.additionalSourceInfoLiveData.value!!.forEach {
            itemDatas.add(AdditionalSourceInfo(
                    it.id,
                    it.name,
                    it.remarks,
                    it.url,
                    it.uploadUrl,
                    it.selected,
                    it.filePath
                )
            )
        }
        adapter.setNewInstance(itemDatas)

        setListener()
        return view
    }

    private fun setListener() {
        cancelButton.setOnClickListener {
            dismiss()
        }
        confirmButton.setOnClickListener {
            // Posts the edited copies rather than the original list, and postValue delivers them
            // on a later main-thread pass instead of during this click.
            viewModel.additionalSourceInfoLiveData.postValue(itemDatas)
            dismiss()
        }
    }

    /**
     * convert fills each row from its item, while onBindViewHolder below adds the divider and the
     * click handlers, which need the row position.
     */
    @SuppressLint("SetTextI18n")
    val adapter =
        object :
            BaseQuickAdapter<AdditionalSourceInfo, BaseViewHolder>(R.layout.layout_item_additional_source_list) {

            override fun convert(holder: BaseViewHolder, item: AdditionalSourceInfo) {
                holder.itemView.apply {
                    findViewById<TextView>(R.id.tvAdditionalSourceDesc).text = item.remarks
                    // Both flags come from item.selected, so the box matches the stored choice on
                    // every rebind.
                    findViewById<CheckBox>(R.id.cb_choose).isSelected = (item.selected)
                    findViewById<CheckBox>(R.id.cb_choose).isChecked = (item.selected)
                    // A locally chosen file path takes precedence over the remote url, and only
                    // the url branch shows the default picture while loading or on error.
                    if (item.filePath.isNotEmpty()) {
                        Glide.with(context)
                            .load(item.filePath)
                            .into(findViewById(R.id.btn_upload_image))
                    } else {
                        Glide.with(context)
                            .load(item.url ?: "")
                            .error(R.mipmap.settings_additional_upload_default_bg)
                            .placeholder(R.mipmap.settings_additional_upload_default_bg)
                            .into(findViewById(R.id.btn_upload_image))
                    }
                    // The image shows only for ticked items, so unticking an item hides its image.
                    findViewById<ImageView>(R.id.btn_upload_image).visibility = (if (item.selected) View.VISIBLE else View.GONE)
                }

            }
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.apply {
                    // Only the last row hides its divider.
                    findViewById<FrameLayout>(R.id.line).visibility =
                        if (position == itemCount - 1) View.GONE else View.VISIBLE

                    // position is captured at bind time and each handler indexes itemDatas with
                    // it, so it matches the row only as long as itemDatas keeps its order.
                    findViewById<CheckBox>(R.id.cb_choose).setOnClickListener {
                        itemDatas[position].selected  = findViewById<CheckBox>(R.id.cb_choose).isChecked
                        // Rebinding every row refreshes the image visibility that depends on
                        // selected.
                        notifyDataSetChanged()
                    }
                    findViewById<FrameLayout>(R.id.fl_select_view).setOnClickListener {
                        // Tapping the row area flips the choice, whereas the checkbox handler
                        // copies the box's new checked state.
                        itemDatas[position].selected  = !itemDatas[position].selected
                        notifyDataSetChanged()
                    }
                    // The file-path observer applies the next emitted path to the item whose id
                    // equals additionalSourceUploadSelectIdLiveData.
                    findViewById<ImageView>(R.id.btn_upload_image).setOnClickListener {
                        //启动上传
                        viewModel.selectUpload(itemDatas[position].id)
                    }
                }
            }
        }


    private fun bindViewModel() = with(viewModel) {
        // The fragment is the lifecycle owner, so updates arrive only while it is at least started
        // and stop once it is destroyed.
        additionalSourceFilePathLiveData.observe(this@AdditionalSourceDialogFragment) {
            itemDatas.forEach { info ->
                if (info.id == viewModel.additionalSourceUploadSelectIdLiveData.value) {
                    info.filePath = it
                }
            }

            // Redraws every row so that convert loads the image from the new file path.
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * Returning true for the back key, on both press and release, keeps the dialog open, and other
     * keys get default handling.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else false

    /**
     * Only delegates to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
