package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

private fun videoplayScreenLambda2(mutableState: MutableState<Boolean>): Boolean {
    return mutableState.value
}

internal fun videoplayScreenLambda3(mutableState: MutableState<Boolean>, z: Boolean) {
    mutableState.value = z
}

private fun videoplayScreenLambda5(mutableState: MutableState<Boolean>): Boolean {
    return mutableState.value
}

internal fun videoplayScreenLambda6(mutableState: MutableState<Boolean>, z: Boolean) {
    mutableState.value = z
}

// Creates a looping player for the reel URL, rebuilt only when the URL changes,
// and pauses/resumes it with the lifecycle of the current owner.
@Composable
fun rememberExoPlayerWithLifecycle(reelUrl: String): ExoPlayer {
    val context = LocalContext.current
    val exoPlayer = remember(reelUrl) {
        val build = ExoPlayer.Builder(context).build()
        build.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        // Loops the single reel endlessly.
        build.setRepeatMode(Player.REPEAT_MODE_ONE)
        // Pauses when the audio output becomes noisy, such as headphones being unplugged.
        build.setHandleAudioBecomingNoisy(true)
        build.setMediaSource(ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(
            MediaItem.fromUri(reelUrl)))
        // Buffering starts now, but nothing plays until playWhenReady is set.
        build.prepare()
        build
    }
    // Not keyed on reelUrl, so the flag survives a URL change.
    val appInBackground = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the flag because the observer copies its Boolean when built; each flip rebuilds and
    // re-registers it, so ON_RESUME never reads a stale value.
    DisposableEffect(lifecycleOwner, rememberExoPlayerWithLifecycleLambda14(appInBackground)) {
        val lifecycleObserver = getExoPlayerLifecycleObserver(
            exoPlayer,
            rememberExoPlayerWithLifecycleLambda14(appInBackground)
        ) { rememberExoPlayerWithLifecycleLambda15(appInBackground, it) }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
    return exoPlayer
}

private fun rememberExoPlayerWithLifecycleLambda14(mutableState: MutableState<Boolean>): Boolean {
    return mutableState.value
}

internal fun rememberExoPlayerWithLifecycleLambda15(mutableState: MutableState<Boolean>, z: Boolean) {
    mutableState.value = z
}

fun getExoPlayerLifecycleObserver(
    exoPlayer: ExoPlayer,
    wasAppInBackground: Boolean,
    setWasAppInBackground: (Boolean) -> Unit
): LifecycleEventObserver {
    return LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Only resumes playback this observer paused; the first ON_RESUME after creation
                // leaves playWhenReady untouched.
                if (wasAppInBackground) {
                    exoPlayer.setPlayWhenReady(true)
                }
                setWasAppInBackground(false)
            }
            Lifecycle.Event.ON_PAUSE -> {
                exoPlayer.setPlayWhenReady(false)
                setWasAppInBackground(true)
            }
            Lifecycle.Event.ON_STOP -> {
                exoPlayer.setPlayWhenReady(false)
                setWasAppInBackground(true)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // The player is released here, yet the remembered instance is still returned until
                // reelUrl changes.
                exoPlayer.release()
            }
            else -> {
            }
        }
    }
}
