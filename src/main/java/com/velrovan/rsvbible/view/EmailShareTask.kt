/*
 * Builds an ACTION_SENDTO email intent with a mailto: target and opens it through a chooser titled
 * "Send email...". The subject is the app name plus the version. The body is the description, one
 * resource string chosen by flags, and the app link if enabled.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

private class EmailShareTask(
    private val mainActivity: MainActivity,
    private val context: Context,
    private val description: String?,
    private val isQuiz: Boolean,
    private val isBibleStory: Boolean,
    private val ifExtraContentEnable: Boolean,
    private val ifLinkEnable: Boolean
) : () -> Unit {
    override fun invoke() {
        // Reads this app's own package info only to put versionName into the subject; a
        // versionName of 2.3 gives the app_name string followed by " v2.3".
        val pInfo = mainActivity
            .packageManager
            .getPackageInfo(context.packageName, 0)

        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.type = "text/plain"
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            context.resources.getString(R.string.app_name) + " v" + pInfo.versionName
        )

        // The first true flag picks the string, in the order quiz, story, extra content; with none
        // set, emptycontent is used. The link is appended straight after it with no separator.
        emailIntent.putExtra(
            Intent.EXTRA_TEXT,
            description + "\n\n" +
                context.getString(
                    if (isQuiz) R.string.quiz_share
                    else if (isBibleStory) R.string.biblestory_sharecontent
                    else if (ifExtraContentEnable) R.string.text_share_and_copy
                    else R.string.emptycontent
                ) + (if (ifLinkEnable) utils.appurl else "")
        )

        mainActivity.startActivity(Intent.createChooser(emailIntent, "Send email..."))
    }
}
