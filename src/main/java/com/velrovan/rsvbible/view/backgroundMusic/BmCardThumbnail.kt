/*
 * Loads a track's thumbnail with Coil from its music_thumbimage value. The same bundled image
 * stands in while loading and when loading fails.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.velrovan.rsvbible.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.rsvbible.R

@Composable
fun BmCardThumbnail(
    musicList: bm_Model_Data
) {
    AsyncImage(model = musicList.music_thumbimage, contentDescription ="The delasign logo",
        placeholder = painterResource(id = R.drawable.popup_backupimage),
        error = painterResource(id = R.drawable.popup_backupimage))
}
