/*
 * Renders the prayer detail screen for one destination. It reads each route argument from the
 * back-stack entry, turns the counts, flags and index into Int, and passes them to
 * PrayerDetailview along with the activity and controller.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.PrayerRequest.PrayerDetailview

internal class  SetUpNavgitionSetUpNavigationClosure2x1x74 (
    private val mainActivity: MainActivity,
    private val navController: NavHostController){

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {


        // A missing text argument becomes the string "null", because toString on a null value
        // yields that text.
        val name = it.arguments?.getString("name")
            .toString()
        val postId = it.arguments?.getString("post_id")
            .toString()
        val timeofpost= it.arguments?.getString("time_of_post_status")
            .toString()
        // Numeric arguments must be present and parseable. A missing one throws
        // NullPointerException, and text such as "abc" throws NumberFormatException.
        val count_of_amen= it.arguments?.getString("count_of_amen")!!
            .toInt()
        val count_of_praying= it.arguments?.getString("count_of_praying")!!
            .toInt()
        val count_of_command=it.arguments?.getString("count_of_command")!!
            .toInt()
        val postext = it.arguments?.getString("post_text")
            .toString()
        val tagids = it.arguments?.getString("tags_ids")
            .toString()
        val fromprayerreq =it.arguments?.getString("fromprayerreq")!!
            .toInt()
        val edit_status= it.arguments?.getString("edit_status")!!
            .toInt()
        val perUser_status_index=it.arguments?.getString("index")!!
            .toInt()
        val userid=it.arguments?.getString("user_id").toString()

        // Arguments are positional in PrayerDetailview's parameter order, where userid comes
        // before edit_status, index and fromprayerreq.
        PrayerDetailview(mainActivity,navController,
            name, postId,timeofpost, count_of_amen,count_of_praying,count_of_command,
            postext,tagids,userid,edit_status,perUser_status_index,fromprayerreq)

    }

}
