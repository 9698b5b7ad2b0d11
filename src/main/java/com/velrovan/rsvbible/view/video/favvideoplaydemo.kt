/*
 * Plays the user's favourite videos as a vertical reel feed: favvideoplaydemo pages through the
 * shared allFavVideoList and gives each page a FavReelPlayer, plus a Favvideobottom bar for the
 * current page. Only the page equal to the pager's current page has playWhenReady set. The mute
 * flag lives in the screen and is passed down to every player, so muting carries over between
 * reels. The bottom bar reads and writes the favourite flag through videoViewModule. It starts a
 * share by filling the bitmaptest and contenttest globals and opening customShare, and the back
 * handler closes that overlay before it navigates away.
 */
package com.velrovan.rsvbible.view.video

import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.SimpleAlertDialog
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Shared top-level list that the pager reads. While it is null the pager has zero pages and the
 * bar shows no title, and every indexed read in this code sits behind a null check before its !!
 * dereference.
 */
var allFavVideoList: List<VideoEntity>? = null
/**
 * The favourite video on screen (the pager's settled page).
 */
var videoNumber = 0

/**
 * The heart shown over a favourite reel.
 */
@Composable
fun SimpleAnimationExample() {
    Icon(
        imageVector = androidx.compose.material.icons.Icons.Default.Favorite,
        contentDescription = null,
        modifier = Modifier.size(100.dp),
        tint = Color.Red
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) {
    // The pager opens on the page given by videoId.
    val pagerState = rememberPagerState(videoId)
    var isMuted by remember { mutableStateOf(false) }
    // Toolbar colour: the dark flag wins, then a saved theme string, which must be a colour string
    // that parseColor accepts, then a fallback chosen from APPTYPE and APPTHEME.
    val statusBarColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
        android.graphics.Color.parseColor("#000000")
    } else if (!utils.sharedHelper
            .getString(mainActivity, utils.theme).isNullOrEmpty()
    ) {
        android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
    } else {
        if (utils.APPTYPE == 1) {
            android.graphics.Color.parseColor(if (utils.APPTHEME == 5) "#043153" else "#3e54af")
        } else {
            android.graphics.Color.parseColor("#009000")
        }
    }
    // Copies each change of the current page into videoNumber. distinctUntilChanged drops repeated
    // reads of the same page, and the effect restarts only if a different pagerState object is
    // supplied.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { page ->
            videoNumber = page
        }
    }
    // The back icon goes through this dispatcher rather than navigating directly, so the press
    // reaches the BackHandler below and an open share overlay is closed first.
    val activity = LocalOnBackPressedDispatcherOwner.current
    val onBackPressedDispatcher = activity?.onBackPressedDispatcher

    // CustomShare wraps the screen content and takes bitmaptest and contenttest, which the share
    // icon in Favvideobottom fills before it sets customShare.targetState.
    CustomShare(bitmaptest, null, contenttest, {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = stringResource(R.string.video_show),
                            color = colorResource(
                                id = R.color.head,
                            ),
                            modifier = Modifier
                                .padding(start = utils.libpadding.dp)
                        )
                    }, navigationIcon = {
                        IconButton(onClick = { onBackPressedDispatcher?.onBackPressed() }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_back),
                                contentDescription = "",
                                tint = colorResource(
                                    id = R.color.head,
                                )
                            )
                        }
                    },
                    backgroundColor = Color(statusBarColor)
                )
            },
            bottomBar = {
                Favvideobottom(mainActivity, pagerState.currentPage, pagerState)
            },
            content = {
                VerticalPager(
                    count = allFavVideoList?.size ?: 0,
                    state = pagerState,
                ) { index ->
                    if (allFavVideoList != null) {
                        // isScrolling lets a press during a scroll pause the player. shouldPlay is
                        // true for one page only, so any neighbouring page the pager keeps
                        // composed gets playWhenReady false.
                        val isScrolling = pagerState.isScrollInProgress
                        val shouldPlay = pagerState.currentPage == index
                        // isMuted is held by the screen and the callback writes it back, so every
                        // reel shares one mute setting.
                        FavReelPlayer(
                            index,
                            allFavVideoList!![index],
                            shouldPlay,
                            isMuted,
                            { muted -> isMuted = muted },
                            isScrolling, mainActivity
                        )
                    }
                }
            })
    }, mainActivity)
    // The first back press closes an open share overlay. The screen navigates back only when the
    // overlay is already closed.
    BackHandler {
        if (customShare.targetState) {
            customShare.targetState = false
        } else {
            navController.navigateBack()
        }
    }

}

