package com.velrovan.rsvbible.compare

import android.os.Environment
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.home.verseContent
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.splashscreens.SplashScreenCheckAPIINFOOnResponseClosure1x1
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.versecompare.VersecompareBibleListViewClosure1x3x1
import com.velrovan.rsvbible.view.versecompare.VersecompareVersecompareClosure1x2x1x3
import com.velrovan.rsvbible.view.versecompare.cencelbutton
import com.velrovan.rsvbible.view.versecompare.dataList
import com.velrovan.rsvbible.view.versecompare.tempList
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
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

/** Job B.20: from the reading screen's verse, open compare, tick a version (downloaded from the stub server), compare. */
@OptIn(ExperimentalPermissionsApi::class)
@RunWith(RobolectricTestRunner::class)
class VerseCompareTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun comparesTheVerseWithADownloadedVersion() {
        ShadowChoreographer.setPaused(true)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        TestServer.start()
        ShadowEnvironment.addExternalDir("sdcard") // the versions are kept under obbDir
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "compare-test-device")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        BibleDatabase.isdatabaseUpdated = false
        BibleDatabase.BibleInstance(activity)
        waitFor { BibleDatabase.isdatabaseUpdated }
        // the splash's getAppInfo stores the versions (bibleAppList)
        val response = Api.audioinstance().audiobible("", "", "com.velrovan.rsvbible", "", "", "0").execute()
        SplashScreenCheckAPIINFOOnResponseClosure1x1(response, activity) {}.invoke()

        // the reading screen's verse (book, chapter, verse 0-based) and its popup's Compare action
        utils.booknum.value = 0
        chapernum.intValue = 0
        verseIndex.intValue = 2
        verseContent.value = ViewModelProvider(activity)[verse_viewModel::class.java].getverse(0, 0, 2)
        ViewModelProvider(activity)[homeViewmodel::class.java].BottomPopupViewActions(
            R.drawable.n_versecompare, utils.navControllerrs!!, activity, "Genesis", LoginApis(activity),
            ViewModelProvider(activity)[Bookmark_viewModel::class.java], ViewModelProvider(activity)[Note_viewModel::class.java])
        waitFor { utils.navControllerrs!!.currentDestination?.route == "versecompare" }
        assertEquals("versecompare", utils.navControllerrs!!.currentDestination?.route)

        // tick the King James Version in the Bible list: the first tap downloads its zip, the next ticks it
        val versions = utils.sharedHelper.getList_bibleAllList(activity, utils.BIBLEALL_DBLIST)
        val kjv = versions.first { it.bibleVersion == "KJV" }
        val granted = object : PermissionState {
            override val permission = android.Manifest.permission.READ_MEDIA_IMAGES
            override val status = PermissionStatus.Granted
            override fun launchPermissionRequest() {}
        }
        val loading = mutableStateOf(false)
        val progress = mutableStateOf(0)
        val ticked = mutableStateOf(false)
        val tap = VersecompareBibleListViewClosure1x3x1(granted, mutableStateOf(false), activity, kjv, loading,
            AtomicReference(progress), cencelbutton, kjv, mutableStateOf(versions), ticked)
        tap()
        waitFor { progress.value == 100 && !loading.value }
        tap()
        assertTrue(ticked.value)
        assertEquals(listOf("King James Version"), tempList.map { it.biblename })

        // the list's compare button reads the verse from the downloaded bible.db
        val load = mutableStateOf(false)
        val open = mutableStateOf(true)
        VersecompareVersecompareClosure1x2x1x3(activity, MainScope(), AtomicReference(load), AtomicReference(open)).invoke()
        waitFor { dataList.isNotEmpty() && !open.value }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals("King James Version", dataList.single().biblename)
        assertEquals(verseContent.value, dataList.single().versecontent)
        assertEquals("Genesis", dataList.single().bookname)
        // the screen, composed anew, draws the compared verse
        utils.navControllerrs!!.navigate("versecompare")
        repeat(5) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS) }
        assertEquals("versecompare", utils.navControllerrs!!.currentDestination?.route)
    }
}
