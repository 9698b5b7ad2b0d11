/*
 * Opens the comment screen for a prayer request, but only after onClickCheckIsAuthUser runs the
 * callback and a connection is found. Offline, it shows a toast and does not navigate.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.navigation.NavController
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

internal class RequestviewRequestcardClosure2x1x3x5(
                private val onClickCheckIsAuthUser: (() -> Unit) -> Unit,
                private val mainActivity: MainActivity,
                private val post: prayerreqpostModelClassData,
                private val navController: NavController
        ): Function0<Unit> {
        override fun invoke() {
                // Opening the comments only runs once the user is confirmed as signed in
                onClickCheckIsAuthUser{
                        if (checkForInternet(mainActivity)) {
                                // The route is navigated to with no id appended, so the post id
                                // goes through the shared clickedpostid, which must be set before
                                // navigate.
                                clickedpostid = post.post_id
                                navController.navigate(Screen.Comment.route)
                        } else
                                utils.ToastMessage(
                                        mainActivity,
                                        mainActivity.resources.getString(R.string.no_internet_desc)
                                )
                }

        }

}
