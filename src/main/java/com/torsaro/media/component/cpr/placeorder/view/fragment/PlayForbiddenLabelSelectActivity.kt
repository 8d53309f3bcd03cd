/*
 * Shows two three-column grids of labels: forbidden labels that the view model loads for the
 * request passed in the intent, and labels the view model holds locally. Taps are passed to the
 * view model through setSelectedLabel. Each list the view model posts on
 * forbiddenLabelListLiveData is copied into the forbidden list and merged into the local list, and
 * then both adapters are notified. The adapters hold the activity's list instances, so bindModel
 * clears and refills those lists in place. Confirming returns the names of the selected forbidden
 * labels under "selectedLabels" with RESULT_OK.
 */
package com.torsaro.media.component.cpr.placeorder.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.leon.android.common.base.BaseActivity
import com.leon.android.widgets.GridItemDecoration
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.bean.PlayForbiddenLabelReq
import com.torsaro.media.component.cpr.placeorder.vm.PlayForbiddenLabelSelectVM
import kotlinx.android.synthetic.main.cpr_activity_play_forbidden_label_select.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.dip

class PlayForbiddenLabelSelectActivity : BaseActivity() {
    lateinit var viewModel: PlayForbiddenLabelSelectVM
    lateinit var forbiddenAdapter: ForbiddenLabelAdapter
    lateinit var localAdapter: LocalLabelAdapter
    /**
     * Each pair is (label name, selected). ForbiddenLabelAdapter holds this exact instance, so it
     * is only cleared and refilled, never reassigned.
     */
    private val forbiddenLabelList = mutableListOf<Pair<String, Boolean>>()
    private var localList = mutableListOf<Pair<String, Boolean>>()
    private var onlyLocalHasLabelList: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // 需在 super.onCreate 之前创建，initView/bindModel 会用到
        viewModel = ViewModelProvider(this).get(PlayForbiddenLabelSelectVM::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun bindModel() {
        viewModel.forbiddenLabelListLiveData.observe(this, {
            forbiddenLabelList.clear()
            forbiddenLabelList.addAll(it)
            // The button reads "确认" if at least one forbidden label is selected. If none is
            // selected it says the labels above do not apply.
            var isAny = false

            forbiddenLabelList.forEach {
                if (it.second) isAny = true
            }
            val bottomText = if (isAny) "确认" else "以上标签与我无关"
            buttonConfirmForbiddenLabel.text = bottomText
            forbiddenAdapter.notifyDataSetChanged()
            // 更新本地标签
            val stillHasLabelList = mutableListOf<Pair<String, Boolean>>()
            onlyLocalHasLabelList.clear()
            // Merges the local labels with the new list. A local label found in the new list is
            // kept with the new list's selected flag, once per match. Any other local label is
            // recorded as local-only. Example: local [A, B] and new [(A, true), (C, false)] give
            // stillHasLabelList [(A, true)] and onlyLocal [B], so localList becomes [(A, true),
            // (B, false)].
            localList.forEach { l ->
                var foo = true
                it.forEach { f ->
                    if (l.first == f.first) {
                        stillHasLabelList.add(Pair(f.first, f.second))
                        foo = false
                    }
                }
                if (foo) onlyLocalHasLabelList.add(l.first)
            }
            localList.clear()
            // Local-only labels are appended after the matched ones and are always marked
            // unselected.
            if (onlyLocalHasLabelList.isNotEmpty()) {
                // 只在本地存在的标签放在后面
                localAdapter.onlyLocalHasLabelList = onlyLocalHasLabelList
                onlyLocalHasLabelList.forEach { l ->
                    stillHasLabelList.add(Pair(l, false))
                }
            }
            localList.addAll(stillHasLabelList)
            localAdapter.notifyDataSetChanged()
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Reads the extras and starts the fetch inside the coroutine. If the request extra is
        // absent, nothing is fetched and the lists stay as initView left them.
        GlobalScope.launch {
            val playForbiddenLabelReq =
                intent.getParcelableExtra<PlayForbiddenLabelReq>("playForbiddenLabelReq")
            val locaLabels = intent.extras?.get("selectedLabels")
            if (playForbiddenLabelReq != null) {
                // The "selectedLabels" extra is cast to ArrayList<String>, which matches what
                // start puts in under that key.
                viewModel.fetchForbiddenLabelList(playForbiddenLabelReq, locaLabels as ArrayList<String>)
            }
        }
    }

    companion object {

        /**
         * Puts both extras under the keys that initData reads. The result comes back to the
         * caller's onActivityResult with requestCode.
         */
        fun start(
            context: Activity,
            requestCode: Int,
            playForbiddenLabelReq: PlayForbiddenLabelReq,
            selectedLabels: ArrayList<String>,

            ) {
            val intent = Intent(context, PlayForbiddenLabelSelectActivity::class.java)
            intent.putExtra("playForbiddenLabelReq", playForbiddenLabelReq)
            intent.putExtra("selectedLabels", selectedLabels)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.cpr_activity_play_forbidden_label_select

    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = GridLayoutManager(this, 3)
        // Each RecyclerView needs its own layout manager instance. The item decoration is shared
        // by both grids.
        val layoutManagerLocal = GridLayoutManager(this, 3)
        val itemDecoration = GridItemDecoration.Builder(this)
            .setVerticalSpan(dip(12).toFloat())
            .setHorizontalSpan(dip(12).toFloat())
            .setShowLastLine(false)
            .setColor(Color.WHITE)
            .build()

        rvLocalLabel.layoutManager = layoutManagerLocal
        rvLocalLabel.addItemDecoration(itemDecoration)
        // localList is reassigned before the adapter is built, so the adapter holds the list
        // returned by getLocalLabels.
        localList = viewModel.getLocalLabels()
        localAdapter = LocalLabelAdapter(localList, viewModel)
        // An empty local list hides the local area and attaches no adapter. The observer still
        // refills localList and notifies localAdapter.
        if (localList.isEmpty()) {
            hideLocalLabelArea()
        } else {
            rvLocalLabel.adapter = localAdapter
        }
        rvForbiddenLabel.layoutManager = layoutManager
        rvForbiddenLabel.addItemDecoration(itemDecoration)
        forbiddenAdapter = ForbiddenLabelAdapter(forbiddenLabelList, viewModel)
        rvForbiddenLabel.adapter = forbiddenAdapter


        ivDeleteLocalForbiddenLabel.setOnClickListener {
            viewModel.clearLocalLabels()
            hideLocalLabelArea()
        }

        backIV.setOnClickListener {
            finish()
        }

        // Calls confirmCacheLabels, then returns only the forbidden labels whose flag is true.
        // Local-only labels are never part of the result.
        buttonConfirmForbiddenLabel.setOnClickListener {
            viewModel.confirmCacheLabels()
            val intent = Intent()
            val selectedList = arrayListOf<String>()
            forbiddenLabelList.forEach {
                if (it.second) {
                    selectedList.add(it.first)
                }
            }
            intent.putExtra("selectedLabels", selectedList)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun hideLocalLabelArea() {
        flLocalSelected.visibility = View.GONE
        rvLocalLabel.visibility = View.GONE
        viewLocalSelected.visibility = View.GONE
    }


    /**
     * Shows each label name with a selected or normal background. A tap asks the view model to
     * flip that label's flag. The cell changes only after the view model posts a new list and the
     * activity notifies this adapter.
     */
    class ForbiddenLabelAdapter(
        val itemData: List<Pair<String, Boolean>>,
        val vm: PlayForbiddenLabelSelectVM,
    ) : RecyclerView.Adapter<ForbiddenLabelAdapter.ForbiddenLabelViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForbiddenLabelViewHolder {
            return ForbiddenLabelViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.cpr_item_forbidden_label,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ForbiddenLabelViewHolder, position: Int) {


            holder.tvForbiddenLabel.text = itemData[position].first

            holder.tvForbiddenLabel.setBackgroundResource(
                if (itemData[position].second) R.drawable.cpr_forbidden_label_selected else
                    R.drawable.cpr_forbidden_label_normal
            )

            holder.tvForbiddenLabel.setOnClickListener {
                // The tap reads itemData at the position captured when the cell was bound, and
                // sends the opposite of that item's current flag.
                vm.setSelectedLabel(itemData[position].first, !itemData[position].second)
            }
        }

        override fun getItemCount(): Int = itemData.size


        class ForbiddenLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var tvForbiddenLabel: TextView =
                itemView.findViewById(R.id.tvForbiddenLabel)
        }
    }


    /**
     * Uses the same item layout as ForbiddenLabelAdapter. Labels named in onlyLocalHasLabelList
     * are drawn grey with no background and cannot be tapped. All other labels behave like the
     * forbidden grid.
     */
    class LocalLabelAdapter(
        val itemData: List<Pair<String, Boolean>>,
        val vm: PlayForbiddenLabelSelectVM,
        var onlyLocalHasLabelList: ArrayList<String> = arrayListOf(),
        ) : RecyclerView.Adapter<LocalLabelAdapter.ForbiddenLabelViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForbiddenLabelViewHolder {
            return ForbiddenLabelViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.cpr_item_forbidden_label,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ForbiddenLabelViewHolder, position: Int) {

            holder.tvForbiddenLabel.text = itemData[position].first
            // contains does a linear scan of onlyLocalHasLabelList each time a cell is bound.
            if (onlyLocalHasLabelList.contains(itemData[position].first)) {
                // Colour, background and listener are set in both branches because holders are
                // recycled. Without this, a grey cell could keep the toggle listener or colour
                // from an earlier binding.
                holder.tvForbiddenLabel.setTextColor(Color.parseColor("#d5d5d5"))
                holder.tvForbiddenLabel.setBackgroundResource(0)
                // Removing the listener stops a recycled holder from toggling a label that exists
                // only locally.
                holder.tvForbiddenLabel.setOnClickListener(null)
            } else {
                holder.tvForbiddenLabel.setTextColor(Color.parseColor("#282729"))

                holder.tvForbiddenLabel.setBackgroundResource(
                    if (itemData[position].second) R.drawable.cpr_forbidden_label_selected else
                        R.drawable.cpr_forbidden_label_normal
                )

                holder.tvForbiddenLabel.setOnClickListener {
                    vm.setSelectedLabel(itemData[position].first, !itemData[position].second)
                }
            }
        }

        override fun getItemCount(): Int = itemData.size


        class ForbiddenLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var tvForbiddenLabel: TextView =
                itemView.findViewById(R.id.tvForbiddenLabel)
        }
    }
}
