/*
 * Shows the sex split of an order's audience as a percentage ring plus a list, fed by the LiveData
 * of HumanDistributionViewModel. start() either stops at a VIP prompt for one-star users or opens
 * a loading dialog. It then registers observers for crowd data and loading state, and asks the
 * view model to load the order code from the Intent. Crowd data points the ring at the sex with
 * the larger summed ratio, and tapping the ring flips it and tells the adapter to swap its main
 * content. showMale and showFemale restyle the same views and return the new isMale flag.
 */
package com.torsaro.media.ui.count.distribution

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.leon.android.common.utils.CustomToast
import com.torsaro.media.R
import com.torsaro.media.network.http.api.dmp.dto.RspOrderCrowdByDay
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.count.VIP2DialogFragment
import com.torsaro.media.ui.putin.LoadingDialogFragment
import com.torsaro.media.util.Utils
import com.torsaro.media.widget.PercentageRingView

import java.math.BigDecimal

class HumanDistributionActivity : BaseActivity() {
    /**
     * Created once per activity instance and reused by start() and the loading observer, which
     * show and dismiss it.
     */
    private val loadingDialogFragment = LoadingDialogFragment()
    private val vipDialogFragment = VIP2DialogFragment()
    lateinit var viewModel: HumanDistributionViewModel

