/*
 * A parameterless callback that first sets customShare.targetState to false and then hands
 * customShareExceptionHandling a CustomShareBitmapTask built from every constructor value
 * unchanged, passed in the order that task's constructor declares.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.graphics.Bitmap
import com.velrovan.rsvbible.MainActivity

internal class CustomShareBitmapAction(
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
        customShare.targetState = false
        customShareExceptionHandling(
            CustomShareBitmapTask(bitmap, ifLinkEnable,isQuiz, context,isBibleStory,ifExtraContentEnable, title, description, mainActivity)
        )

    }
}
