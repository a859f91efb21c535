package com.alletec.player.utils

/**
 * Request codes of the activities that the app starts for a result.
 */
class ActivityRequestCodes private constructor() {

    fun getInstallApkRequestCode(): Int = 1001

    companion object {
        private val instance = ActivityRequestCodes()

        fun getInstance(): ActivityRequestCodes = instance
    }
}
