/*
 * Opens the detail screen for an Anli or Data1 item and passes the item as the Parcelable extra
 * "data"; context must be set first, which App does.
 */
package com.template.user.utils

import android.content.*
import android.os.Parcelable
import com.syrifen.template.ui.home.*
import com.template.common.data.json.*

object ARouterUtil {

    lateinit var context: Context

    fun toDetailActivity(anli: Anli) = start(AnliDetailActivity::class.java, anli)

    fun toDetailActivity(data1: Data1) = start(Data1DetailActivity::class.java, data1)

    // NEW_TASK is required because the context is the application, not an activity.
    private fun start(activity: Class<*>, data: Parcelable) =
        context.startActivity(Intent(context, activity).putExtra("data", data).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
