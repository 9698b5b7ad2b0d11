/*
 * Composable content that draws a station card's artwork from fm_image with Coil's AsyncImage.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage

import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.R

class FMhomeFMStationcardClosure1x2x1(
    private val fmDetails: Fm_fav_table
    ) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The same backup drawable serves as placeholder and error image, so the slot shows it
        // while loading and keeps it if the load fails.
        AsyncImage(
            fmDetails.fm_image,
            contentDescription = "The delasign logo",
            modifier = Modifier,
            placeholder = painterResource(id = R.drawable.popup_backupimage),
            error = painterResource(id = R.drawable.popup_backupimage)
        )
    }

}
