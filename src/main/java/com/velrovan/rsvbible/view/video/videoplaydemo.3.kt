package com.velrovan.rsvbible.view.video

import android.view.ViewGroup
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

@Composable
fun rememberPlayerView(exoPlayer: ExoPlayer, height: Int = -1, key: String = ""): PlayerView {
    val context = LocalContext.current
    // The view is recreated only when the key changes
    val view = remember(key) {
        PlayerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height
            )
            // Built-in playback controls are hidden, so any play or pause control has to live
            // elsewhere.
            useController = false
            // Scales the video to fit inside the view while keeping its aspect ratio.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            this.player = exoPlayer
            setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        }
    }
    // Keyed on a constant, so this runs once per composition and its dispose runs only when the
    // composable leaves.
    DisposableEffect(true) {
        onDispose {
            // Detaches the player from the view but does not release it; the caller still owns
            // exoPlayer.
            view.player = null
        }
    }
    return view
}
 /**
  * Shows an icon next to one line of text that keeps scrolling horizontally.
  */
 @Composable
    fun ReelsExtraBottomItem(
        modifier: Modifier = Modifier, value: String, iconRes: Int, contentDescription: String? = null
    ) {
        // Create a scroll state
        val scrollState = rememberScrollState()
        // Track if the animation should be played
        var playAnimation by remember { mutableStateOf(true) }

        // Use LaunchedEffect to trigger and manage the scroll animation
        LaunchedEffect(playAnimation) {
            // Toggling playAnimation at the end restarts this effect, so the scroll repeats: 10 s
            // to the end, then a jump back to the start.
            scrollState.animateScrollTo(
                value = scrollState.maxValue, animationSpec = tween(
                    durationMillis = 10000, easing = CubicBezierEasing(0f, 0f, 0f, 0f)
                )
            )
            scrollState.scrollTo(0) // Reset scroll to the beginning
            playAnimation = !playAnimation // Toggle animation state
        }

        Row(
            modifier = modifier.clickable(onClick = {}),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon for the value
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = contentDescription,
                modifier = Modifier.size(10.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(2.dp))
            // Text for the value with scrollable effect
            Text(
                text = value, modifier = Modifier.horizontalScroll(scrollState), color = Color.White, fontSize = 10.sp, maxLines = 1
            )
        }
    }
