/*
 * Shares either text or an image, depending on whether bitmap is null. With no bitmap it builds an
 * ACTION_SEND text intent aimed at one fixed package. With a bitmap it hands the image to
 * facebookShareShare with an empty string and a different fixed package, and title, description
 * and the link flag go unused.
 */
package com.velrovan.rsvbible.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class FacebookShareOrAppShare(
    private val bitmap: Bitmap?,
    private val mainActivity: MainActivity,
    private val title: String?,
    private val description: String?,
    private val ifLinkEnable: Boolean,
    private val context: Context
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
            // For title T and description D the text is "T  \n\nD.....\n \n", plus utils.appurl
            // when ifLinkEnable is set; a null or empty title drops the "T  \n\n" prefix.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                (if (!title.isNullOrEmpty()) title + "  \n\n" else "") +
                    description + ".....\n \n" +
                    (if (ifLinkEnable) utils.appurl else "")
            )

            // Only ActivityNotFoundException, thrown when no installed activity matches the
            // package, is caught here; it becomes the appNotInstall toast.
            try {
                mainActivity.startActivity(shareIntent)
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
                "com.facebook.lite"
            )
        }
    }
}
