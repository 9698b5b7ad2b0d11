/*
 * Calls the app-info endpoint through the Retrofit service built by Api.audioinstance() and checks
 * the parsed body the stub server returns. It then hands the same response to the splash's
 * response handler. The handler must call its completion callback and store the reading-plan and
 * survey flags as 1 through the shared preferences helper.
 */
package com.velrovan.rsvbible.server

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.view.splashscreens.SplashScreenCheckAPIINFOOnResponseClosure1x1
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Splash: getAppInfo through Api.kt's factory and Development() reaches the stub server, and the splash's
 * response handler stores the flags it brings.
 */
@RunWith(RobolectricTestRunner::class)
class AppInfoTest {

    @Test
    fun appInfoBringsTheFeatureFlags() {
        val server = TestServer.start()
        // as the splash calls it (check_API_INFO through audiobible_viewmodel)
        val response = Api.audioinstance().audiobible("", "", "com.velrovan.rsvbible", "", "", "0").execute()
        // execute() runs the call on the current thread, so the body is already parsed here.
        val body = response.body()!!
        assertEquals("1", body.result)
        assertEquals("0", body.data.is_blocked)
        // An audio base path starting with the server's base URL shows that the answer came from
        // the stub server started in this JVM.
        assertTrue(body.data.bible_audio_info.audio_basepath.startsWith(server.baseUrl()))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var finished = false
        // The callback only sets finished, so the assertion right after it shows the handler
        // reached its completion before returning.
        SplashScreenCheckAPIINFOOnResponseClosure1x1(response, activity) { finished = true }.invoke()
        assertTrue(finished)
        assertEquals(1, utils.sharedHelper.getInt(activity, "readingplanisenable"))
        assertEquals(1, utils.sharedHelper.getInt(activity, "SURVEY_IS_ENABLE"))
    }
}
