/*
 * Observes MineVM and redraws on each result. onResume calls refreshMine, so returning from any
 * screen this fragment opened (login, recharge, settings) reloads the page. The view binding lives
 * from onCreateView to onDestroyView, and every observer uses viewLifecycleOwner, so none runs
 * after the binding is released. Entry taps go through callAction, which can run checkLogin first.
 * The portrait flow fills one cache file, portraitFile, from the camera or the album and hands its
 * path to updatePortrait; a successful upload triggers another refresh.
 */
package com.torsaro.media.component.user.mine.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.billy.cc.core.component.CC
import com.bumptech.glide.Glide
import com.leon.android.common.route.Actions
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.utils.NumUtils
import com.torsaro.media.component.user.R
import com.torsaro.media.component.user.capitalflow.view.CapitalFlowsDetailActivity
import com.torsaro.media.component.user.databinding.UserDialogSelectedPicBinding
import com.torsaro.media.component.user.databinding.UserFragmentMineBinding
import com.torsaro.media.component.user.mine.data.model.vo.MineVO
import com.torsaro.media.component.user.mine.vm.MineVM
import com.torsaro.media.ui.coupon.CouponActivity
import java.io.File

/**
 * 我的：头像、名称、认证状态与会员等级，余额（点眼睛显示/隐藏），本月佣金与订单，未读消息，
 * 活动横幅，以及设置、资金流水、优惠券、意见反馈、充值等入口。每次回到前台刷新一次。
 */
class MineFragment : Fragment() {

    companion object {
        fun newInstance(): MineFragment = MineFragment()
        /**
         * TAKE_PIC and SELECT_PIC are the request codes that onActivityResult tells apart.
         */
        private const val TAKE_PIC = 1
        private const val SELECT_PIC = 2
    }

    /** The portrait photo as the camera or the album leaves it, in the cache folder FileProvider shares. */
    private val portraitFile get() = File(requireContext().cacheDir, "images/portrait.jpg").apply { parentFile?.mkdirs() }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: UserFragmentMineBinding? = null
    private val binding get() = _binding!!

