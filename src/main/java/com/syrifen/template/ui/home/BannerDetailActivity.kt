/*
 * Shows a single fixed image, and the title bar's back button finishes the activity.
 */
package com.syrifen.template.ui.home

import android.widget.ImageView

import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.utils.image.GlideImageLoader
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class BannerDetailActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_banner_detail
    }

    override fun initView() {
        // The host comes from the "image.server" system property; the given default is used when
        // that property is unset.
        GlideImageLoader.create(findViewById<ImageView>(R.id.ivPre)).loadImageNoPlaceholder("http://${System.getProperty("image.server", "203.0.113.10:65444")}/upload/b83fa596473ed7e6/168a47c915d8352d.png")
    }

    override fun setListener() {
        super.setListener()
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
    }
}
