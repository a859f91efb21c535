/*
 * Activity that owns its own APK installer bound to itself and builds a fresh data manager on each
 * call.
 */
package com.alletec.player.activities

import android.app.Activity
import com.alletec.player.utils.AppDataManager

class DashboardNewSimpleActivity : Activity() {

    internal val apkInstaller = DashboardNewSimpleApkInstaller(this)

    fun getAppDataManager(): AppDataManager = AppDataManager(this)
}
