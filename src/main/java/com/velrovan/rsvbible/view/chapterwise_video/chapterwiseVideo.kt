package com.velrovan.rsvbible.view.chapterwise_video

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.gson.Gson
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.stausbarcolorFunction
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.chapterwise_viewmodelclass
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The chapter's video (route ChapterwiseVideoDetailScreen/{videoDetails}, written from its closures): the player on top,
 * the other videos of the book in a row below it; a tap on one plays it, "View all" opens them in a grid.
 */
@Composable
fun ChapterwiseVideoDetails(mainActivity: MainActivity, navController: NavHostController, viewModel: chapterwise_video_viewmodel) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val themeColor = Color(stausbarcolorFunction(mainActivity))
    val isTab = utils.isTabDevice(mainActivity)
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val coroutineScope = rememberCoroutineScope()
    val lazyRowState = rememberLazyListState()
    val lifeCycleEvent = LocalLifecycleOwner.current

    if (viewModel.SelectedVideoData.data.video_url.isEmpty()) {
        viewModel.SelectedVideoData = VideoDataState(viewModel.tabIndexvalue)
    }
    viewModel.LifeCycleInitialize(lifeCycleEvent)
    viewModel.ChapterVideoPlayerSetter(LocalContext.current)

    LaunchedEffect(key1 = viewModel.tabIndexvalue.id) {
        RelatedVideo = Pair(true, related_videos())
        val details = viewModel.tabIndexvalue
        ViewModelProvider(mainActivity).get(chapterwise_viewmodelclass::class.java)
            .RelatedVideo(details.version_id, details.book_num, details.chapter_id)
            .enqueue(object : Callback<related_videos> {
                override fun onResponse(call: Call<related_videos>, response: Response<related_videos>) {
                    RelatedVideo = Pair(false, response.body() ?: related_videos())
                }

                override fun onFailure(call: Call<related_videos>, t: Throwable) {
                    RelatedVideo = Pair(false, related_videos())
                }
            })
    }

    DisposableEffect(lifeCycleEvent) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) viewModel.ChapterVideoPlayer?.pause()
        }
        lifeCycleEvent.lifecycle.addObserver(observer)
        ChapterwiseVideoChapterwiseVideoDetailsInvokeInlinedOnDisposeClosure1x4x1x1(lifeCycleEvent, observer, viewModel)
    }
    DisposableEffect(Unit, effect = ChapterwiseVideoChapterwiseVideoDetailsClosure1x4x2)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDark) Color.Black else Color.White)
    ) {
        AndroidView(
            factory = { context ->
                StyledPlayerView(context).apply {
                    player = viewModel.ChapterVideoPlayer
                    viewModel.playerView = this
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isTab) 400.dp else 220.dp)
        )
        Text(
            text = viewModel.SelectedVideoData.data.video_name,
            modifier = Modifier.padding(10.dp),
            color = if (isDark) Color.White else Color.Black,
            fontSize = utils.fontsizefortoppar.nonScaledSp
        )
        val related = RelatedVideo.second.data
        if (!RelatedVideo.first && related.isNotEmpty()) {
            Text(
                text = "View all",
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(10.dp)
                    .clickable {
                        navController.navigate(Screen.ViewAllVideos.route + "/" + Uri.encode(Gson().toJson(related)))
                    },
                color = themeColor,
                fontSize = utils.default_fontSize.nonScaledSp
            )
        }
        LazyRow(state = lazyRowState) {
            if (RelatedVideo.first) {
                items(4, itemContent = ChapterwiseVideoChapterwiseVideoDetailsClosure1x5x2x1x1(themeColor))
            } else {
                item(content = ChapterwiseVideoChapterwiseVideoDetailsClosure1x5x3x1(isTab))
                items(related.size, null, ChapterwiseVideoChapterwiseVideoDetailsInvokeInlinedItemsIndexedDefaultClosure1x5x3x2(related)) { index ->
                    ChapterwiseVideoChapterwiseVideoDetailsInvokeInlinedItemsIndexedDefaultClosure1x5x3x3(
                        related, viewModel, themeColor, isDark, screenWidth, mainActivity, coroutineScope, lazyRowState
                    )(this, index)
                }
                item(content = ChapterwiseVideoChapterwiseVideoDetailsClosure1x5x3x3(isTab))
            }
        }
    }
}

/**
 * One video's card: its thumbnail with the overlay on top, its name and duration below; a tap gives the video's url to
 * onVideoCardClick.
 */
@Composable
fun SingleVideoCard(
    screenWidth: Int,
    onVideoCardClick: (String) -> Unit,
    videoDetails: Data,
    modifier: Modifier = Modifier,
    showCustomInteractionSource: Boolean = true,
    textColor: Color,
    overlay: @Composable () -> Unit = { OverlayIconData() }
) {
    val cardWidth = (screenWidth / 2.4f).dp
    Column(
        modifier = modifier
            .width(cardWidth)
            .padding(5.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = if (showCustomInteractionSource) LocalIndication.current else null
            ) { onVideoCardClick(videoDetails.video_url) }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardWidth * 9 / 16)
                .clip(RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = videoDetails.video_thumbimage,
                contentDescription = videoDetails.video_name,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
            overlay()
        }
        Text(text = videoDetails.video_name, color = textColor, fontSize = 14.nonScaledSp, maxLines = 2)
        Text(text = videoDetails.videoDuration, color = textColor, fontSize = 12.nonScaledSp)
    }
}

/** Placeholder card in the theme colour while the related videos load. */
@Composable
fun RelatedVideoShimmer(themeColor: Color) {
    Box(
        modifier = Modifier
            .padding(5.dp)
            .size(150.dp, 85.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(themeColor.copy(alpha = 0.3f))
    )
}

/** The play mark drawn over a video's thumbnail. */
@Composable
fun OverlayIconData() {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(Color.Black.copy(alpha = 0.5f))
    ) {
        Icon(
            imageVector = Icons.Default.PlayArrow,
            contentDescription = "",
            tint = Color.White,
            modifier = Modifier.size(30.dp)
        )
    }
}
