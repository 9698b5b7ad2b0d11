/*
 * Manages the playlist of the player held in utils.exoPlayer: it replaces the whole list, appends
 * album songs, inserts "play next" songs and trims items after the current one. Songs arrive as
 * URLs or PlayListsongList rows and become MediaItems that carry a title, an artist and a media
 * id. The queue methods keep queueIndex_calculate pointing at the last queued song, so repeated
 * calls stack songs in order after the current one. removeNon_playingPlayNextSong later cuts
 * everything beyond that point. Methods that use !! need the player to exist already.
 */
package com.velrovan.rsvbible.view

import android.net.Uri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.velrovan.rsvbible.MainActivity

class SongsAddToPlayList {
    /**
     * Each URL becomes a bare MediaItem with no title or id, and setMediaItems swaps out the whole
     * playlist for these items.
     */
    fun addBulkofSongsToList(urlList : List<String>){
     val listmediaItem = urlList.map{
            MediaItem.fromUri(Uri.parse(it))
        }
        utils.exoPlayer!!.setMediaItems(listmediaItem)
    }
    fun addSingleSongToPlayList(url : String,songName: String,songId:String){
        val SongDetail = MediaItem.Builder()
            .setUri(Uri.parse(url))
            .setMediaMetadata( MediaMetadata.Builder()
                .setTitle(songName)
                .build())
            .setMediaId(songId)
            .build()

            // setMediaItem leaves this one song as the entire playlist, and the call does nothing
            // while the player is null.
            utils.exoPlayer?.setMediaItem(SongDetail)



    }
    fun removeSingleSongIndex(index: Int) {
       // If the item being removed is the one playing, the player skips forward first so that
       // playback does not sit on a removed item.
       if (utils.exoPlayer?.currentMediaItemIndex == index) utils.exoPlayer?.next()
       utils.exoPlayer!!.removeMediaItem(index)
    }
    fun removeLastplaynextItems(){
        if(utils.exoPlayer!=null){
            val index = utils.exoPlayer?.currentMediaItemIndex
            val count = utils.exoPlayer?.mediaItemCount
            if(index!=null && count!=null){
                // Walk backwards so removals don't shift the items still to be checked
                for(i in count - 1 downTo index + 1){
                    // Only items whose metadata explicitly marks them as not playable are removed,
                    // and items whose isPlayable is null are kept.
                    if(utils.exoPlayer?.getMediaItemAt(i)?.mediaMetadata?.isPlayable!=null && !utils.exoPlayer?.getMediaItemAt(i)?.mediaMetadata?.isPlayable!!){
                        utils.exoPlayer!!.removeMediaItem(i)
                    }
                }
            }
        }
    }
    /**
     * Replaces the playlist with items that carry both artist and title, taken from each row in
     * order.
     */
    fun addsomeDetails(songList : List<PlayListsongList>){
        val mediaItems = songList.map {
MediaItem.Builder()
    .setUri(it.songUrl)
    .setMediaMetadata( MediaMetadata.Builder()
        .setArtist(it.artist)
        .setTitle(it.songName)
        .build())
    .setMediaId(it.songId)
    .build()

        }
      utils.exoPlayer?.setMediaItems(mediaItems)
    }
    fun removeAllSongsFromPlayList(){
     val count =  utils.exoPlayer!!.mediaItemCount
        // The range is end-exclusive, so (0, count) clears every item, and an empty playlist
        // removes nothing.
        utils.exoPlayer!!.removeMediaItems(0 , count)

    }
    fun addSongToPlayListFromAlbum(){

    }
    /**
     * One row per song, used by addsomeDetails and addNewNonPlayingAlbumSong to build MediaItems.
     */
    data class PlayListsongList(
        val songId :String,
        val songUrl:String,
        val songName:String,
        val artist:String
    )
        fun removeNon_playingPlayNextSong() {
            val startIndex = utils.exoPlayer?.currentMediaItemIndex
            val endIndex = utils.exoPlayer?.mediaItemCount
            // Keep everything up to the current item or the last queued item, whichever is later
            val dir: Int = (queueIndex_calculate).coerceAtLeast(startIndex!!)
            if (endIndex != null) {
                // Example: current 2, counter 5, count 9 removes indices 6 to 8, and the guard
                // skips an empty range.
                if (dir + 1 < endIndex) {
                    utils.exoPlayer?.removeMediaItems(dir + 1, endIndex)
                }
            }
        }
        fun replaceSongToCurrentPlayingSong(songUrl: String, songName: String, songId: String ,mainActivity: MainActivity,singer_name:String=""){
            val index =  utils.exoPlayer?.currentMediaItemIndex?.plus(1)
            val songForPlayer = MediaItem.Builder().setUri(songUrl)
                .setMediaMetadata(MediaMetadata.Builder().setTitle(songName).setArtist(singer_name).build())
                .setMediaId(songId)
                .build()
            if(index!=null){
                utils.exoPlayer?.addMediaItem(index, songForPlayer)
                // The new song goes directly after the current one and playback jumps to it, while
                // the old item stays behind it in the list.
                utils.exoPlayer?.seekToNextMediaItem()

                // Stores the player's duration as read right after the seek.
                utils.sharedHelper.putLong(mainActivity , "LastPlayedSongTotalDuration", utils.exoPlayer?.duration)
            }
        }
         fun addNewNonPlayingAlbumSong(nonPlayingAlbumSongList : List<PlayListsongList>){
             val mediaItems = nonPlayingAlbumSongList.map {
                 MediaItem.Builder()
                     .setUri(it.songUrl)
                     .setMediaMetadata( MediaMetadata.Builder()
                         .setTitle(it.songName)
                         .setArtist(it.artist)
                         .build())
                     .setMediaId(it.songId)
                     .build()

             }
             // The songs go to the end of the playlist, and a counter at zero stays at zero.
             utils.exoPlayer?.addMediaItems(mediaItems)
             if(queueIndex_calculate!=0){
                 queueIndex_calculate++
             }
        }
        fun songAddtoqueue2(songUrl: String, songName: String, songId: String, singer_name: String) {
            val startIndex = utils.exoPlayer?.currentMediaItemIndex
            var queueCalculate = queueIndex_calculate
            val addSongInQueue = MediaItem.Builder().setUri(songUrl)
                .setMediaMetadata(
                    MediaMetadata.Builder().setTitle(songName).setArtist(singer_name).build()
                )
                .setMediaId(songId)
                .build()
            // Inserts right after the current item or the last queued item, whichever is later,
            // and moves the counter to the new song.
            queueCalculate = queueCalculate.coerceAtLeast(startIndex!!) + 1
            // Example: current 3, counter 1 inserts at 4 and sets the counter to 4, so the next
            // call inserts at 5.
            utils.exoPlayer?.addMediaItem(queueCalculate, addSongInQueue)
            queueIndex_calculate = queueCalculate
        }
        /**
         * Works like songAddtoqueue2, but the song metadata holds only the title.
         */
        fun songAddtoqueue(songUrl: String, songName: String, songId: String) {
            val startIndex = utils.exoPlayer?.currentMediaItemIndex
            var queueCalculate = queueIndex_calculate
            // Insert right after the current item or the last queued item, whichever is later
            val dir = if(queueCalculate<startIndex!!){
                startIndex}
            else queueCalculate
            queueCalculate = dir +1
            val addSongInQueue = MediaItem.Builder().setUri(songUrl)
                .setMediaMetadata(
                    MediaMetadata.Builder().setTitle(songName).build()
                )
                .setMediaId(songId)
                .build()
            utils.exoPlayer?.addMediaItem(queueCalculate, addSongInQueue)
            queueIndex_calculate = queueCalculate
        }
}
