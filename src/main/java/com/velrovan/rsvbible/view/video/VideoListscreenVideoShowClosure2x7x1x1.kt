/*
 * Draws one cell of a lazy video grid from the entry at index in videoResponse.data: a cropped
 * thumbnail that loads asynchronously, a play icon layered over it, and the video name below.
 * Tapping the card sets the shared videoId to that index, clears the shared collapsible banner ad
 * reference, and navigates to a player route built from the index, the entry's video_id and
 * categoryName. The nav controller, list response and category are fixed at construction, and the
 * instance is then called as a composable once per grid position.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.navigation.NavHostController

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.modell.video.videolist
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_Video_Player_Screen
import com.velrovan.rsvbible.view.utils

// Grid cell of the video list: thumbnail with play icon and title; opens the player on click.
internal class VideoListscreenVideoShowClosure2x7x1x1(
    private val navController: NavHostController,
    private val videoResponse: videolist,
    private val categoryName: String,

    ) {

    /**
     * index must be a valid position in videoResponse.data, because the route, the thumbnail and
     * the name all read data[index], and an out-of-range value throws. The grid item scope
     * parameter is not read.
     */
    @Composable
    operator fun invoke(
        p1: LazyGridItemScope,
        index: Int
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable {
                    // The shared index and the ad reference are both reset before navigate runs,
                    // all inside the click handler, so neither changes during composition.
                    videoId = index
                    adView_CollapsibleBannerAds_Video_Player_Screen = null
                    // For example, index 3 with video_id "abc" and category "Psalms" gives the
                    // route "videoplay /3 /abc /Psalms", spaces included, so the route only
                    // resolves if the destination is registered with exactly that pattern.
                    navController.navigate("videoplay /${index} /${videoResponse.data[index].video_id} /${categoryName}")
                }
                .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 10.dp),

            shape = RoundedCornerShape(5.dp),
            backgroundColor = Color(android.graphics.Color.parseColor("#e3e3e3")),
            elevation = 0.dp
        )
        {
            Column(
                modifier = Modifier
                    .background(color = Color(android.graphics.Color.parseColor("#e3e3e3")))
                    .fillMaxWidth()
            ) {

                // The shared heightimage sets the height of both the box and the thumbnail, so
                // every cell's image area is the same size. The play icon is drawn second, so it
                // sits centred on top of the thumbnail.
                Box(
                    Modifier
                        .background(Color(android.graphics.Color.parseColor("#e3e3e3")))
                        .height(heightimage.dp)
                        .fillMaxWidth()
                ) {
                    // Coil shows videoplaceholder2 while the image loads and again if the load
                    // fails. Crop fills the full width at the fixed height and trims whatever
                    // overflows.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(videoResponse.data[index].thumb_image)
                                .apply<ImageRequest.Builder>(block = {
                                    placeholder(R.drawable.videoplaceholder2)
                                    error(R.drawable.videoplaceholder2)

                                })
                                .build()
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .height(heightimage.dp)
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        contentScale = ContentScale.Crop

                    )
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
                    modifier = Modifier
                        .wrapContentHeight()
                        .background(Color(android.graphics.Color.parseColor("#e3e3e3")))
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Together with the spacer after the title, this adds 5dp of padding on each
                    // side, which keeps the title clear of the thumbnail and of the card's bottom
                    // edge.
                    Spacer(modifier = Modifier.padding(5.dp))
                    // With softWrap off, the name stays on a single line and is cut with an
                    // ellipsis, even though maxLines allows two. The size comes from
                    // utils.fontsizeformylibrary through nonScaledSp.
                    Text(
                        text = videoResponse.data[index].video_name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 10.dp, end = 10.dp, bottom = 5.dp),
                        color = Color.Black,
                        fontSize = utils.fontsizeformylibrary.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 2
                    )
                    Spacer(modifier = Modifier.padding(5.dp))

                }
            }
        }
    }
}