    companion object {
        fun go(context: Context, orderCode: String, isOneStarUser: Boolean) {
            val it = Intent(context, HumanDistributionActivity::class.java)
            it.putExtra("OrderCode", orderCode)
            it.putExtra("OneStarUser", isOneStarUser)
            context.startActivity(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_human_distribution
    }

    override fun start() {
        // One-star users only get the VIP dialog over the no-data view. The view model, observers
        // and request are never set up on this path, so viewModel stays uninitialized.
        if (intent.getBooleanExtra("OneStarUser", false)) {
            VIP2DialogFragment.showVIPDialogFragment(this, vipDialogFragment)
            findViewById<ConstraintLayout>(R.id.rootConstraintLayout).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.noDataView).visibility = View.VISIBLE
            return
        }


        // Shown before any observer exists, so the wait is covered from the start; the loading
        // observer dismisses it later.
        loadingDialogFragment.show(supportFragmentManager, this.localClassName)

        viewModel = ViewModelProviders.of(this).get(HumanDistributionViewModel::class.java)

        val typeface: Typeface = Typeface.createFromAsset(assets, "font/Akrobat-ExtraBold.otf")
        findViewById<TextView>(R.id.ratioPercentTv).typeface = typeface

        // The ring reports its current percent through this callback, which rewrites the centre
        // text with two decimals, so 45.2 becomes "45.20%".
        findViewById<PercentageRingView>(R.id.sexRatioPercentView).setProcessCallback(object :
            PercentageRingView.ProcessCallback {
            @SuppressLint("StringFormatMatches")
            override fun process(percent: Float) {
                findViewById<TextView>(R.id.ratioPercentTv).text =
                    Utils.getSpannableString(String.format("%.2f", percent) + "%", 31, 28)
            }
        })

        // Null emissions are ignored. An empty list shows the no-data view but still builds an
        // adapter and sets the ring from totals of 0.0, which goes to showMale because 0.0 >= 0.0.
        val crowdObserver = Observer<List<RspOrderCrowdByDay>?> {
            val list = it?.toMutableList()
            if (list != null) {
                if (list.isEmpty()) {
                    findViewById<FrameLayout>(R.id.noDataView).visibility = View.VISIBLE
                } else {
                    findViewById<FrameLayout>(R.id.noDataView).visibility = View.GONE
                }
                // Each total adds every slot ratio of every crowd in the list. For example, two
                // crowds with male slots 0.2 + 0.1 and 0.15 give 0.45.
                var maleTotal: Double = 0.0
                list.forEach { crowd ->
                    var m = 0.0
                    crowd.timeList.forEach { bean ->
                        m += bean.maleRatio
                    }
                    maleTotal += m
                }
                var femaleTotal: Double = 0.0
                list.forEach { crowd ->
                    var m = 0.0
                    crowd.timeList.forEach { bean ->
                        m += bean.femaleRatio
                    }
                    femaleTotal += m
                }
                var isMale: Boolean
                // Ties favour male. The returned flag records which side the ring now shows, and
                // the adapter starts from the same flag.
                if (maleTotal >= femaleTotal) {
                    isMale = this.showMale(maleTotal)
                } else {
                    isMale = this.showFemale(femaleTotal)
                }
                val adapter = HumanDistributionAdapter(list, isMale)
                findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                // Each emission installs a new adapter and replaces this listener, so a click
                // always acts on the latest adapter. isMale and both totals are captured from that
                // emission, and each click flips isMale.
                findViewById<PercentageRingView>(R.id.sexRatioPercentView).setOnClickListener {
                    isMale = if (isMale) {
                        this.showFemale(femaleTotal)
                    } else {
                        this.showMale(maleTotal)
                    }
                    // exchangeMainContent changes the adapter's state and notifyDataSetChanged
                    // redraws every row, so the list switches together with the ring.
                    adapter.exchangeMainContent()
                    adapter.notifyDataSetChanged()
                }
            }
        }
        viewModel.crowdData.observe(this, crowdObserver)

        // On true, the dialog is shown again only if it is hidden. On false, it is dismissed only
        // if it is added and not hidden, and the main layout is made visible in either case.
        val loadingObserver = Observer<Boolean?> {
            if (it == true) {
                if (loadingDialogFragment.isHidden) {
                    loadingDialogFragment.show(supportFragmentManager, this.localClassName)
                }
            } else {
                if (!loadingDialogFragment.isHidden && loadingDialogFragment.isAdded) {
                    loadingDialogFragment.dismiss()
                }

                findViewById<ConstraintLayout>(R.id.rootConstraintLayout).visibility = View.VISIBLE
            }
        }
        viewModel.loading.observe(this, loadingObserver)

        // Checked only after the observers are registered. A missing code shows a toast and closes
        // the page, and no request is sent.
        val orderCode = intent.getStringExtra("OrderCode")
        if (orderCode.isNullOrEmpty()) {
            CustomToast.showToast("获取订单数据异常！", 1)
            finish()
            return
        }
        viewModel.start(orderCode, "")
    }

    /**
     * Turns the ring counter-clockwise, sets its ring, round and text colours for the male view,
     * bolds the male label and sets the female label to normal weight. It then moves the ring to
     * the male total as a percentage.
     */
    private fun showMale(maleTotal: Double): Boolean {
        findViewById<PercentageRingView>(R.id.sexRatioPercentView).setClockwise(false)
        findViewById<PercentageRingView>(R.id.sexRatioPercentView).setRingColor(Color.parseColor("#4559FF"))
        findViewById<PercentageRingView>(R.id.sexRatioPercentView).setRoundColor(Color.parseColor("#FF5285"))
        findViewById<PercentageRingView>(R.id.sexRatioPercentView).setTextColor(Color.parseColor("#528CFF"))
        findViewById<TextView>(R.id.ratioPercentTv).setTextColor(Color.parseColor("#528CFF"))
        findViewById<TextView>(R.id.malePercent).setTextColor(Color.parseColor("#4559FF"))
        findViewById<TextView>(R.id.malePercent).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        findViewById<TextView>(R.id.femalePercent).setTextColor(Color.parseColor("#282729"))
        findViewById<TextView>(R.id.femalePercent).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // The BigDecimal is built from the Double's string form, so the two-place shift is exact
        // decimal arithmetic: 0.4523 becomes 45.23 before toFloat.
        findViewById<PercentageRingView>(R.id.sexRatioPercentView).setTargetPercent(BigDecimal(maleTotal.toString()).movePointRight(2).toFloat())
        findViewById<TextView>(R.id.percentTag).text = "男性"
        // Callers assign this to isMale; true means the male side is shown.
        return true
    }

    /**
     * Mirrors showMale: the ring turns clockwise, the colours swap, the female label is bold and
     * the tag reads the female label. It returns false so callers record that the female side is
     * shown.
     */
    private fun showFemale(femaleTotal: Double): Boolean {
        findViewById<PercentageRingView>(R.id.sexRatioPercentView).setClockwise(true)
        findViewById<PercentageRingView>(R.id.sexRatioPercentView).setRingColor(Color.parseColor("#FF5285"))
        findViewById<PercentageRingView>(R.id.sexRatioPercentView).setRoundColor(Color.parseColor("#4559FF"))
        findViewById<PercentageRingView>(R.id.sexRatioPercentView).setTextColor(Color.parseColor("#FF5285"))
        findViewById<TextView>(R.id.ratioPercentTv).setTextColor(Color.parseColor("#FF5285"))
        findViewById<TextView>(R.id.malePercent).setTextColor(Color.parseColor("#282729"))
        findViewById<TextView>(R.id.malePercent).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<TextView>(R.id.femalePercent).setTextColor(Color.parseColor("#FF5285"))
        findViewById<TextView>(R.id.femalePercent).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        findViewById<PercentageRingView>(R.id.sexRatioPercentView).setTargetPercent(BigDecimal(femaleTotal.toString()).movePointRight(2).toFloat())
        findViewById<TextView>(R.id.percentTag).text = "女性"
        return false
    }

}
