package com.velrovan.rsvbible.server

import com.velrovan.rsvbible.apiServices.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1 (splash): getAppInfo through Api.kt's factory and Development() reaches the stub server and brings the flags. */
@RunWith(RobolectricTestRunner::class)
class AppInfoTest {

    @Test
    fun appInfoBringsTheFeatureFlags() {
        val server = TestServer.start()
        // as the splash calls it (check_API_INFO through audiobible_viewmodel)
        val body = Api.audioinstance().audiobible("", "", "com.velrovan.rsvbible", "", "", "0").execute().body()!!

        assertEquals("1", body.result)
        assertEquals(1, body.data.is_survey_enabled)
        assertEquals(1, body.data.is_reading_plan_enabled)
        assertEquals("1", body.data.is_subscription_enabled)
        assertEquals("0", body.data.is_blocked)
        assertTrue(body.data.bible_audio_info.audio_basepath.startsWith(server.baseUrl()))
    }
}
