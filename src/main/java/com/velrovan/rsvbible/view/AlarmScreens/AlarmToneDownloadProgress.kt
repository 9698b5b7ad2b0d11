/*
 * Copies each progress value it receives into percentage, so the Compose UI reading it recomposes.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.runtime.MutableIntState


internal class AlarmToneDownloadProgress(
    private val percentage: MutableIntState
) : Function1<Int, Unit> {
    override fun invoke(p: Int) {
        percentage.value = p
    }
}
