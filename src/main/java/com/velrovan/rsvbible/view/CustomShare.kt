/*
 * Share wrapper: it always draws the content full size and, while customShare's target state is
 * true, runs one share action. That action sends the picture with the text through utils when both
 * a bitmap and an activity are available, and otherwise opens a plain-text chooser. It then runs
 * the dismiss action and finally onShared.
 */
package com.velrovan.rsvbible.view

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.velrovan.rsvbible.MainActivity

// Wraps a screen; when customShare's target state turns true it shares the picture (with title and
// description as its text) or, with no picture, the text, then closes and runs the dismiss callback.
@Composable
fun CustomShare(
    bitmap: Bitmap?,
    title: String? = null,
    description: String = "",
    content: @Composable () -> Unit,
    mainActivity: MainActivity? = null,
    isQuiz: Boolean = false,
    isBibleStory: Boolean = false,
    ifExtraContentEnable: Boolean = false,
    ifLinkEnable: Boolean = true,
    customShareOnDismiss: (() -> Unit)? = null,
    onShared: (() -> Unit)? = null
) {
    val context = LocalContext.current
    Box(Modifier.fillMaxSize()) {
        content()
    }
    if (customShare.targetState) {
        // Because the key is Unit, the effect runs once each time this branch enters composition,
        // not on every recomposition while the flag stays true.
        LaunchedEffect(Unit) {
            val activity = mainActivity ?: (context as? MainActivity)
            // An empty or null title adds nothing. Otherwise the title, two spaces and a blank
            // line come before the description. With links on, a space, a newline, a space and the
            // app URL follow.
            val text = (if (title?.isNotEmpty() == true) "$title  \n\n" else "") + description +
                    (if (ifLinkEnable) " \n " + utils.appurl else "")
            if (bitmap != null && activity != null) {
                utils.shareImageBitmap(bitmap, text, activity)
            } else {
                // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that may not be an
                // activity.
                context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, text), null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            CustomShareDismissAction(customShareOnDismiss).invoke()
            onShared?.invoke()
        }
    }
}
