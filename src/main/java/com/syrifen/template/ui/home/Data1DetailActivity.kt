/*
 * Shows one Data1 item passed in the intent: its title, its description and its image. The title
 * bar's back button closes the screen.
 */
package com.syrifen.template.ui.home

import android.widget.ImageView
import android.widget.TextView

import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.json.Data1
import com.template.common.utils.image.GlideImageLoader
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class Data1DetailActivity : BaseActivity() {

    /**
     * Read from the intent in initView; if it is null, the title, description and image stay empty.
     */
    var data: Data1? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_data1_detail
    }

    override fun initView() {
        // The caller must put a Parcelable Data1 into the intent under the key "data", or the
        // views stay unfilled.
        data = intent.getParcelableExtra("data")
        data?.let {
            findViewById<TextView>(R.id.tvTitle).text = it.title
            findViewById<TextView>(R.id.tvDesc).text = it.desc
            GlideImageLoader.create(findViewById<ImageView>(R.id.ivPre)).loadImageNoPlaceholder(it.url)
        }
    }

    override fun setListener() {
        super.setListener()
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
    }
}
