/*
 * Sets customShare.targetState to false, then builds a WhatsAppShareTask from its nine arguments,
 * unchanged and in the order that constructor expects. It hands the task to
 * customShareExceptionHandling, so the flag is always cleared before the task is passed on.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.graphics.Bitmap

import com.velrovan.rsvbible.MainActivity

private class WhatsAppShareWithHandling(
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
        customShare.targetState = false
        customShareExceptionHandling(
            WhatsAppShareTask(
                bitmap, title, description, isQuiz, context, isBibleStory,
                ifExtraContentEnable, ifLinkEnable, mainActivity
            )
        )
    }
}
