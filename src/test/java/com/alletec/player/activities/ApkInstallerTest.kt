/*
 * Robolectric tests that call each activity's installer with an APK file and check what it starts.
 * A launch helper sets up the activity and stores version info in its preferences. The installer
 * is then invoked with a file path. Each test inspects the next activity started for result, or
 * the latest toast. Install is expected only for the default stored version and only for a file
 * under the provider's root.
 */
package com.alletec.player.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.alletec.player.utils.ActivityRequestCodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApkInstallerTest {

    // FileProvider caches its roots for the process, but each test gets new app folders.
    @Before
    fun clearFileProviderCache() {
        // Reflection reaches the private static map, so the next URI lookup rebuilds roots from
        // this test's folders rather than an earlier one's.
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Preferences are written after setup() and committed synchronously, so they are in place
     * before the test calls the installer.
     */
    private fun <T : Activity> launch(type: Class<T>, versionCode: Int = 6, versionName: String = "1.6"): T {
        val activity = Robolectric.buildActivity(type).setup().get()
        activity.getSharedPreferences("app_data", Context.MODE_PRIVATE).edit()
            .putInt("version_code", versionCode).putString("version_name", versionName).commit()
        return activity
    }

    /**
     * The file is never created; the install tests treat filesDir/apk as inside the provider's
     * root.
     */
    private fun apk(activity: Activity) = File(activity.filesDir, "apk/update.apk")

    /**
     * Taking a function from activity to installer lets one check cover all four activity types.
     */
    private fun <T : Activity> assertInstallsNewerApk(type: Class<T>, installer: (T) -> (File) -> Unit) {
        val activity = launch(type)
        installer(activity)(apk(activity))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, started.intent.action)
        assertEquals("com.easyplayer.iptv.sgls.provider", started.intent.data!!.authority)
        // assertEquals on the whole flags value means no flag other than the read grant may be
        // set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.intent.flags)
        assertEquals(ActivityRequestCodes.getInstance().getInstallApkRequestCode(), started.requestCode)
    }

    @Test
    fun loginInstallsNewerApk() = assertInstallsNewerApk(LoginActivity::class.java) { it.apkInstaller }

    @Test
    fun dashboardInstallsNewerApk() = assertInstallsNewerApk(DashboardActivity::class.java) { it.apkInstaller }

    @Test
    fun dashboardNewInstallsNewerApk() = assertInstallsNewerApk(DashboardNewActivity::class.java) { it.apkInstaller }

    @Test
    fun dashboardNewSimpleInstallsNewerApk() =
        assertInstallsNewerApk(DashboardNewSimpleActivity::class.java) { it.apkInstaller }

    @Test
    fun noInstallUnlessStoredVersionIsNewer() {
        // Lowering only the code to 5, with the name still "1.6", must block the install.
        val oldCode = launch(LoginActivity::class.java, versionCode = 5)
        oldCode.apkInstaller(apk(oldCode))
        assertNull(shadowOf(oldCode).nextStartedActivityForResult)

        // Lowering only the name to "1.5", with the code still 6, must also block it.
        val sameName = launch(LoginActivity::class.java, versionName = "1.5")
        sameName.apkInstaller(apk(sameName))
        assertNull(shadowOf(sameName).nextStartedActivityForResult)
    }

    @Test
    fun fileOutsideProviderRootShowsToast() {
        val activity = launch(LoginActivity::class.java)
        // A cacheDir file lies outside the provider root, so no URI can be made; the installer
        // must start nothing and show this toast instead.
        activity.apkInstaller(File(activity.cacheDir, "update.apk"))
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals("Something went wrong while updating Apk.", ShadowToast.getTextOfLatestToast())
    }
}
