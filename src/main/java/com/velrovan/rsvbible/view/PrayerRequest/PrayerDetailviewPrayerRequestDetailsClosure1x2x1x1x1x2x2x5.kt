/*
 * Wraps the details action for this post, built from mainActivity, post_id and navController, and
 * hands it unrun to OnClickHandleAuthUser, which decides when it runs.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity

internal class PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x2x2x5(private val OnClickHandleAuthUser: (authUser: () -> Unit) -> Unit, private val mainActivity: MainActivity, private val post_id: String, private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        val check_auth: () -> Unit = PrayerDetailviewPrayerRequestDetailsActionClosure1x2x1x1x1x2x2x5x1(mainActivity, post_id, navController)
        OnClickHandleAuthUser(check_auth)
    }
}
