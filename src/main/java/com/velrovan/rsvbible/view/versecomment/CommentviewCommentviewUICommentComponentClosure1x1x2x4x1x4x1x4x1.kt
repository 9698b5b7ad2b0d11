/*
 * Click handler that opens the nested replies under child i of a comment. With internet access, it
 * clears the shared getreplyshowresponse and starts getreplyshowApiCall for that child's
 * command_id and reply_id at the given book, chapter and verse. It then records child i and the
 * parent comment id as the open nested thread and sets the secondload flag to false. Without
 * internet, it only shows the no-internet toast.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x4x1(
    private val mainActivity: MainActivity,
    private val secondload: AtomicReference<MutableState<Boolean>?>,
    private val app_id: String,
    private val booknum: String,
    private val chapternum: String,
    private val versenum: String,
    private val comment: getcommentModelData,
    private val i: Int,
    private val secondchildcommentopenDelegate: MutableState<Int>,
    private val secondchildcommentparent: MutableState<String>
) : Function0<Unit> {
    override operator fun invoke() {
        if (checkForInternet(mainActivity)) {


            getreplyshowresponse = null

            // secondload.get()!! throws if the reference is still empty, and i must be a valid
            // index into childData or the access throws.
            getreplyshowApiCall(
                mainActivity, secondload.get()!!,
                app_id,
                booknum.toString(),
                chapternum.toString(),
                versenum,
                comment.childData[i].command_id,
                comment.childData[i].reply_id
            )
            // Marks child i of this comment as the one with its nested replies open. Only one child
            // is held, so opening another child replaces it.
            secondchildcommentopenDelegate.value = i
            // The parent id is stored with the child index because index i alone would match the
            // same position under every comment.
            secondchildcommentparent.value = comment.id
            // This runs as soon as getreplyshowApiCall returns. That call was given the same
            // MutableState, so it can also read or change this flag.
            secondload.get()!!.value = false
        } else {
            utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc))
        }

    }
}
