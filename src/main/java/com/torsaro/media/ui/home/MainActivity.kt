package com.torsaro.media.ui.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.billy.cc.core.component.CC
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.utils.LoginHelper
import com.torsaro.media.MediaApplication
import com.torsaro.media.R
import com.torsaro.media.databinding.ActivityMainBinding
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.api.message.MessageService
import com.torsaro.media.network.http.api.message.dto.MessageBean
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.common.SimpleFragmentPagerAdapter
import com.torsaro.media.ui.count.CountFragment
import com.torsaro.media.ui.home.home.HomeFragment
import com.torsaro.media.ui.order.listcontainer.HomeOrderContainerFragment
import com.torsaro.media.util.EventKey

/**
 * The main screen: four tabs (0 home, 1 orders, 2 statistics, 3 mine) in a pager that cannot be
 * swiped, switched by the bottom radio group, plus the unread-message bar that opens the message
 * centre. The tab can be picked by the intent extra "" ("home", "order", "mine") or the
 * "navigator_main_page" event; "showPrivacy" shows the privacy dialog.
 */
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding

    private val tabIds = intArrayOf(R.id.rbHome, R.id.rbOder, R.id.rbCount, R.id.rbMine)

    override fun getLayoutId(): Int = 0

    override fun getBinding(): ViewBinding {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding
    }

    override fun start() {
        // The mine tab lives in the user component, which hands back its fragment.
        val mineFragment = CC.obtainBuilder("user")
            .setActionName("user_mine_fragment")
            .build()
            .call()
            .getDataItem<Fragment>("fragment") ?: Fragment()
        val fragments = listOf(HomeFragment(), HomeOrderContainerFragment.newInstance(), CountFragment(), mineFragment)
        binding.pager.setNoScroll(true)
        binding.pager.offscreenPageLimit = fragments.size
        binding.pager.adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragments)
        binding.radiogroup.setOnCheckedChangeListener { _, checkedId ->
            val index = tabIds.indexOf(checkedId)
            if (index >= 0) selectTab(index)
        }

        // The bar only switches between its big and small layouts once a callback is set.
        binding.bottomMessageView.setCallBack(object : BottomMessageView.CallBack {
            override fun onStateChanged(state: Int) {}
        })
        binding.bottomMessageView.setOnClickListener {
            CC.obtainBuilder("app")
                .setActionName("app_message_center_act")
                .build()
                .callAsync()
        }
        binding.bottomMessageView.visibility = View.GONE

        LiveEventBus.get(EventKey.NAVIGATOR_MAIN_PAGE, Int::class.java).observe(this) { selectTab(it) }
        LiveEventBus.get(EventKey.LOGIN, String::class.java).observe(this) { loadUnreadCount() }
        LiveEventBus.get<Any>(EventKey.LOGOUT).observe(this) { binding.bottomMessageView.visibility = View.GONE }

        selectTab(0)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        loadUnreadCount()
    }

    private fun handleIntent(intent: Intent?) {
        when (intent?.getStringExtra("")) {
            "home" -> selectTab(0)
            "order" -> selectTab(1)
            "mine" -> selectTab(3)
        }
        if (intent?.getBooleanExtra("showPrivacy", false) == true) {
            PrivacyDialog.showPrivacyDialog(this)
        }
    }

    /**
     * Shows the tab, checks its button and records it as the app's current tab.
     */
    private fun selectTab(index: Int) {
        if (index !in tabIds.indices) return
        MediaApplication.getIns().curIndex = index
        binding.pager.setCurrentItem(index, false)
        if (binding.radiogroup.checkedRadioButtonId != tabIds[index]) {
            binding.radiogroup.check(tabIds[index])
        }
    }

    /**
     * Sums the unread counts of all message categories; the bar shows only when some are unread.
     */
    private fun loadUnreadCount() {
        if (!LoginHelper.isLogin()) {
            binding.bottomMessageView.visibility = View.GONE
            return
        }
        RetrofitUtil.getConfigBossRetrofit().create(MessageService::class.java)
            .receiveMessages()
            .subscribe(object : CommonObserver<CodeMsg<List<MessageBean>>>(-1) {
                override fun onSuccess(result: CodeMsg<List<MessageBean>>) {
                    val count = result.data?.sumOf { it.unReadCount } ?: 0
                    binding.bottomMessageView.setMessageCount(count)
                    binding.bottomMessageView.visibility =
                        if (count > 0) View.VISIBLE else View.GONE
                }
            })
    }
}
