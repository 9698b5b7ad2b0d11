/*
 * Handles the orientation switch in three steps: it updates the state, saves the value unchanged
 * under "SCREENORIENTATION", and then passes it to utils.screenOrientationReq.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity

internal class NewSettingScreenSettingMenuScreenClosure1x5x4(private val mainActivity: MainActivity,
                                     private val orientationState: MutableState<Boolean>
): Function1<Boolean, Unit>{
    override fun invoke(it: Boolean){
        orientationState.value = it
        utils.sharedHelper.putBoolean(mainActivity, "SCREENORIENTATION", it)
        utils.screenOrientationReq(mainActivity, it)
    }
}
