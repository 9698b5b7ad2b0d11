/*
 * Handles the report action on a prayer request card: when onClickCheckIsAuthUser runs its
 * callback, the report popup opens for this post.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RequestviewRequestcardClosure2x1x1x3(private val onClickCheckIsAuthUser: (onSuccess: () -> Unit) -> Unit, private val scope: CoroutineScope, private val post: prayerreqpostModelClassData,
                            private val reportpop: MutableTransitionState<Boolean>) :
    Function0<Unit> {

    override fun invoke() {

        onClickCheckIsAuthUser {

            scope.launch {
                // The popup opens only when reportlist holds entries; if it is null or empty, the
                // tap does nothing.
                if (!reportlist.isNullOrEmpty()) {
                    // The post id is recorded before reportpop is set to show, so it is already in
                    // place when the transition starts.
                    clickedpostid = post.post_id

                    reportpop.targetState = true
                }

            }


        }
    }

}
