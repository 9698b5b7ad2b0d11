package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.rsvbible.view.home.noRippleClickable

/**
 * The chapter's video on the reading screen (written from its callers): shown once the chapter-wise
 * video call has answered with a video; a tap opens its details.
 */
@Composable
fun ChapterUI(
    onNavigateToChapterWise_videoDetails: (Data) -> Unit,
    chapterwisevideoData: Pair<Boolean, chapterwisevideo>,
    theme: Color,
    IsTabDevive: Boolean
) {
    val data = chapterwisevideoData.second.data
    if (!chapterwisevideoData.first && data.video_url.isNotEmpty()) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .noRippleClickable { onNavigateToChapterWise_videoDetails(data) },
            shape = RoundedCornerShape(10.dp),
            backgroundColor = theme
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(
                    model = data.video_thumbimage,
                    contentDescription = data.video_name,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(if (IsTabDevive) 160.dp else 110.dp, if (IsTabDevive) 90.dp else 62.dp)
                )
                Column(modifier = Modifier.padding(10.dp)) {
                    Text(text = data.video_name, color = Color.White, fontSize = if (IsTabDevive) 20.sp else 15.sp)
                    Text(text = data.videoDuration, color = Color.White, fontSize = 12.sp)
                }
            }
        }
    }
}
