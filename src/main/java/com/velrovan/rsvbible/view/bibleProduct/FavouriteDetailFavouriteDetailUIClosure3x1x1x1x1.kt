/*
 * Builds the lazy-list item content that shows the current favourite product's image inside a flat
 * card. The outer function captures the theme flag, view model and tablet flag, and returns a
 * composable lambda. Each time the lambda composes, the image URL is looked up through the shared
 * indexProduct.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

/**
 * Dark mode gets a fixed dark grey card background and light mode plain white. Zero elevation
 * leaves the card without a shadow.
 */
fun FavouriteDetailFavouriteDetailUIClosure3x1x1x1x1(
    isDark: Boolean,
    viewModel: productViewmodel,
    isTab: Boolean
): @Composable LazyItemScope.() -> Unit = {
    Card(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth(),
        backgroundColor = if (isDark) Color(0xFF454545) else Color.White,
        elevation = 0.dp
    ) {
        // Coil loads the image asynchronously, and the same backup drawable is shown both while
        // loading and when loading fails.
        val imageFav = rememberAsyncImagePainter(
            model = viewModel.filterFavourite[indexProduct.value].product_image,
            placeholder = painterResource(id = R.drawable.popup_backupimage),
            error = painterResource(id = R.drawable.popup_backupimage)
        )
        // Tablets get a fixed 300 dp square and other devices use utils.size200to400 in dp. The
        // padding comes after size, so its 10 dp are taken from inside that square.
        Image(
            painter = imageFav, modifier = Modifier
                .size(if (isTab) 300.dp else utils.size200to400.dp)
                .padding(10.dp),
            contentDescription = "", contentScale = ContentScale.Fit
        )
    }
}