    private val vm: MineVM by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UserFragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps need the binding created in onCreateView.
        setListener()
        bindModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first showing included.
        vm.refreshMine()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, because the fragment can outlive its view on the back stack.
        _binding = null
    }

    private fun setListener() {
        binding.tvLogin.setOnClickListener { callAction(Actions.LOGIN, Actions.LOGIN_LOGIN) }
        // The portrait, bill and coupon taps check login themselves; the CC entries below use
        // needLogin instead.
        binding.ivPortrait.setOnClickListener { if (checkLogin()) choosePortrait() }
        binding.settingsIV.setOnClickListener { startActivity(Intent(requireContext(), SettingsActivity::class.java)) }
        // Sends the last loaded head image URL, which is null before the first successful load.
        binding.qrCodeIV.setOnClickListener { startActivity(Intent(requireContext(), QRCodeActivity::class.java).putExtra("logoUrl", vm.getMineVOVal()?.headImageUrl)) }
        binding.ivShowBalance.setOnClickListener { vm.toggleShowBalance() }
        // The message center opens without a login check.
        binding.msgIV.setOnClickListener { callAction("app", "app_message_center_act") }
        binding.vipClickView.setOnClickListener { callAction("app", "app_my_vip_level_act", needLogin = true) }
        binding.ivRecharge.setOnClickListener { callAction("app", Actions.APP_ACCOUNT_RECHARGE, needLogin = true) }
        binding.tvBill.setOnClickListener {
            if (checkLogin()) startActivity(Intent(requireContext(), CapitalFlowsDetailActivity::class.java))
        }
        binding.tvCoupon.setOnClickListener {
            if (checkLogin()) startActivity(Intent(requireContext(), CouponActivity::class.java).putExtra("isMine", true))
        }
        binding.tvFeedback.setOnClickListener { callAction("app", "app_feed_back_act", needLogin = true) }
    }

    private fun bindModel() {
        // Only successful results redraw; failures and loading states leave the values already
        // shown.
        vm.mineVO.observe(viewLifecycleOwner) { if (it.succeed()) it.data?.let(::showMine) }
        vm.availableBalance.observe(viewLifecycleOwner) { binding.tvAvailableBalance.text = it }
        vm.normalBalance.observe(viewLifecycleOwner) { binding.tvNormalCashBalance.text = it }
        vm.contractBalance.observe(viewLifecycleOwner) { binding.tvContractBalance.text = it }
        vm.showAccountBalance.observe(viewLifecycleOwner) {
            // A null value counts as hidden.
            binding.ivShowBalance.setImageResource(if (it == true) R.mipmap.user_mine_ic_eye_open else R.mipmap.user_mine_ic_eye_close)
        }
        vm.portraitResult.observe(viewLifecycleOwner) {
            // After a successful upload the page reloads to fetch the new head image.
            if (it.succeed()) vm.refreshMine() else if (it.failed()) CustomToast.error(it.message)
        }
        vm.activityList.observe(viewLifecycleOwner) { resource ->
            val activity = resource.data?.activityDetailList?.firstOrNull()
            // The container hides unless the load succeeded with at least one activity. The title,
            // image and click are still set from any result that carries data.
            binding.flAI.isVisible = resource.succeed() && activity != null
            if (activity != null) {
                binding.newActTitleTV.text = activity.title
                Glide.with(this).load(activity.pic).into(binding.ivActivity)
                binding.ivActivity.setOnClickListener {
                    // Opens the activity's url in the web screen, with its title as the page
                    // title.
                    callAction("app", Actions.APP_OPEN_WEB, params = mapOf("url" to activity.url, "title" to activity.title))
                }
            }
        }
    }

    /** Fills the header, VIP row, month figures and unread count; the balances come from the view model. */
    private fun showMine(mine: MineVO) {
        // isLogin is false only when the task found no login id; the logged-in block and the two
        // logged-out views swap on it.
        binding.userLoginMsg.isVisible = mine.isLogin
        binding.tvUnLogin.isVisible = !mine.isLogin
        binding.tvLogin.isVisible = !mine.isLogin
        binding.flAccountMsg.setBackgroundResource(mine.getStatusBg())
        binding.tvUsername.text = mine.customerName
        // Fallback texts are used when the customer record gave no status or level.
        binding.tvStatus.text = mine.checkStatusName ?: "未认证"
        Glide.with(this).load(mine.headImageUrl).placeholder(R.mipmap.user_mine_ic_portrait_default)
            .circleCrop().into(binding.ivPortrait)
        binding.userVipName.text = mine.memberName ?: "普通会员"
        binding.vipGrowValueTV.text = mine.interestDesc
        Glide.with(this).load(mine.memberMineIcon).into(binding.userVipLevelIV)
        binding.tvAmountCount.text = "¥${NumUtils.formatNumber(mine.currentMonthBrokerage)}"
        binding.tvOrderCount.text = mine.currentMonthOrderCount.toString()
        binding.tvMessageCount.isVisible = mine.unreadMsg > 0
        // The badge hides at 0; counts above 99 show as "99+". For example, 150 shows "99+" and 7
        // shows "7".
        binding.tvMessageCount.text = if (mine.unreadMsg > 99) "99+" else mine.unreadMsg.toString()
    }

    /** The portrait's choices (user_dialog_selected_pic): a photo taken now, or one from the album. */
    private fun choosePortrait() {
        val pic = UserDialogSelectedPicBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply { setContentView(pic.root) }
        pic.cancelTV.setOnClickListener { dialog.dismiss() }
        pic.takePicTV.setOnClickListener {
            dialog.dismiss()
            // The camera writes straight into portraitFile through a content URI. The authority is
            // the package name plus ".fileprovider", which must match the provider declared in the
            // manifest.
            val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", portraitFile)
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), TAKE_PIC)
        }
        pic.selectPicTV.setOnClickListener {
            dialog.dismiss()
            // The album returns a content URI, which onActivityResult copies into portraitFile.
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), SELECT_PIC)
        }
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves the portrait as it was.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == SELECT_PIC) {
            // The picked image is copied over portraitFile, so both sources upload the same file.
            // Without a URI the call ends with no upload.
            val picked = data?.data ?: return
            requireContext().contentResolver.openInputStream(picked)?.use { input -> portraitFile.outputStream().use { input.copyTo(it) } }
        }
        // Other request codes do nothing here.
        if (requestCode == TAKE_PIC || requestCode == SELECT_PIC) vm.updatePortrait(portraitFile.path)
    }

    /** Logged in, or else the login screen is opened and false returned. */
    private fun checkLogin(): Boolean {
        if (vm.isLogin()) return true
        callAction(Actions.LOGIN, Actions.LOGIN_LOGIN)
        return false
    }

    /** Calls the CC [action] of [component] (screens of other modules), after the login check when [needLogin]. */
    private fun callAction(component: String, action: String, needLogin: Boolean = false, params: Map<String, Any?> = emptyMap()) {
        // With needLogin set, a user who is not logged in is sent to login and the action is
        // dropped. Each param is added one by one, nulls included.
        if (needLogin && !checkLogin()) return
        CC.obtainBuilder(component).setContext(requireContext()).setActionName(action)
            .apply { params.forEach { (k, v) -> addParam(k, v) } }
            .build().callAsync()
    }
}
