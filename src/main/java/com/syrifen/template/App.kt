/*
 * Hands the application object to ARouterUtil, which needs it before starting any activity.
 */
package com.syrifen.template

import android.app.Application
import com.template.user.utils.ARouterUtil

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        ARouterUtil.context = this
    }
}
