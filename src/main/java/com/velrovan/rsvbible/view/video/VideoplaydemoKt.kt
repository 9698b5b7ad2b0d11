/*
 * Composables for a paged video feed. Each page gets an ExoPlayer for its URL, shown in an Android
 * view with tap-to-mute, plus a bottom bar that stores or removes the video as a favourite and
 * prepares share text. rememberExoPlayerWithLifecycle builds the player and attaches an observer
 * from getExoPlayerLifecycleObserver. That observer pauses on pause or stop and resumes only after
 * such a trip, using a remembered flag. ReelPlayer and videobottom both read the shared
 * videoresponse1 list by page index and skip their data-bound content when the index is out of
 * range. MainScreenvideo and BottomSheetvideo draw the animated report sheet and the ownership
 * sheet.
 */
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
import androidx.compose.runtime.getValue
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils.Companion.ALERTCONTENT
import com.velrovan.rsvbible.view.utils.Companion.ToastMessage
import com.velrovan.rsvbible.view.utils.Companion.fontsizeformylibrary
import com.velrovan.rsvbible.view.utils.Companion.icon
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import com.velrovan.rsvbible.view.utils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.ui.res.stringResource

/**
 * Reads the flag held in the given state; reading value during composition subscribes the caller
 * to later changes of it.
 */
private fun videoplayScreenLambda2(mutableState: MutableState<Boolean>): Boolean {
    return mutableState.value
}

