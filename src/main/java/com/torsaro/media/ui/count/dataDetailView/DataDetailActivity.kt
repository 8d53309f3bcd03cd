/*
 * Shows a list of DataDetailBean records in a RecyclerView, sorted by date. The list arrives as a
 * JSON string extra: the companion launch helper serializes it with Gson, and start parses it back
 * with the same keys. The isOneStar flag is read once, before the adapter binds any row. When it
 * is set, every row hides total and valid flow behind a VIP text, and the title bar gets a button
 * that opens the VIP dialog.
 */
package com.torsaro.media.ui.count.dataDetailView

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsaro.media.R
import com.torsaro.media.app.TitleBar
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.count.VIPDialogFragment
import com.torsaro.media.ui.count.bean.DataDetailBean

import kotlinx.android.synthetic.main.activity_data_detail.*

import java.text.DecimalFormat

class DataDetailActivity : BaseActivity() {
    var dataDetailList:List<DataDetailBean> = emptyList()
    var isOneStar :Boolean = true;
    override fun start() {
        // The TypeToken carries the generic List element type to Gson, which a plain class literal
        // would lose to erasure.
        val type = object : TypeToken<List<DataDetailBean>>() {}.type
        val dataDetailBean:List<DataDetailBean> =Gson().fromJson(intent.getStringExtra(DETAIL_DATA),type)
        // sortedBy compares the date strings as text, so the order is lexical, and null dates come
        // first.
        dataDetailList = dataDetailBean.sortedBy { it.date }
        // Defaults to true, so a launch without this extra gets the masked VIP view.
        isOneStar = intent.getBooleanExtra(ONE_STAR, true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = DataDetailAdapter()
        // Only the masked view gets the VIP button.
        if (isOneStar){
            titleBar.addRightTextBtn("VIP专属"){
                showVIPDialog()
            }
        }

    }

    var vipDialogFragment = VIPDialogFragment()

    private fun showVIPDialog() {
        //先移除已添加的同一个 DialogFragment 再显示
        supportFragmentManager.beginTransaction().remove(vipDialogFragment).commitAllowingStateLoss()
        vipDialogFragment.show(supportFragmentManager, null)
    }

    fun dismissDialog(){
        // The state-loss variant does not throw if this runs after the activity state was saved.
        vipDialogFragment.dismissAllowingStateLoss()
    }

    inner class DataDetailAdapter: RecyclerView.Adapter<DataDetailViewHolder>(){
        override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
        ): DataDetailViewHolder {
            return DataDetailViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.data_detail_item,viewGroup,false))
        }

        override fun getItemCount(): Int {
            // The row count follows the sorted list built in start, which is empty until then.
            return dataDetailList.size
        }

        override fun onBindViewHolder(holder: DataDetailViewHolder, position: Int) {
            holder.setDataDetail(dataDetailList[position])
        }

    }

    inner class DataDetailViewHolder(var item:View) : RecyclerView.ViewHolder(item) {
        var validFlow :TextView =item.findViewById(R.id.valid_flow)
        var totalFlow :TextView =item.findViewById(R.id.total_flow)
        var tvDate :TextView =item.findViewById(R.id.tv_date)
        var screenAmount :TextView =item.findViewById(R.id.screen_amount)
        var estateAmount :TextView =item.findViewById(R.id.estate_amount)

        fun setDataDetail(dataDetail: DataDetailBean) {
            estateAmount.text = item.context.getString(R.string.estate_amount,formatData(dataDetail.estateAmount))
            screenAmount.text = item.context.getString(R.string.screen_amount,formatData(dataDetail.screenAmount))
            // Masked mode replaces both flow figures with the VIP text, while the two amounts stay
            // visible either way.
            if (isOneStar){
                totalFlow.text = item.context.getText(R.string.vip_data)
                validFlow.text = item.context.getText(R.string.vip_data)
            }else{
                totalFlow.text = item.context.getString(R.string.total_flow,formatData(dataDetail.totalFlow))
                validFlow .text = item.context.getString(R.string.valid_flow,formatData(dataDetail.validFlow))
            }
            tvDate .text = dataDetail.date
        }
        //格式化数据为102,541
        fun formatData(data :Int):String{
            // The grouping separator follows the default locale, and a new DecimalFormat is built
            // on every call.
            return DecimalFormat(",###").format(data.toLong())
        }

    }






    override fun getLayoutId()= R.layout.activity_data_detail
    companion object {
        var DETAIL_DATA= "detailData"
        var ONE_STAR= "isOneStar"
        /**
         * The context must be an Activity, so startActivity runs without a new-task flag, and the
         * list is sent as one JSON string under DETAIL_DATA.
         */
        fun launcn(context: Activity, dataDetailBeans:List<DataDetailBean>,isOneStar:Boolean) {
            Intent(context, DataDetailActivity::class.java).apply {
                putExtra(DETAIL_DATA, Gson().toJson(dataDetailBeans))
                putExtra(ONE_STAR, isOneStar)
                context.startActivity(this)
            }
        }

    }
}
