/*
 * Text-only counterpart of the bitmap action: it sets customShare.targetState to false, then
 * passes customShareExceptionHandling a CustomShareTextTask built from the same flags, without a
 * title or bitmap.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import com.velrovan.rsvbible.MainActivity

internal class CustomShareTextAction(
    private val mainActivity: MainActivity,
    private val context: Context,
    private val description: String,
    private val isQuiz: Boolean,
    private val isBibleStory: Boolean,
    private val ifExtraContentEnable: Boolean,
    private val ifLinkEnable: Boolean
) : () -> Unit {
    override fun invoke(){
        customShare.targetState = false
        customShareExceptionHandling(
            CustomShareTextTask(mainActivity, context,description, isQuiz, isBibleStory, ifExtraContentEnable, ifLinkEnable)
        )
    }
}
