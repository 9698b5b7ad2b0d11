/*
 * Composable content that shows MarkusReadNextRefreshStop for mainActivity only while the shared
 * markusReadRefreshStop value is 0 or 1; any other value renders nothing.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.Composable
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.MarkusReadNextRefreshStop
import com.velrovan.rsvbible.view.home.markusReadRefreshStop

internal class ReadingplandescReadingplandescUIClosure4x1x1x1x1(
    private val mainActivity: MainActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (markusReadRefreshStop == 0 || markusReadRefreshStop == 1) {
            MarkusReadNextRefreshStop(mainActivity)
        }
    }
}
