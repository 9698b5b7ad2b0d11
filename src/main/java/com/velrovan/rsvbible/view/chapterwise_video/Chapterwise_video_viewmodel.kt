/*
 * A top-level Compose state pair, initially true with an empty related_videos; reassigning it
 * recomposes its readers.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos

var RelatedVideo: Pair<Boolean, related_videos> by mutableStateOf(Pair(true, related_videos()))
