/*
 * Launches the system package installer for a downloaded APK when invoked with the file, but only
 * for an update newer than the running build. Update info comes from the new dashboard activity's
 * data manager. The file is exposed through a content URI, and the install result returns to that
 * activity.
 */
package com.alletec.player.activities

import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import app.config.BuildConfig
import com.alletec.player.utils.ActivityRequestCodes
import java.io.File

/**
 * Handles APK update installation from DashboardNewActivity.
 */
internal class DashboardNewApkInstaller(private val activity: DashboardNewActivity) : (File) -> Unit {

    override fun invoke(fileLocation: File) {
        installApk(fileLocation)
    }

    private fun installApk(fileLocation: File) {
        // Returns when the offered code is not above the build's, such as 40 or 41 against 41.
        if (activity.getAppDataManager().getAppUpdateInfo().version_code <= BuildConfig.VERSION_CODE) return
        if (activity.getAppDataManager().getAppUpdateInfo().version_name == BuildConfig.VERSION_NAME) return
        try {
            val uri = FileProvider.getUriForFile(
                activity,
                "com.easyplayer.iptv.sgls.provider",
                fileLocation
            )

            val promptInstall = Intent(Intent.ACTION_INSTALL_PACKAGE)
            promptInstall.setData(uri)
            // Grants the installer read access to the URI.
            promptInstall.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivityForResult(
                promptInstall,
                ActivityRequestCodes.getInstance().getInstallApkRequestCode()
            )
        } catch (e: Exception) {
            Toast.makeText(
                activity,
                "Something went wrong while updating Apk.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
