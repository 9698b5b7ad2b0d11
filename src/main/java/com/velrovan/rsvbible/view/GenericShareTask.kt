/*
 * Shares text or an image, depending on whether bitmap is null. With no bitmap it sends an
 * ACTION_SEND text intent to a fixed package, started from context, and shows the appNotInstall
 * toast if no activity matches. With a bitmap it calls facebookShareShare with an empty string and
 * the same fixed package, ignoring every text argument.
 */
package com.velrovan.rsvbible.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class GenericShareTask(
    private val bitmap: Bitmap?,
    private val mainActivity: MainActivity,
    private val ifLinkEnable: Boolean,
    private val title: String?,
    private val description: String?,
    private val isQuiz: Boolean,
    private val context: Context,
    private val isBibleStory: Boolean,
    private val ifExtraContentEnable: Boolean
) : () -> Unit {
    override fun invoke() {
        if (bitmap == null) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.setPackage("com.facebook.katana")
            shareIntent.type = "text/plain"

            shareIntent.putExtra(
                Intent.EXTRA_TITLE,
                mainActivity.resources.getString(R.string.app_name)
            )
            // Unlike the other shares, the link comes first here. With all flags false and an
            // empty title, the text is the link or nothing, then " \n ", the description, "
            // .....\n \n " and a trailing space. Otherwise quiz_share wins over
            // biblestory_sharecontent, which wins over text_share_and_copy.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                (if (ifLinkEnable) utils.appurl else "") + " \n " +
                    (if (!title.isNullOrEmpty()) title + "  \n\n" else "") +
                    description + " .....\n \n " +
                    (if (isQuiz) context.getString(R.string.quiz_share)
                    else if (isBibleStory) context.getString(R.string.biblestory_sharecontent)
                    else if (ifExtraContentEnable) context.getString(R.string.text_share_and_copy)
                    else "") + " "
            )

            // Only ActivityNotFoundException is caught; any other exception leaves invoke and
            // reaches whatever called it.
            try {
                context.startActivity(shareIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    mainActivity.resources.getString(R.string.appNotInstall),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            facebookShareShare(
                mainActivity,
                bitmap,
                "",
                "com.facebook.katana"
            )
        }
    }
}
