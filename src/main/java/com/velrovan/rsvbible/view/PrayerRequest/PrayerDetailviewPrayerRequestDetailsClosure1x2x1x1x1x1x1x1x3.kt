/*
 * Fills a post's dropdown menu with items chosen by comparing the logged-in user with the post's
 * author and by the post's edit status. Each item's click is its own closure object, and each is
 * handed dropOpen along with whatever state its action needs.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.velrovan.rsvbible.MainActivity

import kotlinx.coroutines.CoroutineScope

internal class PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x1x1x1x3(
    private val loggedUserId: String,
    private val userId: String,
    private val editStatus: Int,
    private val deleteAlert: MutableState<Boolean>,
    private val dropOpen: MutableState<Boolean>,
    private val onClickHandleAuthUser: (() -> Unit) -> Unit,
    private val scope: CoroutineScope,
    private val report: MutableTransitionState<Boolean>,
    private val mainActivity: MainActivity,
    private val update: MutableTransitionState<Boolean>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {

        // This first item appears for everyone. Its click closure is remembered with no key, so it
        // is built once and keeps the dropOpen it first captured.
        DropdownMenuItem(onClick = remember { PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x1x1x1x3x1x1(dropOpen) }) {
            ComposableSingletonsPrayerDetailviewKtClosure(this)
        }
        // For example, loggedUserId "a" and userId "b" show two items: the first one and this one.
        // Equal ids never show it.
        if (loggedUserId != userId)
            DropdownMenuItem(
                onClick = PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x1x1x1x3x2(
                    onClickHandleAuthUser, scope, report, mainActivity, dropOpen
                ),
                content = ComposableSingletonsPrayerDetailviewKtClosure3
            )
        // Only the author of the post may edit or delete it
        if (loggedUserId == userId) {
            // An author sees three items when editStatus is 0 and two items otherwise.
            if (editStatus == 0) DropdownMenuItem(
                onClick = PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x1x1x1x3x3(update, dropOpen),
                content = ComposableSingletonsPrayerDetailviewKtClosure4
            )
            // Keyed on deleteAlert, so this closure is rebuilt only when a different state object
            // is passed in. The closures for the two items above are created anew on every
            // recomposition.
            DropdownMenuItem(onClick = remember(deleteAlert) {
                PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x1x1x1x3x4x1(deleteAlert, dropOpen)
            }, content = ComposableSingletonsPrayerDetailviewKtClosure5)
        }
    }
}
