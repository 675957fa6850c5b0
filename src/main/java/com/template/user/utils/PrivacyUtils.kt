/*
 * Supplies a fixed privacy policy page address, the same for every context passed in.
 */
package com.template.user.utils

import android.content.Context

object PrivacyUtils {
    /**
     * 获取隐私政策页面的地址
     */
    fun getUrl(context: Context): String {
        return "http://static-privacy.example/privacy.html"
    }


}
