/*
 * Loads the agreement page from the H5 base address into a web view. Back only closes the screen,
 * while agree records consent before closing.
 */
package com.torsaro.media.ui.cpr

import android.webkit.WebView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.R
import com.torsaro.media.app.ConfigManager
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.util.EventKey
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The traffic-package purchase agreement. Agreeing stores "agreeCprAgreement" and tells the
 * purchase screen through the "cpr_buy_agreement" event.
 */
class CprPrivateAgreementActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_cpr_private_agreement

    override fun start() {
        findViewById<WebView>(R.id.wvCprAgreement).loadUrl("${UrlServerManager.h5Link}cprAgreement")
        findViewById<TextView>(R.id.ivCprAgreementBack).onClick { finish() }
        findViewById<TextView>(R.id.tvCprAgree).onClick {
            // The flag is stored before the event is posted, so a listener that reacts to the
            // event can already read it.
            ConfigManager.getInstance().put("agreeCprAgreement", true)
            LiveEventBus.get<Any>(EventKey.CPR_BUY_AGREEMENT).post(true)
            // Closes only after both steps, whether or not anyone observes the event.
            finish()
        }
    }
}
