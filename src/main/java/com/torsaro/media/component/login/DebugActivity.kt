/*
 * Debug screen for switching the server environment. It shows the value stored under "url_env", or
 * UrlServerManager.defaultUrl when nothing is stored, and lists every environment from
 * UrlServerManager. Tapping an entry stores its envName under the same key, shows a toast and
 * finishes all activities tracked by AppManager.
 */
package com.torsaro.media.component.login

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.app.AppManager
import com.leon.android.common.net.IUrlServer
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.utils.CustomToast
import com.leon.common.utils.SpUtils

class DebugActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_debug)

        findViewById<TextView>(R.id.currentEnvTV).text = "当前环境：${SpUtils.getInstance().getString("url_env", UrlServerManager.defaultUrl)}"

        initRv()
    }

    fun initRv() {
        findViewById<RecyclerView>(R.id.envListRV).adapter = object: BaseQuickAdapter<IUrlServer, BaseViewHolder>(
            R.layout.login_item_env, UrlServerManager.getEnvList().toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: IUrlServer) {
                holder.itemView.apply {
                    findViewById<TextView>(R.id.envName).text = item.envName
                    findViewById<TextView>(R.id.envLink).text = item.link
                }

                holder.itemView.let {
                    // The listener is reset on every bind, so a recycled row always acts on the
                    // item it currently shows.
                    it.setOnClickListener {
                        SpUtils.getInstance().put("url_env", item.envName)
                        CustomToast.succeed("切换环境：${item.envName}")
                        AppManager.finishAllActivity()
                    }
                }
            }
        }
    }
}