/**
 * Plays one reel in an embedded player view. A tap toggles mute and briefly shows a volume icon.
 */
@Composable
fun FavReelPlayer(
    index: Int,
    reel: VideoEntity,
    shouldPlay: Boolean,
    isMuted: Boolean,
    onMuted: (Boolean) -> Unit,
    isScrolling: Boolean,
    mainActivity: MainActivity
) {
    // Player for this reel's video_url, plus the view that hosts it. The DisposableEffect at the
    // end releases the player.
    val player = rememberExoPlayerWithLifecycle(reel.video_url)
    val view = rememberPlayerView(player)
    var volumeIconVisibility by remember { mutableStateOf(false) }
    var iconSize by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    Box(contentAlignment = Alignment.TopStart) {
        if (allFavVideoList != null) {
            AndroidView(
                modifier = Modifier
                    .pointerInput(videoViewModule?.checkvideo(allFavVideoList!![index].video_id), isMuted) {
                        detectTapGestures(
                            onDoubleTap = {},
                            onLongPress = {},
                            onPress = {
                                if (isScrolling) {
                                    player.pause()
                                }
                            },
                            onTap = {
                                player.volume = if (isMuted) 1f else 0f
                                onMuted(!isMuted) // Toggle the mute state
                                volumeIconVisibility = true
                                coroutineScope.launch {
                                    // Each tap launches its own one-second timer that hides the
                                    // volume icon again.
                                    delay(1000)
                                    volumeIconVisibility = false
                                }
                            })
                    },
                factory = { context ->
                    // Check if the view has already been associated with a parent, if so, remove it from the parent
                    if (view.parent != null) {
                        (view.parent as ViewGroup).removeView(view)
                    }
                    view
                },
                update = { view ->
                    // Here, we listen to potential updates on the view, such as mute state change
                    player.volume = if (isMuted) 0f else 1f
                    player.playWhenReady = shouldPlay
                },
            )
        }
        // The heart pops in with a bouncy spring and shrinks out over 150 ms as iconSize turns
        // true or false.
        AnimatedVisibility(
            visible = iconSize,
            enter = scaleIn(
                animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy)
            ), exit = scaleOut(animationSpec = tween(150)),
            modifier = Modifier.align(Alignment.Center),
        ) {
            SimpleAnimationExample()
        }
        // Show the mute icon when the mute state is toggled
        if (volumeIconVisibility) {
            // The icon reflects the state after the toggle: ic_volume_off when the reel is now
            // muted, ic_volume_on otherwise.
            Icon(
                painter = painterResource(
                    id = if (isMuted) {
                        R.drawable.ic_volume_off
                    } else {
                        R.drawable.ic_volume_on
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(100.dp),
                tint = Color.White.copy(alpha = 0.75f) // Semi-transparent
            )
        }
    }

    // Add a DisposableEffect to release the player when the composable is removed from the composition
    // Keyed on the player, so a player replaced by a new URL is released as well.
    DisposableEffect(player) {
        onDispose {
            player.release()
        }
    }
}

/**
 * Bottom bar for the current page, holding the title, a favourite toggle backed by
 * videoViewModule, and a share button.
 */
@Composable
fun Favvideobottom(mainActivity: MainActivity, index: Int, pagerState: PagerState) {
    val showDialog = remember { mutableStateOf(false) }
    val toast = remember { mutableStateOf(false) }
    // Initial favourite flag. With no list it checks the id "0", and with no view model it falls
    // back to false. remember has no key, so the value survives page changes and relies on the
    // LaunchedEffect below to refresh it.
    val valuev = remember {
        mutableStateOf(
            videoViewModule?.checkvideo(
                if (allFavVideoList == null) "0" else allFavVideoList!![index].video_id
            ) ?: false
        )
    }
    SimpleAlertDialog(mainActivity = mainActivity, openDialog = showDialog)
    Row(
        modifier = Modifier
            .height(70.dp)
            .fillMaxWidth()
            .background(
                Color.Transparent
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly,
    )
    {
        // Re-reads the favourite flag whenever the page changes. For example, swiping from page 2
        // to page 3 re-runs checkvideo for the video_id at index 3.
        LaunchedEffect(pagerState.currentPage) {
            if (allFavVideoList != null) {
                valuev.value = allFavVideoList != null && allFavVideoList!!.size >= index &&
                        videoViewModule != null &&
                        videoViewModule?.checkvideo(allFavVideoList!![index].video_id) == true
            }
        }
        allFavVideoList?.let {
            Text(
                text = allFavVideoList!![index].video_title,
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = utils.fontsizeformylibrary.nonScaledSp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .weight(1.5f)
                    .padding(start = 8.dp)
            )
        }
        // The action icons take weight 0.4 against the title's 1.5, so the title gets most of the
        // row and is ellipsized when it is long.
        Row(
            modifier = Modifier.weight(.4f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Not yet a favourite. A tap sets the flag first, before the insert, so the filled
            // heart shows without waiting for videoViewModule.
            if (!valuev.value) {
                Icon(
                    painter = painterResource(id = R.drawable.fav),
                    contentDescription = null,
                    tint = Color(
                        android.graphics.Color.parseColor("#4285F4")
                    ),
                    modifier = Modifier
                        .size(utils.icon.dp)
                        .weight(.2f)
                        .noRippleClickable {
                            if (allFavVideoList != null) {
                                valuev.value = true
                                utils.ALERTCONTENT = utils.activity!!.resources.getString(R.string.label_Added_To_Favourites)
                                toast.value = true
                                adchanger.value = false
                                // Copies the current video's fields into a new VideoEntity, with 0
                                // as the first argument, which is then handed to Insertvideo when
                                // a view model exists.
                                val data = VideoEntity(
                                    0,
                                    allFavVideoList!![index].video_id,
                                    allFavVideoList!![index].video_thumb_img_url,
                                    allFavVideoList!![index].video_title,
                                    allFavVideoList!![index].video_url,
                                    "allFavVideoList[index].copyright",
                                    allFavVideoList!![index].video_duration
                                )
                                if (videoViewModule != null) {
                                    videoViewModule?.Insertvideo(data)
                                }
                            }
                        }
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.faved),
                    contentDescription = null,
                    tint = Color(
                        android.graphics.Color.parseColor("#fb3958")
                    ),
                    modifier = Modifier
                        .weight(.2f)
                        .size(utils.icon.dp)
                        .noRippleClickable {
                            // Removal mirrors the add: the flag flips at once, a toast confirms
                            // it, and the entry is deleted by its video_id.
                            valuev.value = false
                            utils.ToastMessage(
                                mainActivity,
                                mainActivity.resources.getString(R.string.label_remove_from_favourites)
                            )
                            if (videoViewModule != null && allFavVideoList != null) {
                                videoViewModule?.deletevideo(allFavVideoList!![index].video_id)
                            }
                        }
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.share),
                contentDescription = "",
                tint = Color(
                    android.graphics.Color.parseColor("#4285F4")
                ),
                modifier = Modifier
                    .size(utils.icon.dp)
                    .weight(.2f)
                    .noRippleClickable {
                        // The share text is the video URL followed by a newline. An empty link is
                        // used when no list is loaded.
                        val link = if (allFavVideoList == null) "" else allFavVideoList!![index].video_url
                        val text = "$link" + " \n "

                        // No bitmap is passed: bitmaptest is cleared and contenttest takes the
                        // text before targetState opens the CustomShare overlay, which the next
                        // back press closes.
                        bitmaptest = null
                        contenttest = text

                        customShare.targetState = true
                        adView_CollapsibleBannerAds_CustomShare = null
                    }
            )
        }
    }
}