/**
 * Writes the flag; any composition that read this state is scheduled to recompose.
 */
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
    // Keyed on reelUrl, so a recomposition with the same URL reuses the player. A new URL builds a
    // fresh one, and the old instance is dropped from remember without being released here.
    val exoPlayer = remember(reelUrl) {
        val build = ExoPlayer.Builder(context).build()
        build.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        // REPEAT_MODE_ONE restarts the same item when it ends, so a reel loops until it is paused.
        build.setRepeatMode(Player.REPEAT_MODE_ONE)
        // Lets ExoPlayer pause itself when audio output becomes noisy, such as headphones being
        // unplugged.
        build.setHandleAudioBecomingNoisy(true)
        // Streams the URL as a single progressive file over HTTP, so no adaptive manifest is
        // parsed.
        build.setMediaSource(ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(
            MediaItem.fromUri(reelUrl)))
        // prepare() starts loading so the first frame can be ready. playWhenReady is not touched
        // here, which leaves starting and stopping to the caller.
        build.prepare()
        build
    }
    // Set true after a pause or stop. It is remembered across recompositions so the next resume
    // knows playback was interrupted.
    val appInBackground = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The flag's current value is a key, so each change disposes the old observer and registers a
    // new one that captured the new value. The lifecycle replays events up to its current state to
    // a newly added observer.
    DisposableEffect(lifecycleOwner, rememberExoPlayerWithLifecycleLambda14(appInBackground)) {
        val lifecycleObserver = getExoPlayerLifecycleObserver(
            exoPlayer,
            rememberExoPlayerWithLifecycleLambda14(appInBackground)
        ) { rememberExoPlayerWithLifecycleLambda15(appInBackground, it) }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            // Removing on dispose keeps a replaced observer from driving a player after its key or
            // the owner has changed.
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

/**
 * The flag arrives by value, so this observer only ever sees the value it was created with.
 * Updates reach it only because the caller re-creates it whenever the flag changes.
 */
fun getExoPlayerLifecycleObserver(
    exoPlayer: ExoPlayer,
    wasAppInBackground: Boolean,
    setWasAppInBackground: (Boolean) -> Unit
): LifecycleEventObserver {
    return LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Example: a pause sets the flag true, and on the next resume an observer holding
                // true sets playWhenReady. A resume that sees false leaves playback as the caller
                // set it.
                if (wasAppInBackground) {
                    exoPlayer.setPlayWhenReady(true)
                }
                // Cleared on every resume, whether or not playback was restarted.
                setWasAppInBackground(false)
            }
            // Pause and stop are handled alike: both halt playback and set the flag, so either one
            // makes the next resume restart the reel.
            Lifecycle.Event.ON_PAUSE -> {
                exoPlayer.setPlayWhenReady(false)
                setWasAppInBackground(true)
            }
            Lifecycle.Event.ON_STOP -> {
                exoPlayer.setPlayWhenReady(false)
                setWasAppInBackground(true)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Frees the player's decoders and loaders; the instance cannot be used for
                // playback afterwards.
                exoPlayer.release()
            }
            else -> {
            }
        }
    }
}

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
    // A different URL yields a different player, which also changes the key of the
    // DisposableEffect at the end of this composable.
    val player = rememberExoPlayerWithLifecycle(
        reelUrl = reel.video_url
    )
    val view = rememberPlayerView(player)
    // Drives the centred volume icon, shown for 500 ms after each tap.
    var volumeIconVisibility by remember { mutableStateOf(false) }
    var visibility by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = Modifier) {
        // videoresponse1 is shared state. The guard skips the video view when the list is absent
        // or index is past its end, for example index 3 with 3 items.
        if(videoresponse1!=null&& videoresponse1!!.data.size>index) {
            val data = videoresponse1!!.data.get(index)
            // checkData is only used as a pointerInput key, so a change in the stored check
            // restarts gesture detection.
            val checkData = videoViewModule?.checkvideo(data.video_id)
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
                        // pointerInput is keyed on isMuted, so this detector restarts with the
                        // current value; without that key, onTap would keep flipping from the
                        // first value it captured. On a tap with isMuted false, onMuted(true) is
                        // sent upward, volume drops to 0 at once, and play() is forced.
                        detectTapGestures(
                            onTap = {
                                onMuted(!isMuted)
                                player.volume = if (isMuted) 1f else 0f
                                player.play()
                                coroutineScope.launch {
                                    // A second tap within the 500 ms starts another coroutine, and
                                    // the first one's reset hides the icon early.
                                    volumeIconVisibility = true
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
                                    // and only then pauses. While the list is scrolling the press
                                    // is ignored.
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

        // Shown only when visibility is true: it springs in with damping 0.5 and shrinks out over
        // 150 ms.
        AnimatedVisibility(visible = visibility, modifier = Modifier.align(Alignment.Center), enter = scaleIn(
            spring(
                dampingRatio = 0.5f
            )
        ), exit = scaleOut(
            animationSpec = tween(150)
        )

        ) {

        }

        // Picks its drawable from isMuted as the parent passes it back after onMuted, so the icon
        // shows the state the tap switched to.
        if (volumeIconVisibility) {
            Icon(
                painter = painterResource(if (isMuted) R.drawable.ic_volume_off else R.drawable.ic_volume_on),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).size(100.dp),
                tint = Color.White.copy(alpha = 0.75f),
            )
        }
    }
    // Keyed on the player, so each replaced player is released, and the current one is released
    // when the composable leaves composition.
    DisposableEffect(player) {
        onDispose {
            player.release()
        }
    }


}

// Bottom bar of a video page: title, favourite toggle and share button.
@Composable
fun videobottom(mainActivity:MainActivity,index:Int,pagerState: PagerState){
    val openDialogforfav = remember { mutableStateOf(false) }
    val openDialogforfavalert = remember { mutableStateOf(false) }
    // Nullable because checkvideo is reached through a null-safe call. With no videoViewModule the
    // initial value is null, and no favourite icon is drawn until the effect below runs.
    val count = remember { mutableStateOf(if (videoresponse1 != null) { if (videoresponse1!!.data.size > index) videoViewModule?.checkvideo(videoresponse1!!.data[index].video_id) else false } else false) }
    SimpleAlertDialog(mainActivity,openDialogforfav)

    Row(
        modifier = Modifier
            .height(70.dp)
            .fillMaxWidth()
            .background(ComposeColor.Transparent),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Re-checks the stored state each time the pager page changes, since this remembered value
        // otherwise keeps its first result. With no view model it falls back to false rather than
        // null.
        LaunchedEffect(pagerState.currentPage) {

            count.value = if (videoresponse1 != null) {
                if (videoresponse1!!.data.size > index && videoViewModule != null) videoViewModule?.checkvideo(videoresponse1!!.data[index].video_id) else false
            } else false

        }
        // Same range guard as the other data reads: the title is left out when index is past the
        // list.
        if (videoresponse1?.data?.let { it.size > index } == true){
            Text(
                text = videoresponse1!!.data[index].video_name,
                modifier = Modifier
                    .weight(1.5f)
                    .padding(start = 8.dp),
                color = ComposeColor.Black,
                fontSize = fontsizeformylibrary.nonScaledSp,
                fontFamily = FontFamily(
                    Font(
                        R.font.regular
                    )
                ),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }

        Row(
            modifier = Modifier.weight(0.4f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            // A null count draws neither favourite icon; false shows the add icon and true shows
            // the filled one.
            count.value?.let {
                if (it==false)
                    // Clicking sets count true before the insert, so the filled icon appears at
                    // once. It also stores the confirmation text in ALERTCONTENT, raises
                    // openDialogforfavalert and sets adchanger to false.
                    Icon(
                        painter = painterResource(id = R.drawable.fav),
                        contentDescription = null,
                        modifier = Modifier
                            .size(icon.dp)
                            .weight(0.2f)
                            .clickable(onClick = {

                                count.value = true
                                ALERTCONTENT =
                                    mainActivity.resources.getString(R.string.label_Added_To_Favourites)
                                openDialogforfavalert.value = true

                                adchanger.value = false

                                videoresponse1?.data?.let {
                                    // The size is checked again at click time because the shared
                                    // list is read afresh here, not taken from when the icon was
                                    // drawn.
                                    if (it.size >index) {

                                        val videoEntity =
                                            VideoEntity(
                                                0,
                                                it[index].video_id,
                                                it[index].thumb_image,
                                                it[index].video_name,
                                                it[index].video_url,
                                                it[index].copyright,
                                                it[index].video_duration
                                            )
                                        videoViewModule?.Insertvideo(videoEntity)

                                    }
                                }

                            }),
                        tint = ComposeColor(android.graphics.Color.parseColor("#4285F4"))
                    )
                else
                    Icon(
                        painter = painterResource(id = R.drawable.faved),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(0.2f)
                            .size(icon.dp)
                            .noRippleClickable(onClick = {
                                count.value = false
                                ToastMessage(
                                    mainActivity,
                                    mainActivity.resources.getString(R.string.label_remove_from_favourites)
                                )
                                videoresponse1?.data?.let {
                                    if (it.size > index) {
                                        // Removal is by video_id alone. count was already set
                                        // false above, so the icon flips back immediately and a
                                        // toast confirms.
                                        videoViewModule?.deletevideo(
                                            it[index].video_id
                                        )
                                    }
                                }
                            }),
                        tint = ComposeColor(android.graphics.Color.parseColor("#fb3958"))
                    )
            }
            Icon(
                painter = painterResource(id = R.drawable.share),
                contentDescription = "",
                modifier = Modifier
                    .size(icon.dp)
                    .weight(0.2f)
                    .noRippleClickable(onClick = {
                        videoresponse1?.data?.let {
                            if (it.size > index) {
                                // Share text is the video URL followed by a space, newline and
                                // space. Then customShare.targetState flips to true and the banner
                                // ad reference is cleared.
                                contenttest =
                                    videoresponse1?.data?.get(index)?.video_url + " \n "
                                customShare.targetState = true
                                adView_CollapsibleBannerAds_CustomShare = null
                            }
                        }
                    }),
                tint = ComposeColor(android.graphics.Color.parseColor("#4285F4"))
            )
        }
    }
}

@Composable
fun MainScreenvideo(
    sheetState: Boolean,
    reportOnClick: (String) -> Unit,
    CancelButtonOnClick: () -> Unit,
    modifier: Modifier,
    boxModifier: Modifier,
    boxClickable: () -> Unit,
) {

    // Fades in from fully transparent while sliding from one full height above (offset -height),
    // and reverses both on exit.
    AnimatedVisibility(
        visible = sheetState,
        modifier = modifier,
        enter = fadeIn(
            initialAlpha = 0f
        ) + slideInVertically(
            initialOffsetY = { -it }),
        exit =
        fadeOut(
            targetAlpha = 0f

        ) + slideOutVertically(targetOffsetY = { -it }),
    )
    {
        // With no utils.activity the animated area stays empty. The wrapper lambda is remembered
        // per reportOnClick, so the same instance goes to CommonReportCompoent until the callback
        // itself changes.
        utils.activity?.let { mainActivity ->
            val lineReportOnClick: (String) -> Unit = remember(reportOnClick) {
                { type ->
                    reportOnClick(type)
                }
            }


            CommonReportCompoent(
                reportOnClick = lineReportOnClick,
                CancelButtonOnClick = CancelButtonOnClick,
                boxModifier = boxModifier,
                mainActivity = mainActivity
            )
        }
    }

}

// Bottom sheet with an ownership notice card and a cancel button,
// laid out at the bottom of a full-size clickable box.
@Composable
fun BottomSheetvideo(reportOnClick: () -> Unit, CancelButtonOnClick:() -> Unit, boxModifier: Modifier, boxClickable: () -> Unit) {
    // The full-size box routes taps outside the cards to boxClickable, without a ripple.
    Box(
        modifier = boxModifier
            .fillMaxSize()
            .noRippleClickable(onClick = boxClickable)
    ) {
        // Anchored to the bottom centre with 7 dp padding, so the cards sit like a sheet over the
        // screen.
        Column(
            modifier = Modifier.align(alignment = Alignment.BottomCenter).padding(7.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),

                ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {

                    Text(
                        text = stringResource(R.string.label_ownership),
                        modifier = Modifier.padding(12.dp),
                        style = MaterialTheme.typography.h6,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )

                    Text(
                        style = MaterialTheme.typography.body1,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        text = stringResource(R.string.ownership),
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 7.dp),
                        textAlign = TextAlign.Justify
                    )


                    Divider()
                    Spacer(modifier = Modifier.padding(0.dp))
                    // The OK button is wired to reportOnClick, which is this sheet's only callback
                    // besides cancel and the box tap.
                    TextButton(
                        onClick = reportOnClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally),        content = {
                            Text(
                                text =  stringResource(R.string.ok),
                                fontSize = utils.default_fontSize.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )
                        }
                    )

                }
            }
            Divider()
            Spacer(modifier = Modifier.padding(5.dp))
            // Cancel sits in its own card below the notice, and its label is a fixed string rather
            // than a resource.
            Card(shape = RoundedCornerShape(10.dp)) {
                TextButton(
                    onClick = CancelButtonOnClick,
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        Text(text = "Cancel")
                    }
                )
            }
        }
    }
}
