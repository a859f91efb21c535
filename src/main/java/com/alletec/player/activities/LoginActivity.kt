/*
 * Activity that owns an APK installer bound to itself and builds a fresh data manager on each
 * call.
 */
package com.alletec.player.activities

import android.app.Activity
import com.alletec.player.utils.AppDataManager

class LoginActivity : Activity() {

    internal val apkInstaller = LoginApkInstaller(this)

    fun getAppDataManager(): AppDataManager = AppDataManager(this)
}
