/*
 * A composable that shows the clicked track's thumbnail. It reads from the downloaded list or the
 * fetched remote list and draws nothing when no thumbnail is found.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.velrovan.rsvbible.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.R

internal class BackgroundMusicMusicpopupClosure2x2x1x1x2x1(
    private val localMusicOrNot: Boolean, private val downloadedMusic: List<BM_download_details>?, private val clickedIndex: Int, private val bmMusicList: ArrayList<bm_Model_Data>?
) {
    @Composable
    operator fun invoke() {
        // clickedIndex must be a valid index into whichever list localMusicOrNot selects, because
        // get throws on an index outside that list.
        val thumbImage = if (localMusicOrNot) {
            downloadedMusic?.get(clickedIndex)?.music_thumbimage
        } else {
            // The remote branch asserts a non-null thumbnail, so only the downloaded branch can
            // produce the null that skips the image below.
            bmMusicList?.get(clickedIndex)?.music_thumbimage!!
        }
        if (thumbImage != null) {
            // Crop scaling fills the bounds by trimming the image edges instead of leaving empty
            // bands.
            AsyncImage(
                model = thumbImage,
                contentDescription = "The delasign logo",
                modifier = Modifier,
                placeholder = painterResource(R.drawable.popup_backupimage),
                error = painterResource(R.drawable.popup_backupimage),
                contentScale = ContentScale.Crop
            )
        }
    }
}
