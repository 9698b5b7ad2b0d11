/*
 * Draws a black rounded card with a close icon at its top end and an embedded Android view below
 * it, at a fixed player height. The close handler is built from the shared videoplay state and
 * remembered against that state object, so recompositions reuse one handler. The view comes from a
 * factory object passed to AndroidView, and a DisposableEffect beside it ties setup and cleanup to
 * the column's time in composition.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

internal class MenuScreenHomeMenuscreenHomeClosure6x1(
    private val videoplay: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val padded: Modifier = Modifier.fillMaxWidth().padding(3.dp)
        Card(
            modifier = padded,
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color.Black,
        ) {
            Box(
                modifier = Modifier.padding(top = 10.dp, end = 10.dp).fillMaxWidth(),
                contentAlignment = Alignment.TopEnd,
            ) {
                // Rotated "add" icon acts as a close button for the video
                val onClose: () -> Unit = remember(videoplay) {
                    // remember is keyed on the MutableState object, not its value, so the handler
                    // is rebuilt only when a different state instance is passed in.
                    MenuScreenHomeMenuscreenHomeClosure6x1x1x1x1x1(videoplay)
                }
                Icon(
                    imageVector = Icons.Filled.AddCircle,
                    contentDescription = "Subscription Icon",
                    modifier = Modifier.rotate(45.0f).size(utils.size25.dp).clickable(onClick = onClose),
                    tint = Color.White,
                )
            }
            // The height comes from utils.videoplayerheight, so the player area keeps that height
            // whatever the view shows, while width fills the card minus side padding.
            val resizable: Modifier = Modifier
                .padding(
                    start = utils.size10Padding.dp,
                    top = 16.dp,
                    end = utils.size10Padding.dp,
                    bottom = utils.size10Padding.dp,
                )
                .fillMaxWidth()
                .height(utils.videoplayerheight.dp)
            Column(
                modifier = resizable,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AndroidView(factory = MenuScreenHomeMenuscreenHomeClosure6x1x1x2x1)
                // The key Unit never changes, so the effect runs once when this column enters
                // composition and its cleanup runs once when it leaves.
                DisposableEffect(Unit, MenuScreenHomeMenuscreenHomeClosure6x1x1x2x2)
            }
        }
    }
}
