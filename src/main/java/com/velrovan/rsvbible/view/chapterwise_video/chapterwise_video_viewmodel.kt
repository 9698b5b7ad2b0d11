/*
 * Screen state for a chapter video. Init decodes the video passed through the saved state.
 * ChapterVideoPlayerSetter lazily builds a single ExoPlayer from SelectedVideoData's URL, and
 * Compose state tracks player visibility, screen mode, pause overlay and playback times. playVideo
 * calls through the nullable player, so it does nothing until the setter has run.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.gson.Gson
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.rsvbible.commonUI.stringDecode

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class chapterwise_video_viewmodel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var ChapterVideoPlayer: ExoPlayer? = null
    var lifecycleOwner: LifecycleOwner? = null
    var playerView: StyledPlayerView? = null
    var HidePlayer by mutableStateOf(false)
    var ReportClick by mutableStateOf(SCREEN_STATE.VIDEO_PLAYER)
    var ShowPauseScreen by mutableStateOf(false)
    val tabIndexvalue : Data // Video details decoded from the saved state
    var SelectedVideoid : String

init {
    // If the key is missing, the "0" fallback is not a JSON object, so Gson throws. The catch
    // yields an empty Data, as it does for any decoding exception.
    val dataterm = try {
        val jsonString: String? = savedStateHandle["videoDetails"]
        val tabs = Gson().fromJson(jsonString ?: "0", Data::class.java)

        // Each listed string field is passed through stringDecode; other fields stay as Gson
        // parsed them.
        tabs.copy(
            book_num = tabs.book_num.stringDecode(),
            chapter_id = tabs.chapter_id.stringDecode(),
            id = tabs.id.stringDecode(),
            version_id = tabs.version_id.stringDecode(),
            videoDuration = tabs.videoDuration.stringDecode(),
            video_name = tabs.video_name.stringDecode(),
            video_thumbimage = tabs.video_thumbimage.stringDecode(),
            video_url = tabs.video_url.stringDecode()
        )

    } catch (e: Exception) {
        Data()
    }

    tabIndexvalue = dataterm
    // SelectedVideoid starts as the decoded id but can be reassigned, while tabIndexvalue keeps
    // the original.
    SelectedVideoid = tabIndexvalue.id
}
    /**
     * Initialised after init to an empty VideoDataState. The player builder reads its video_url at
     * build time.
     */
    var SelectedVideoData by mutableStateOf(VideoDataState())

    var currentTime by mutableStateOf(0L)
    var totalDuration by mutableStateOf(0L)

    fun playVideo(uri: Uri) {
        ChapterVideoPlayer?.setMediaItem(MediaItem.fromUri(uri))
        ChapterVideoPlayer?.play()
        ShowPauseScreen = false
    }

    fun LifeCycleInitialize(_lifecycleOwner : LifecycleOwner) {
        // Only the first owner is kept; later calls are ignored.
        if (lifecycleOwner == null) {
            lifecycleOwner = _lifecycleOwner
        }

    }

    @Composable
    fun ChapterVideoPlayerSetter(context: Context) {
        // The null check makes recompositions reuse the one player rather than build another.
        if (ChapterVideoPlayer == null) {
            ChapterVideoPlayer =
                ExoPlayer.Builder(context).build().apply {
                    setMediaItem(MediaItem.fromUri(SelectedVideoData.data.video_url))
                    prepare()
                }
        }
    }
    fun DurationUpdate(state : DURATION, time : Long){
        when(state){
            DURATION.CURRENT -> {
                currentTime = time
            }

            DURATION.TOTAL ->{
                totalDuration = time
            }
        }
    }
    fun GetDuration(state : DURATION): Long {
       return when(state){
            DURATION.CURRENT -> {
                currentTime
            }

            DURATION.TOTAL ->{
                totalDuration
            }
        }
    }
}
