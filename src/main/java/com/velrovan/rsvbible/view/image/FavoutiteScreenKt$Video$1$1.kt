/*
 * Draws one favourite-video card for a lazy grid: a thumbnail with a centred play icon, the title
 * and a formatted duration, all read from the list entry at the given index. VideoGridItem is
 * built with the navigation controller and the favourites list, then invoked per grid cell.
 * Tapping the card passes the same index, controller and list to VideoItemClick, which does the
 * navigation.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.video.height
import com.velrovan.rsvbible.view.video.heightimage

/**
 * The list is indexed directly throughout invoke, so every index passed in must lie within its
 * bounds.
 */
internal class VideoGridItem(
    private val navController: NavController,
    private val allVideoFavourite: List<VideoEntity>
) {
    /**
     * The index picks both the entry that is drawn and the entry that the click handler opens.
     */
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // index is the position of the item in the grid
        Card(
            shape = RoundedCornerShape(5.dp),
            elevation = 5.dp,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = VideoItemClick(index, navController, allVideoFavourite))
                .padding(start = 7.dp, top = 10.dp, end = 7.dp, bottom = 10.dp),
        ) {
            // The outer column has a fixed height taken from the shared height value in the video
            // package, so every card in the grid has the same height.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .background(Color(android.graphics.Color.parseColor("#FAFAFA")))
                    .fillMaxWidth()
                    .height(height.dp)
            )
            {
                // A Box stacks its children, so the play icon declared after the thumbnail is
                // drawn on top of it.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .background(Color(android.graphics.Color.parseColor("#FAFAFA")))
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 0.dp)
                        .height(heightimage.dp)
                        .fillMaxWidth()
                ) {
                    val imageurl = allVideoFavourite[index].video_thumb_img_url
                    val ctx = LocalContext.current
                    // Coil fetches the thumbnail asynchronously, and the same placeholder drawable
                    // shows while it loads and when the request fails. ContentScale.Inside keeps
                    // the whole image visible and never enlarges it beyond its own size.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(ctx)
                                .data(imageurl)
                                .placeholder(R.drawable.videoplaceholder2)
                                .error(R.drawable.videoplaceholder2)
                                .build()
                        ), contentDescription = "",
                        modifier = Modifier
                            .height(heightimage.dp)
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        contentScale = ContentScale.Inside
                    )
                    // The play icon is a fixed 50 dp and centred, so it sits over the middle of
                    // the thumbnail.
                    Image(
                        painter = rememberAsyncImagePainter(R.drawable.ic_play),
                        contentDescription = "",
                        modifier = Modifier
                            .size(50.dp)
                            .align(Alignment.Center)
                            .padding(bottom = 0.dp)
                    )

                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .wrapContentHeight()
                        .background(Color(android.graphics.Color.parseColor("#FAFAFA")))
                        .fillMaxWidth()
                )
                {
                    // The title is capped at two lines and cut with an ellipsis, so a long title
                    // does not grow past two lines inside the fixed-height card.
                    Text(
                        text = allVideoFavourite[index].video_title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                start = 10.dp,
                                top = 0.dp,
                                end = 10.dp,
                                bottom = 0.dp
                            ),
                        color = Color.Black,
                        fontSize = utils.fontsizeformylibrary.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Left,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )


                    val splitstrarray: List<String>
                    // Both parts default to "00", so a null or empty duration is shown as "00
                    // mins:00 sec".
                    var firstpart = "00"
                    var lastpart = "00"
                    val duration = allVideoFavourite[index].video_duration

                    if (allVideoFavourite.isNotEmpty()) {
                        if (duration != null && duration.isNotEmpty()) {
                            // A value in the form "mm:ss" is expected; "4:05" gives "4 mins:05
                            // sec". A value without a colon has no second part, so the seconds
                            // stay "00".
                            splitstrarray = duration.split(":")
                            // Only the first two parts are used, so "1:02:03" is shown as "1
                            // mins:02 sec".
                            firstpart = splitstrarray[0]
                            lastpart = splitstrarray.getOrElse(1) { lastpart }

                        }
                    }
                    // The parts are inserted as written, with no padding, so "4:5" is shown as "4
                    // mins:5 sec".
                    Text(
                        text = "$firstpart mins:$lastpart sec",
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(
                                start = 10.dp,
                                top = 0.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            ),
                        color = Color(
                            android.graphics.Color.parseColor("#808080")
                        ),
                        fontSize = utils.fontsizeformylibrary.nonScaledSp,
                        textAlign = TextAlign.Left
                    )
                }
            }
        }
    }

}
