/*
 * Starts a tone preview: it records the tone's URL, name and ID in shared fields and raises the
 * play screen flag. It then loads a local copy into the shared player or, when none exists and the
 * device is online, hands the stream to the playlist object.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.MediaItem
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import java.io.File

// Plays a downloaded alarm tone from the local file or streams it online.
internal class AlarmEditScreenAlarmToneListCategoryClosure2x6x1x1(
    private val mainActivity: MainActivity,
    private val item: alarmToneSong,
    private val songPlayScreen: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        // the preview plays through the shared player, which nothing else may have started yet
        if (utils.exoPlayer == null) utils.initializeExoplayer(mainActivity)
        // Local copies are looked up under the OBB directory as AlarmTone/<songID>.mp3.
        val file = File(mainActivity.obbDir.absolutePath + "/AlarmTone/" + item.songID + ".mp3")
        tempSongUrlForAlarmTone = item.songMp3URL
        tempSongNameForAlarmTone = item.songName
        tempSongIdForAlarmTone = item.songID
        songPlayScreen.value = true
        if (file.exists()) {
            val mediaItem = MediaItem.fromUri(Uri.parse(file.absolutePath))
            utils.exoPlayer!!.setMediaItem(mediaItem)
        } else {
            // With no local file and no connection nothing is loaded, though the play screen flag
            // is already set.
            if (checkForInternet(mainActivity)) {
                utils.playListObject.replaceSongToCurrentPlayingSong(
                    tempSongUrlForAlarmTone,
                    tempSongNameForAlarmTone,
                    tempSongIdForAlarmTone,
                    mainActivity,
                )
            }
        }
    }
}
