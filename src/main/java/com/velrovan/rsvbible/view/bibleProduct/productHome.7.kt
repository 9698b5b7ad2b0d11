package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.rsvbible.Entity.roomEntity.ProductData
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

/**
 * These counters are top-level state shared by every composable that reads them, not per card, so
 * a write from one place recomposes all readers.
 */
var indexProduct: MutableIntState = mutableIntStateOf(0)
var stateProduct: MutableIntState = mutableIntStateOf(0)

@Composable
fun GridViewContent(
        item: ProductData,
        click: () -> Unit,
        function: () -> Unit,
        shareFunction: () -> Unit,
        darkThemeColor: Boolean,
        themeColor: Color,
        isTab: Boolean
) {
        val context = LocalContext.current
        // Fixed card heights keep every cell in a grid row the same size, whatever the image or
        // name length: 330 dp on tablets and 280 dp otherwise.
        val height = if (isTab) 330.dp else 280.dp
        val heightImage = utils.size150to200.dp

        // The click is wired without a ripple, so tapping the card gives no press feedback.
        Card(
                modifier = Modifier
                        .padding(10.dp)
                        .height(height)
                        .noRippleClickable { click() },
                backgroundColor = if (darkThemeColor) Color.Black else Color.White,
                elevation = 5.dp
        ) {
                // SpaceBetween pins the image to the top and the action row to the bottom of the
                // fixed-height card, and the name sits between them.
                Column(
                        modifier = Modifier
                                .fillMaxSize()
                                .padding(10.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                        // The painter is remembered across recompositions, so the image request is
                        // not rebuilt each time the card redraws.
                        val painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(context)
                                        .data(item.product_image)
                                        .apply {
                                                // The same drawable serves as placeholder and error
                                                // image, so the slot never shows blank while loading
                                                // or after a failed load.
                                                placeholder(R.drawable.popup_backupimage)
                                                error(R.drawable.popup_backupimage)
                                        }
                                        .build()
                        )

                        Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = Modifier
                                        .size(heightImage),
                                contentScale = ContentScale.Fit
                        )
                        androidx.compose.foundation.layout.Spacer(modifier = Modifier.padding(5.dp))
                        Row(
                                modifier = Modifier
                                        .fillMaxWidth()
                                        ,
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top
                        ) {
                                // Two lines with an ellipsis keep a long product name from pushing
                                // the action row out of the card's fixed height.
                                androidx.compose.material.Text(
                                        text = item.product_name,
                                        color = if (darkThemeColor) Color.White else Color.Black,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2
                                )
                        }

                        // The favourite, share and buy icons are spread across the full width by
                        // SpaceBetween, with share in the middle.
                        Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                        ) {
                                FavouriteIcon(function, item.product_id,darkThemeColor)
                                BottomShareIcon(shareFunction,darkThemeColor)
                                BottomBuyNowIcon(item.product_link,darkThemeColor,themeColor = themeColor)
                        }
                }
        }
}
