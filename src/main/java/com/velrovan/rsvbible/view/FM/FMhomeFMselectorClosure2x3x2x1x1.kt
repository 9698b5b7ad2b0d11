/*
 * Clears the recently played stations. It empties the observed list, resets the stored flag
 * marking recent entries as added, and then saves the list.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

internal class FMhomeFMselectorClosure2x3x2x1x1(
    private val mainActivity: MainActivity,
    private val recentFM: MutableState<List<Fm_fav_table>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        recentFM.value = emptyList()
        utils.sharedHelper.putBoolean(
            mainActivity,
            "If_recently_FM_played_added",
            false
        )
        // recentFM.value is read after the reset, so the empty list is what gets saved under the
        // recent key, keeping the screen and stored data in step.
        utils.sharedHelper.setList_recent_FM(
            recentFM.value,
            mainActivity,
            "FM_RecentlyPlayer"
        )
    }
}
