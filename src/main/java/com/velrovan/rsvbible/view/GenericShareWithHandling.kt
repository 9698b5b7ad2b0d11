/*
 * Sets customShare.targetState to false first, then builds a GenericShareTask from its nine
 * arguments. It passes them unchanged and in the order that constructor expects, and hands the
 * task to customShareExceptionHandling.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.graphics.Bitmap

import com.velrovan.rsvbible.MainActivity

private class GenericShareWithHandling(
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
        customShare.targetState = false
        customShareExceptionHandling(
            GenericShareTask(
                bitmap, mainActivity, ifLinkEnable, title, description,
                isQuiz, context, isBibleStory, ifExtraContentEnable
            )
        )
    }
}
