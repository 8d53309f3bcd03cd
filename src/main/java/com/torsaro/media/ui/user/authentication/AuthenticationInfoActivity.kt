/*
 * Shows a user's authentication info inside a navigation host and picks which navigation graph to
 * show. On start it asks the view model for the user info and extra source info, and it shows a
 * loading state over the root layout until the user-info LiveData emits. For non-null user info it
 * sets the graph: a result graph chosen by advertiser type, or the general info graph. A
 * destination listener records the current page. On back, when the screen was launched with a tab,
 * it pops the nav stack and, once nothing is left, restarts MainActivity in a fresh task.
 */
package com.torsaro.media.ui.user.authentication

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.bean.UserInfo
import com.leon.android.common.extensions.loadSuccess
import com.leon.android.common.extensions.loading
import com.torsaro.media.R
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.util.DataHelper

class AuthenticationInfoActivity : BaseActivity() {
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel by viewModels<AuthViewModel>()
    /**
     * Holds the navigator name of the latest destination and stays empty until the first
     * destination change.
     */
    var currentPage: String = ""

    companion object {
        @JvmStatic
        fun go(context: Context, isResult: Boolean, tab: String? = null) {
            val intent = Intent(context, AuthenticationInfoActivity::class.java)
                .putExtra("isResult", isResult)
            tab?.let {
                intent.putExtra("", it)
            }
            // An Application context has no task to join, so starting an activity from it needs
            // NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getUserInfo()
        viewModel.fetchAdditionalSourceInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_authentication
    }

    override fun bindModel() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ConstraintLayout>(R.id.rootCL).loading()
        viewModel.userInfo.observe(this) { data: UserInfo? ->
            findViewById<ConstraintLayout>(R.id.rootCL).loadSuccess()
            // Loading is cleared before this check, so null data ends with no graph set and
            // nothing shown in the nav host.
            if (data == null) {
                return@observe
            }
            val isResult = viewModel.isResult
            val findNavController = findNavController(R.id.auth_nav_host_fragment)
            if (isResult) {
                // Advertiser type 1 sets the personal graph and type 2 sets the company graph.
                when (DataHelper.getCustomerInfo().advertiserType) {
                    1 -> {
                        findNavController.setGraph(R.xml.nav_personal_authentication_info)
                    }
                    2 -> {
                        findNavController.setGraph(R.xml.nav_company_authentication_info)
                    }
                }
            } else {
                findNavController.setGraph(R.xml.nav_authentication_info)
            }
            findNavController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                @SuppressLint("RestrictedApi")
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?
                ) {
                    if (TextUtils.isEmpty(currentPage)) {
                        currentPage = destination.navigatorName
                    } else {
                        currentPage = destination.navigatorName
                    }
                }
            })
        }
    }

    override fun onBackPressed() {
        if (intent.hasExtra("")) {
            val ret = findNavController(R.id.auth_nav_host_fragment)
                .popBackStack()
            // popBackStack returns false when no destination is left to pop, and only then does
            // the screen leave.
            if (!ret) {
                // CLEAR_TASK with NEW_TASK drops this activity's task, so back from MainActivity
                // cannot return here.
                val intent = Intent()
                    .setClass(this, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("", "mine")
                startActivity(intent)
                finish()
            }
        } else {
            // Launches without a tab use the default back handling.
            super.onBackPressed()
        }
    }
}
