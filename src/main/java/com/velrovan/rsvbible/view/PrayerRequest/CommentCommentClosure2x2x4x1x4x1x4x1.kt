/*
 * Opens the replies of one child of a comment. When online, it clears the shared
 * childreplayshowresponse and starts childreplyshowApiCall with that child's command_id and
 * reply_id. It then records the child index and the parent comment id and sets secondLoad to
 * false. When offline, it only shows a toast and changes no state.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x4x1x4x1x4x1(
    private val mainActivity: MainActivity,
    private val secondLoad: AtomicReference<MutableState<Boolean>?>,
    private val appId: AtomicReference<String?>,
    private val comment: commentModelClassData,
    private val index: Int,
    private val secondChildCommentOpen: MutableState<Int>,
    private val secondChildCommentParent: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            // Clearing the shared response first drops the previous child's replies before the new
            // request starts.
            childreplayshowresponse = null
            // appId and secondLoad must hold values before invoke, or the !! throws.
            childreplyshowApiCall(
                mainActivity,
                secondLoad.get()!!,
                appId.get()!!,
                comment.childData[index].command_id,
                comment.childData[index].reply_id
            )

            // The open child (its index and its comment's id) and the loading flag are set after
            // the request call starts.
            secondChildCommentOpen.value = index
            secondChildCommentParent.value = comment.id
            secondLoad.get()!!.value = false
        } else {
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.no_internet_desc)
            )
        }
    }
}
