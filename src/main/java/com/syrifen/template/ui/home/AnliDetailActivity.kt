package com.syrifen.template.ui.home

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView

import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.json.Anli
import com.template.common.utils.image.GlideImageLoader
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class AnliDetailActivity : BaseActivity() {

    /**
     * Read from the intent in initView; while null, no view is filled and the buy button gets no
     * click listener.
     */
    var data: Anli? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_anli_detail
    }

    override fun initView() {
        data = intent.getParcelableExtra("data")
        data?.let {
            GlideImageLoader.create(findViewById<ImageView>(R.id.ivPre)).loadImageNoPlaceholder(it.pre)
            findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = it.title
            findViewById<TextView>(R.id.tvDesc).text = it.desc
            GlideImageLoader.create(findViewById<ImageView>(R.id.ivPre2)).loadImageNoPlaceholder(it.url)
            // Opens the item's link in a browser; `it` is the Anli captured above
            findViewById<TextView>(R.id.tvBuy).setOnClickListener { _ ->
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(it.link)
                startActivity(intent)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // The title bar's left button closes this screen.
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
    }
}
