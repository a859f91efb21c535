/*
 * Activity that owns an APK installer bound to itself and builds a fresh data manager on each
 * call.
 */
package com.alletec.player.activities

import android.app.Activity
import com.alletec.player.utils.AppDataManager

class DashboardActivity : Activity() {

    internal val apkInstaller = DashboardApkInstaller(this)

    fun getAppDataManager(): AppDataManager = AppDataManager(this)
}
