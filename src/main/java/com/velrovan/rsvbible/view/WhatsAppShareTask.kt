/*
 * Shares to one fixed package as text, or as an image when bitmap is not null. The text path
 * builds an ACTION_SEND intent with the same body layout as SmsShareTask and starts it from
 * context without catching any exception. The image path passes the bitmap and description to
 * whatsappShare and leaves title and the flags unused.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class WhatsAppShareTask(
    private val bitmap: Bitmap?,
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
        if (bitmap == null) {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.setPackage("com.whatsapp")
            // Example: an empty title, description D, isBibleStory true and the link off give "D\n
            // \n", then biblestory_sharecontent, then " \n ", ending in a lone double-quote
            // character.
            i.putExtra(
                Intent.EXTRA_TEXT,
                (if (!title.isNullOrEmpty()) title + "  \n\n" else "") +
                    description + "\n \n" +
                    (if (isQuiz) context.getString(R.string.quiz_share)
                    else if (isBibleStory) context.getString(R.string.biblestory_sharecontent)
                    else if (ifExtraContentEnable) context.getString(R.string.text_share_and_copy)
                    else "") + " \n " + (if (ifLinkEnable) utils.appurl else "") + "\""
            )

            context.startActivity(i)
        } else {
            if (bitmap != null) {
                whatsappShare(
                    mainActivity,
                    bitmap,
                    description
                )
            } else {
                utils.ToastMessage(
                    mainActivity,
                    "Something Went Wrong"
                )
            }
        }
    }
}
