/*
 * Builds a Compose state initialized from the boolean saved under "SCREENORIENTATION". Each call
 * creates a new state object, so the caller must keep the returned one for later changes to be
 * seen.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.MainActivity

internal class NewSettingScreenSettingMenuScreenScreenOrientationClosure1x5x2 (private val mainActivity: MainActivity
): Function0<MutableState<Boolean>>{
    override operator fun invoke(): MutableState<Boolean>{
        return mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, "SCREENORIENTATION"))
    }
}
