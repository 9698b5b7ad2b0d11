/*
 * Keeps a media session active for the whole life of the service and follows the shared FM player.
 * Every media item transition launches a closure on a main-thread scope, handing it the item, a
 * shared bitmap slot and the service. Bound clients get a Binder whose player property reads
 * utils.FMexoPlayer on each access. The listener is added in onCreate and removed first in
 * onDestroy, before the session is released and the scope is cancelled.
 */
package com.velrovan.rsvbible.view.FM.FMPlayerNotificationManager

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.os.IBinder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The bound FM playback service (manifest: mediaPlayback): hands out the shared FM player and
 * publishes the playing station's title and artwork to its media session.
 */
class PlayerService : Service() {
    lateinit var mediaSession: MediaSession
    val metadataBuilder = MediaMetadata.Builder()
    /**
     * Shared by every transition closure; starts empty.
     */
    private val localbitmap = AtomicReference<Bitmap?>(null)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val listener = object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            scope.launch(block = PlayerServiceOnMediaItemTransitionClosure(mediaItem, localbitmap, this@PlayerService))
        }
    }

    inner class Binder : android.os.Binder() {
        val player: ExoPlayer?
            get() = utils.FMexoPlayer
    }

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSession(this, "PlayerService")
        mediaSession.isActive = true
        // Only a player that already exists when the service is created gets the listener; with no
        // player, the safe call skips it.
        utils.FMexoPlayer?.addListener(listener)
    }

    override fun onBind(intent: Intent?): IBinder = Binder()

    override fun onDestroy() {
        utils.FMexoPlayer?.removeListener(listener)
        mediaSession.release()
        scope.cancel()
        super.onDestroy()
    }
}
