package com.velrovan.rsvbible.view.video

import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.modell.video.videoData
import com.velrovan.rsvbible.viewModel.Videoviewable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


// Plays one reel with tap-to-mute and a briefly shown volume icon.
@Composable
fun ReelPlayer(
    index : Int,
    reel: videoData,
    shouldPlay: Boolean,
    isMuted: Boolean,
    onMuted: (Boolean) -> Unit,
    isScrolling:Boolean,
    mainActivity: MainActivity,

    ) {
    val player = rememberExoPlayerWithLifecycle(
        reelUrl = reel.video_url
    )
    val view = rememberPlayerView(player)
    var volumeIconVisibility by remember { mutableStateOf(false) }
    var visibility by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = Modifier) {
        // Draws no player when there is no response or the index is past the end of the data list.
        if(videoresponse1!=null&& videoresponse1!!.data.size>index) {
            val data = videoresponse1!!.data.get(index)
            val checkData = videoViewModule?.checkvideo(data.video_id)
            // An Android View can have only one parent, so a view that is still attached elsewhere
            // must be removed before it is returned here.
            AndroidView(
                factory = {
                    // If the PlayerView is already parented, detach it first
                    if (view.parent != null) {
                        (view.parent as ViewGroup).removeView(view)
                    }
                    view
                },
                modifier = Modifier
                    .pointerInput(checkData, isMuted) {
                        // The key includes isMuted so the gesture handler restarts after each
                        // toggle; otherwise onTap would keep reading the first captured value.
                        detectTapGestures(
                            onTap = {
                                onMuted(!isMuted)
                                player.volume = if (isMuted) 1f else 0f
                                player.play()
                                coroutineScope.launch {
                                    volumeIconVisibility = true
                                    // Each tap starts its own hide timer, so with rapid taps an
                                    // earlier timer can hide the icon before the latest 500 ms
                                    // have passed.
                                    delay(500)
                                    volumeIconVisibility = false
                                }
                            },

                            onDoubleTap = {
                            },
                            onLongPress = {
                            },

                            onPress = {
                                if (!isScrolling) {
                                    // Suspends until the finger lifts or the gesture is cancelled,
                                    // then pauses; presses during scrolling skip this.
                                    tryAwaitRelease()
                                    player.pause()
                                }
                            }
                        )
                    },
                update = {
                    // Ensure the player is muted correctly each time the update lambda is called
                    // This will update playback states according to the changes in parameters
                    player.volume = if (isMuted) 0f else 1f
                    player.playWhenReady = shouldPlay
                }
            )
        }

        AnimatedVisibility(visible = visibility, modifier = Modifier.align(Alignment.Center), enter = scaleIn(
            spring(
                dampingRatio = 0.5f
            )
        ), exit = scaleOut(
            animationSpec = tween(150)
        )

        ) {

        }

        if (volumeIconVisibility) {
            Icon(
                painter = painterResource(if (isMuted) R.drawable.ic_volume_off else R.drawable.ic_volume_on),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).size(100.dp),
                tint = Color.White.copy(alpha = 0.75f),
            )
        }
    }
    // The constant key means this runs once, and the player is released only when the composable
    // leaves composition.
    DisposableEffect(true) {
        onDispose {
            player.release()
        }
    }


}
