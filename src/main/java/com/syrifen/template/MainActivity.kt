/*
 * Home screen built entirely from its layout, with nothing extra to set up.
 */
package com.syrifen.template

import com.template.common.base.BaseActivity

class MainActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {}
}
