/*
 * Flips the saved dark-mode flag: it writes the opposite of darkmode's current value through
 * utils.sharedHelper, then reads the stored flag back into darkmode, so the state shows what was
 * saved.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity

internal class MenuScreenMenuscreenClosure3x1x1x1(
    private val mainActivity: MainActivity,
    private val darkmode: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {

        if(darkmode.value) {
            utils.sharedHelper.putBoolean(mainActivity, utils.dark, false)
            darkmode.value = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
        } else  {
            utils.sharedHelper.putBoolean(mainActivity, utils.dark, true)
            darkmode.value = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
        }
    }
}
