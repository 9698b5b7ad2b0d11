/*
 * Checks that the start requests only POST_NOTIFICATIONS and that a refusal closes the prompt
 * without stopping the app. notificationPopupState is read as a pair: both values are true while
 * the request is open and both are false once the refusal is handled. After that the nav
 * controller must still be on splash or onboard.
 */
package com.velrovan.rsvbible.start

import android.Manifest
import android.content.pm.PackageManager
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.home.notificationPopupState
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** On start NotificationPermissionFlow asks for POST_NOTIFICATIONS; a refusal closes the prompt and the app goes on. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {

    @Test
    fun startAsksForNotificationsAndGoesOnWhenRefused() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        // This is the request the activity made during start. Without one, the next line fails on
        // null.
        val request = shadowOf(activity).lastRequestedPermission
        // The request must hold exactly one permission, POST_NOTIFICATIONS.
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        assertEquals(Pair(true, true), notificationPopupState)

        // The refusal is delivered by hand with the request's own code, so the activity matches it
        // to its request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Idling lets the state change from the refusal take effect.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(Pair(false, false), notificationPopupState)
        assertTrue(utils.navControllerrs!!.currentDestination?.route in setOf("splash", "onboard"))
    }
}
