/*
 * A composable that shows a downloaded track's thumbnail, loaded asynchronously by Coil from the
 * stored thumbnail model.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.R

internal class BackgroundMusicDownloadedMusicItemClosure2x2x1x1(private val details: BM_download_details) {
    @Composable
    operator fun invoke() {
        // The same backup drawable serves as both the loading placeholder and the error image, so
        // a slow, missing or broken thumbnail still fills the slot.
        AsyncImage(
            model = details.music_thumbimage,
            contentDescription = "The delasign logo",
            modifier = Modifier,
            placeholder = painterResource(R.drawable.popup_backupimage),
            error = painterResource(R.drawable.popup_backupimage)
        )
    }
}
