/*
 * Builds a share message from the optional title, the description, a content-type line and an
 * optional app link. It shares the message alone through ShareText when there is no bitmap, or
 * with the image through utils.shareImageBitmap otherwise. Both branches build the text the same
 * way.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.graphics.Bitmap
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class CustomShareBitmapTask(
    private val bitmap: Bitmap?,
    private val ifLinkEnable: Boolean,
    private val isQuiz: Boolean,
    private val context: Context,
    private val isBibleStory: Boolean,
    private val ifExtraContentEnable: Boolean,
    private val title: String?,
    private val description: String,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke(){
        // A null bitmap falls back to text-only sharing with the same flags.
        if (bitmap == null){
            println("Comming Inside Index == null")
            var url = ""
            if (ifLinkEnable){
                url = utils.appurl
            }

            var sharecontent = ""
            // Priority is quiz, then Bible story, then extra content; with none set, the line
            // stays empty.
            if (isQuiz){
                sharecontent = context.getString(R.string.quiz_share)
            }else  if(isBibleStory) {
                sharecontent = context.getString(R.string.biblestory_sharecontent)
            }else if(ifExtraContentEnable && !isQuiz){
                sharecontent = context.getString(R.string.text_share_and_copy)
            }
            // A null or empty title is left out; otherwise it is followed by two spaces and a
            // blank line before the description.
            val shareText = (if (title?.isNotEmpty() == true) "$title  \n\n" else "") +
                    "$description.....\n \n$sharecontent  $url\""
            ShareText(context,shareText, mainActivity,isQuiz,isBibleStory,ifExtraContentEnable)

        }else{
            println("Comming Inside Index != null $bitmap  ---> $bitmaptest")
            var url = ""
            if (ifLinkEnable){
                url = utils.appurl
            }
            var sharecontent = ""
            if (isQuiz){
                sharecontent = context.getString(R.string.quiz_share)
            }else  if(isBibleStory) {
                sharecontent = context.getString(R.string.biblestory_sharecontent)
            }else if(ifExtraContentEnable){
                sharecontent = context.getString(R.string.text_share_and_copy)
            }
            val shareText = (if (title?.isNotEmpty() == true) "$title  \n\n" else "") +
                    "$description.....\n \n$sharecontent  $url\""
            // The bitmap is smart-cast to non-null here, since this branch runs only when the null
            // check failed.
            utils.shareImageBitmap(bitmap, shareText,mainActivity)
        }

    }
}
