/*
 * Two adapters render Anli and Data1 items into the same card layout, each passing its own picture
 * and title fields to one shared helper.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.json.*
import com.template.common.utils.image.GlideImageLoader
import kotlinx.android.synthetic.main.item_card.view.*

class AnliAdapter(context: Context) : BaseRecyclerAdapter<Anli>(R.layout.item_card) {

    override fun bind(view: View, item: Anli) = view.showCard(item.pre, item.title)
}

class Data1Adapter(context: Context) : BaseRecyclerAdapter<Data1>(R.layout.item_card) {

    override fun bind(view: View, item: Data1) = view.showCard(item.url, item.title)
}

/**
 * Loads the picture through Glide with no placeholder and sets the title; ivPic and tvTitle are
 * synthetic lookups inside this card view.
 */
private fun View.showCard(picture: String, title: String) {
    GlideImageLoader.create(ivPic).loadImageNoPlaceholder(picture)
    tvTitle.text = title
}
