/*
 * Screen that inflates the account info layout; its model-binding, view-setup and data-loading
 * hooks are empty.
 */
package com.torsaro.media.component.user

import android.os.Bundle

import com.leon.android.common.base.BaseActivity

class AccountInfoActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.user_activity_account_info

    override fun bindModel() {

    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

}
