package com.template.user.utils

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.syrifen.template.ui.home.AnliDetailActivity
import com.syrifen.template.ui.home.Data1DetailActivity
import com.template.common.data.json.Anli
import com.template.common.data.json.Data1

object ARouterUtil {

    /** The app's context, set by the Application. */
    lateinit var context: Context

    fun toDetailActivity(anli: Anli) = start(AnliDetailActivity::class.java, anli)

    fun toDetailActivity(data1: Data1) = start(Data1DetailActivity::class.java, data1)

    private fun start(activity: Class<*>, data: Parcelable) =
        context.startActivity(Intent(context, activity).putExtra("data", data).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
