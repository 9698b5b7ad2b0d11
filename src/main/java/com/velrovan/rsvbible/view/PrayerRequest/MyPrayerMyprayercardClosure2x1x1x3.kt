/*
 * Handles a tap on a prayer card. It copies the post's profile image URL and comment count into
 * shared top-level variables, then navigates to the detail route with the post's fields as path
 * segments.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import android.net.Uri
import androidx.navigation.NavController
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.myprayerModelClassData
import com.velrovan.rsvbible.navigation.Screen

internal class MyPrayerMyprayercardClosure2x1x1x3(
    private val post: myprayerModelClassData,
    private val navController: NavController,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        profile_img_for_detail_view = post.profile_image_url
        comment_count_detailview = post.count_of_command
        // Only the name and post text are URI-encoded, so slashes in them cannot split segments.
        // An empty name becomes "Unknown" and empty tags become "-1". The last segment is always
        // 0.
        navController.navigate(
            route = "${Screen.PrayerDetailview.route}/${
                Uri.encode(if (post.name == "") "Unknown" else post.name)
            }/${post.post_id}/${post.time_of_post_status}/${post.count_of_amen}/${post.count_of_praying}/${post.count_of_command}/${Uri.encode(post.post_text)}/${
                if (post.tags_ids == "") "-1" else post.tags_ids
            }/${post.logged_user_id}/${post.edit_status}/${index}/0"
        )
    }
};
