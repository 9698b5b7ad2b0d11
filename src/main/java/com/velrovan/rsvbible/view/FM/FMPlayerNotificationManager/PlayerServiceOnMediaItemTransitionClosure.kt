/*
 * Runs as a coroutine body when playback moves to a new media item. It loads the item's artwork
 * into a caller-supplied atomic bitmap holder, waits 300 ms, then writes the item's title and that
 * bitmap into the service's media session metadata. A null item skips both the load and the
 * metadata update, but the delay still runs.
 */
package com.velrovan.rsvbible.view.FM.FMPlayerNotificationManager

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadata
import com.google.android.exoplayer2.MediaItem
import com.velrovan.rsvbible.view.FM.getBitmapFromUrl
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PlayerServiceOnMediaItemTransitionClosure(
  private val mediaItem: MediaItem?,
  private val localbitmap: AtomicReference<Bitmap?>,
  private val service: PlayerService,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (mediaItem != null) {
      // Throws if utils.activity has not been set, before any artwork is fetched.
      val context: Context = utils.activity!!
      localbitmap.set(context.getBitmapFromUrl(
          mediaItem.mediaMetadata.artworkUri.toString()))
    }
    // The session read below happens even for a null item, so it can still fail then.
    delay(300L)
    // Reading the session up front fails fast if it was never initialised
    val session = service.mediaSession
    if (mediaItem != null) {
      // Builds from the service's shared builder, so keys set earlier on it carry over into this
      // metadata.
      session.setMetadata(service.metadataBuilder.putText(MediaMetadata.METADATA_KEY_TITLE,
          mediaItem.mediaMetadata.title).putBitmap(MediaMetadata.METADATA_KEY_ART,
          localbitmap.get()).build())
    }
  }
}
