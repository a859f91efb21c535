package com.alletec.player.utils

import android.content.Context
import app.config.BuildConfig

/**
 * Reads what the app stores; with no update stored, the update info is this build's own version.
 */
class AppDataManager(context: Context) {

    private val preferences = context.getSharedPreferences("app_data", Context.MODE_PRIVATE)

    fun getAppUpdateInfo(): AppUpdateInfo = AppUpdateInfo(
        preferences.getInt("version_code", BuildConfig.VERSION_CODE),
        preferences.getString("version_name", null) ?: BuildConfig.VERSION_NAME
    )
}

class AppUpdateInfo(val version_code: Int, val version_name: String)
