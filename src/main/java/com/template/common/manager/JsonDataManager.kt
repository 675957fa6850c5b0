/*
 * Reads the JSON arrays bundled in assets into lists of Anli or Data1 using Gson.
 */
package com.template.common.manager

import android.content.Context
import com.google.gson.Gson
import com.template.common.data.json.*

object JsonDataManager {

    fun getAnli(context: Context) = read(context, "anli.json", Array<Anli>::class.java)

    fun getData(context: Context) = read(context, "data1.json", Array<Data1>::class.java)

    // Gson parses into an array type and toList copies it out; use closes the reader even if
    // parsing throws.
    private fun <T> read(context: Context, name: String, type: Class<Array<T>>) =
        context.assets.open(name).reader().use { Gson().fromJson(it, type).toList() }
}
