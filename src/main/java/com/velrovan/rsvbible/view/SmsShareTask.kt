/*
 * Starts an ACTION_SENDTO intent on an smsto: URI with no recipient and puts the message in the
 * sms_body extra. No exception is caught here, so a missing handler makes invoke throw.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class SmsShareTask(
    private val title: String?,
    private val description: String?,
    private val isQuiz: Boolean,
    private val context: Context,
    private val isBibleStory: Boolean,
    private val ifExtraContentEnable: Boolean,
    private val ifLinkEnable: Boolean,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        val i = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
        // The body is the optional title with two spaces and a blank line, then the description,
        // "\n \n", the first matching flag string (quiz, story, extra content), " \n ", the
        // optional link and a closing double-quote character.
        i.putExtra(
            "sms_body",
            (if (!title.isNullOrEmpty()) title + "  \n\n" else "") +
                description + "\n \n" +
                (if (isQuiz) context.getString(R.string.quiz_share)
                else if (isBibleStory) context.getString(R.string.biblestory_sharecontent)
                else if (ifExtraContentEnable) context.getString(R.string.text_share_and_copy)
                else "") + " \n " + (if (ifLinkEnable) utils.appurl else "") + "\""
        )

        mainActivity.startActivity(i)
    }
}
