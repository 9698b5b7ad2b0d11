/*
 * Sets customShare.targetState to false before anything else. It then builds a
 * FacebookShareOrAppShare from the same six arguments and passes it to
 * customShareExceptionHandling, so the flag is cleared before the task is handed on.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.graphics.Bitmap

import com.velrovan.rsvbible.MainActivity

private class FacebookShareWithHandling(
    private val bitmap: Bitmap?,
    private val mainActivity: MainActivity,
    private val title: String?,
    private val description: String?,
    private val ifLinkEnable: Boolean,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        customShare.targetState = false
        customShareExceptionHandling(
            FacebookShareOrAppShare(
                bitmap, mainActivity, title, description, ifLinkEnable, context
            )
        )
    }
}
