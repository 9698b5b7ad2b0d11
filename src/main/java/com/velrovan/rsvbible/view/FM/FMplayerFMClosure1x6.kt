/*
 * Connects a bound service to Compose state. On connect it stores the binder only when it is a
 * PlayerService.Binder, and on disconnect it clears the binder to null so readers see that the
 * service is gone.
 */
package com.velrovan.rsvbible.view.FM

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.FM.FMPlayerNotificationManager.PlayerService

class FMplayerFMClosure1x6 internal constructor(private val binderDelegate: MutableState<PlayerService.Binder?>) : ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
        // A binder of any other type leaves the previous value as it was.
        if (iBinder is PlayerService.Binder) {
            binderDelegate.value = iBinder
        }
    }

    override fun onServiceDisconnected(componentName: ComponentName?) {
        binderDelegate.value = null
    }
}
