/*
 * Screen for giving package codes to another user. initData passes the "codes" param to the view
 * model, whose selectedPackageInfo fills in the package name, the code count and the first
 * selectedCodeNum codes. The query button looks up the typed phone number, and submit is enabled
 * only when a user comes back. Submit gives the codes to the last queried phone; on success, the
 * screen sends a success result to its caller and closes.
 */
package com.torsaro.media.component.cpr.give.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.extensions.ActivityResult
import com.leon.android.common.extensions.getParamNotNull
import com.leon.android.common.extensions.sendResult
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.databinding.CprActivityGivePackageBinding
import com.torsaro.media.component.cpr.give.vm.GivePackageVM

/**
 * 赠送套餐码：按手机号查到受赠用户后，把选中套餐的前 selectedCodeNum 个码转给他。
 * Started for a result with the param "codes" (the selected PackageInfoAppRes); sends success once given.
 */
class GivePackageActivity : BaseActivity() {

    val vm: GivePackageVM by viewModels()
    /**
     * Bound on first use from the view with id rootCL, so it only works after the layout has been
     * set as content.
     */
    private val binding by lazy { CprActivityGivePackageBinding.bind(findViewById<View>(R.id.rootCL)) }
    /**
     * The phone last sent to queryUserInfo. Submit uses this value, not the text box, so editing
     * the number after a query does not change the recipient.
     */
    private var queriedPhone = ""
    private val codeAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.cpr_item_give_code) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.giveCodeTV, item)
        }
    }

    override fun getLayoutId(): Int = R.layout.cpr_activity_give_package

    override fun initView(savedInstanceState: Bundle?) {
        binding.backIV.setOnClickListener { finish() }
        binding.recyclerView.adapter = codeAdapter
        binding.submitBtn.isEnabled = false
        binding.queryUserBtn.setOnClickListener {
            val phone = binding.phoneNumET.text?.toString()?.trim() ?: ""
            if (phone.isEmpty()) {
                CustomToast.error("请输入对方手机号")
            } else {
                queriedPhone = phone
                // Submit is disabled while a new query runs, so a gift cannot go to a number whose
                // user has not been found yet.
                binding.submitBtn.isEnabled = false
                vm.queryUserInfo(phone)
            }
        }
        binding.submitBtn.setOnClickListener {
            vm.givePackage(queriedPhone)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        vm.init(getParamNotNull("codes"))
    }

    override fun bindModel() {
        vm.selectedPackageInfo.observe(this) { info: PackageInfoAppRes? ->
            binding.packageNameTV.text = info?.packageName
            binding.packageNumTV.text = "${info?.selectedCodeNum ?: 0}个"
            // Lists only the first selectedCodeNum codes: with selectedCodeNum 2 and five codes,
            // only the first two are shown.
            codeAdapter.setNewInstance(info?.packageInfoCodes?.take(info.selectedCodeNum)?.toMutableList())
        }
        vm.queryUserInfo.observe(this) {
            updateViewByData(it, null, { user ->
                binding.userNameET.setText(user?.userName)
                // A successful query that returns no user still leaves submit disabled.
                binding.submitBtn.isEnabled = user != null
            }, { msg ->
                binding.userNameET.setText("")
                binding.submitBtn.isEnabled = false
                CustomToast.error(msg ?: "未找到该用户")
            })
        }
        vm.givePackage.observe(this) {
            updateViewByData(it, null, {
                CustomToast.succeed("赠送成功")
                sendResult(ActivityResult.toSucceed(it))
                finish()
            }, { msg -> CustomToast.error(msg ?: "赠送失败") })
        }
    }
}
