package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.json.Anli
import com.template.common.data.json.Data1
import com.template.common.utils.image.GlideImageLoader
import kotlinx.android.synthetic.main.item_card.view.*

class AnliAdapter(context: Context) : BaseRecyclerAdapter<Anli>(context, R.layout.item_card) {

    override fun bind(view: View, item: Anli) {
        GlideImageLoader.create(view.ivPic).loadImageNoPlaceholder(item.pre)
        view.tvTitle.text = item.title
    }
}

class Data1Adapter(context: Context) : BaseRecyclerAdapter<Data1>(context, R.layout.item_card) {

    override fun bind(view: View, item: Data1) {
        GlideImageLoader.create(view.ivPic).loadImageNoPlaceholder(item.url)
        view.tvTitle.text = item.title
    }
}
