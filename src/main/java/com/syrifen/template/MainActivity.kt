package com.syrifen.template

import com.template.common.base.BaseActivity

/** The launcher: its layout shows HomeFragment. */
class MainActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
    }
}
