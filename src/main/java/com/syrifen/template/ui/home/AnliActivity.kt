/*
 * A screen whose title bar shows the activity's title and whose back button finishes it;
 * QcActivity and ZhiShiActivity reuse it and differ only in their activity class.
 */
package com.syrifen.template.ui.home

import com.syrifen.template.R
import com.template.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_anli.*

open class AnliActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_anli

    override fun initView() {
        titleBar.centerTextView.text = title
    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener { finish() }
    }
}

class QcActivity : AnliActivity()

class ZhiShiActivity : AnliActivity()
