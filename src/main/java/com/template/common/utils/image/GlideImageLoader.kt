/*
 * Wraps one ImageView and loads a URL into it through Glide with no placeholder.
 */
package com.template.common.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideImageLoader(private val imageView: ImageView) {

    /**
     * Uses the application context, so the load follows the application's lifecycle, not the
     * activity's.
     */
    fun loadImageNoPlaceholder(url: String) {
        // Glide 3 wants the support library for other contexts.
        Glide.with(imageView.context.applicationContext).load(url).into(imageView)
    }

    companion object {
        fun create(imageView: ImageView) = GlideImageLoader(imageView)
    }
}
