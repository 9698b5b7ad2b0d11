/*
 * Composable list item that draws the current product's image inside a flat card. The image comes
 * from the product_image of the entry at the shared index in the shared list. Coil loads it
 * asynchronously, and the same bundled drawable is shown while it loads and if loading fails.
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

import com.velrovan.rsvbible.Entity.roomEntity.ProductData
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

internal class ProductDetailsProductDetailsUIClosure3x3x1x1x1(
    private val darkThemeColor: Boolean,
    private val isTab: Boolean,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        Card(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth(), elevation = 0.dp,
            backgroundColor = if (darkThemeColor) Color(0xFF454545) else Color.White
        ) {
            Image(
                painter = rememberAsyncImagePainter(
                    model = (listContent[indexProduct.intValue] as ProductData).product_image,
                    placeholder = painterResource(id = R.drawable.popup_backupimage),
                    error = painterResource(id = R.drawable.popup_backupimage)
                ),
                contentDescription = "",
                modifier = Modifier
                    .size((if (isTab) 300 else utils.size200to400).dp)
                    .padding(10.dp), contentScale = ContentScale.Fit
            )
        }
    }
}
