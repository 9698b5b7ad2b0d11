/*
 * Runs verse compare's download closure for a version whose zip path names a file the stub server
 * does not have, then checks that nothing of it remains. The setup repeats startApp's steps by
 * hand and adds a mounted external dir so obbDir exists, a fixed ANDROID_ID, and a media player
 * stub. A copy of the listed KJV entry gets its URL renamed, a granted permission stub skips the
 * request, and the closure is called directly with observable states for loading, progress and
 * tick. Once loading falls back to false, the test checks progress, tick, tempList, the file under
 * obbDir and the toast.
 */
package com.velrovan.rsvbible.compare

import android.os.Environment
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.splashscreens.SplashScreenCheckAPIINFOOnResponseClosure1x1
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.versecompare.VersecompareBibleListViewClosure1x3x1
import com.velrovan.rsvbible.view.versecompare.cencelbutton
import com.velrovan.rsvbible.view.versecompare.tempList
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Verse compare's error path: a version whose zip the server doesn't have is not kept, nor ticked, and the user is told. */
@OptIn(ExperimentalPermissionsApi::class)
@RunWith(RobolectricTestRunner::class)
class VerseCompareDownloadFailTest {

    @Test
    fun aFailedDownloadLeavesTheVersionUnticked() {
        ShadowChoreographer.setPaused(true)
        // Every source is given an empty MediaInfo, since the shadow player rejects a source it
        // has no info for.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        TestServer.start()
        ShadowEnvironment.addExternalDir("sdcard") // the versions are kept under obbDir
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // ANDROID_ID is set to a fixed string before the activity starts, so any code reading it
        // sees this value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "compare-fail-device")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val response = Api.audioinstance().audiobible("", "", "com.velrovan.rsvbible", "", "", "0").execute()
        SplashScreenCheckAPIINFOOnResponseClosure1x1(response, activity) {}.invoke()

        // a listed version whose zip is gone from the server
        val versions = utils.sharedHelper.getList_bibleAllList(activity, utils.BIBLEALL_DBLIST)
        val kjv = versions.first { it.bibleVersion == "KJV" }
        // Only the file name in the URL changes, so the request still reaches the stub server and
        // fails there.
        val gone = kjv.copy(bibleContentURL_android = kjv.bibleContentURL_android.replace("kjv.zip", "gone.zip"))
        // This PermissionState always reports Granted, and its launchPermissionRequest does
        // nothing, so the closure goes straight on to the download.
        val granted = object : PermissionState {
            override val permission = android.Manifest.permission.READ_MEDIA_IMAGES
            override val status = PermissionStatus.Granted
            override fun launchPermissionRequest() {}
        }
        val loading = mutableStateOf(false)
        val progress = mutableStateOf(0)
        val ticked = mutableStateOf(false)
        // The same gone entry is passed in both places, and the trailing () runs the closure at
        // once.
        VersecompareBibleListViewClosure1x3x1(granted, mutableStateOf(false), activity, gone, loading,
            AtomicReference(progress), cencelbutton, gone, mutableStateOf(versions), ticked)()
        // loading must already be true when the call returns, which shows the download carries on
        // after it.
        assertTrue(loading.value)
        val end = System.currentTimeMillis() + 30_000
        // A bounded loop with a 30 second limit idles the main looper so the failure callback can
        // post its state changes.
        while (loading.value && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertFalse(loading.value)
        assertEquals(0, progress.value)
        assertFalse(ticked.value)
        assertTrue(tempList.isEmpty())
        // No file named after biblename may be left under obbDir/bibleList, so a partial download
        // is not kept.
        assertFalse(File(activity.obbDir, "bibleList/" + gone.biblename).exists())
        assertEquals("Download failed, please try again later", ShadowToast.getTextOfLatestToast())
    }
}
