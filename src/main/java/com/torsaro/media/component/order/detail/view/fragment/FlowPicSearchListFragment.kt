/*
 * Shows the flow-picture search results for one device type and opens a picture gallery for a
 * lift. newInstance puts the type in the arguments, and onCreate reads it back before the lazy
 * adapter is first used. bindModel observes three results on vm. The search result fills the list
 * with the entries for this type. The row info expands or collapses a row. The lift picture result
 * opens the gallery. vm must be assigned before initView, because that first use of the adapter
 * reads vm.
 */
package com.torsaro.media.component.order.detail.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.leon.android.common.base.BaseFragment
import com.leon.android.common.extensions.loadSuccess
import com.leon.android.common.extensions.updateViewByData
import com.leon.android.common.utils.CustomToast
import com.vansz.glideimageloader.GlideImageLoader
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.data.model.vo.FlowPicSearchResultVO
import com.torsaro.media.component.order.detail.data.model.vo.OrderLiftFlowPicVO
import com.torsaro.media.component.order.detail.view.MyNumberIndexIndicator
import com.torsaro.media.component.order.detail.view.adapter.search.FlowPicResultAdapter
import com.torsaro.media.component.order.detail.vm.OrderSearchVM

class FlowPicSearchListFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): FlowPicSearchListFragment {
            val fragment = FlowPicSearchListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var vm: OrderSearchVM
    /**
     * Stays -1 when the fragment has no arguments or the key is absent.
     */
    var type: Int = -1
    /**
     * The adapter is built once, on first access, from the vm and type values at that moment, so a
     * later change to type does not reach it.
     */
    val adapter: FlowPicResultAdapter by lazy {
        FlowPicResultAdapter(vm, ArrayList(), type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null){
            type = arguments!!.getInt("type", -1)
        }
    }

    override fun getLayoutID(): Int = R.layout.order_fragment_flow_pic_search_list

    override fun initData() {

    }

    override fun initView() {
        (view?.findViewById<View>(R.id.nbhdRV) as RecyclerView).adapter = adapter
    }

    override fun bindModel() {
        vm.searchResultVO?.observe(this){
            if (it.succeed()) {
                // Picks this fragment's list from a map keyed by type, so a map holding entries
                // for types 1 and 2 gives a fragment of type 2 only its own entries.
                adapter.setNewInstance((it.data as FlowPicSearchResultVO?)?.flowPicNbhdsListDataMap?.get(type)?.toMutableList())
            }
        }

        vm.flowPicNbhdInfo.observe(this){ res ->
            res.updateViewByData(view?.findViewById(R.id.nbhdRV), { vo ->
                if (vo != null && vo.deviceType == type && isVisible) {
                    adapter.expandOrCollapse(vo.parentPosition)
                }
            }, {
                view!!.findViewById<View>(R.id.nbhdRV).loadSuccess()
                CustomToast.error(it)
            })
        }
        vm.liftFlowPic.observe(this){
            it.updateViewByData(view?.findViewById(R.id.nbhdRV), { vo ->
                if (vo != null) {
                    showImg(vo)
                }
            }, {
                view!!.findViewById<View>(R.id.nbhdRV).loadSuccess()
                CustomToast.error(it)
            })
        }

    }

    private fun showImg(vo: OrderLiftFlowPicVO) {
        // With null or no images, only a warning is shown and no gallery opens.
        if (vo.images.isNullOrEmpty()) {
            CustomToast.warning("暂无图片信息！")
            return
        }
        // The list is passed only for layout params, and the view is not attached to it.
        val titleView:View = layoutInflater.inflate(R.layout.order_flow_pic_gallery_title, view?.findViewById(R.id.nbhdRV), false)
        titleView.findViewById<TextView>(R.id.liftNameTV).text = "${vo.liftName}"
        // Only the tapped image is loaded, the gallery closes on drag, and the lift name title is
        // laid over it.
        val config = TransferConfig.build()
                .setSourceImageList(vo.images)
                .setProgressIndicator(ProgressPieIndicator())
                .setIndexIndicator(MyNumberIndexIndicator())
                .setImageLoader(GlideImageLoader.with(context))
                .setJustLoadHitImage(true)
                .enableDragClose(true)
                .setCustomView(titleView)
                .create()

        val transferee: Transferee  = Transferee.getDefault(context).apply(config)
        transferee.show()

        // The listener is set after show, and the close icon dismisses this same gallery.
        titleView.findViewById<ImageView>(R.id.closeIV).setOnClickListener {
            transferee.dismiss()
        }

    }
}
