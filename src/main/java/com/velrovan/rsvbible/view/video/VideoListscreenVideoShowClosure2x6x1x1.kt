/*
 * Draws one item of a lazy video list, chosen by an index into the video list response held by the
 * class. The activity, navigation controller, response and category name are fixed at
 * construction, and invoke is called once per item with that item's index. On tablets, the click
 * action and the card's content both come from separate classes built from these values. On
 * phones, the card is laid out here as a thumbnail with a play icon on top and the video name
 * beside it, and a third class handles the click. Both branches draw a grey, flat, rounded card.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.modell.video.videolist
import com.velrovan.rsvbible.view.utils

/**
 * Every property is read-only, and the index arrives only through invoke, so nothing here changes
 * between items.
 */
internal class VideoListscreenVideoShowClosure2x6x1x1(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val videoresponse1: videolist,
    private val categoryName1: String
) {

    // Item content of the video list; tablets and phones get their own click handler and card content
    @Composable
    operator fun invoke(itemScope: LazyItemScope, i: Int) {

        // The device check runs each time the item is composed and picks one of two card layouts;
        // the shape, padding, colour and elevation are the same in both.
        if (utils.isTabDevice(mainActivity)) {

            // The click object gets the index along with the navigation controller, response and
            // category name, which is how the tapped entry is identified. Because clickable comes
            // before padding in the chain, the padded margin is tappable too.
            Card(
                shape = RoundedCornerShape(5.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable(onClick = VideoListscreenVideoShowClosure2x6x1x1x1(i, navController, videoresponse1, categoryName1))
                    .padding(start = 5.dp, top = 10.dp, end = 10.dp, bottom = 5.dp),

                backgroundColor = Color(android.graphics.Color.parseColor("#e3e3e3")), elevation = 0.dp

            ) {
                // The content object is built and then called at once with (), so its composable
                // body is drawn inside this card.
                VideoListscreenVideoShowClosure2x6x1x1x2(videoresponse1, i)()
            }

        }else{

            // Phone branch: the click object is a different class from the tablet one but receives
            // the same four values.
            Card(
                shape = RoundedCornerShape(5.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable(onClick = VideoListscreenVideoShowClosure2x6x1x1x3(i, navController, videoresponse1, categoryName1))
                    .padding(start = 5.dp, top = 10.dp, end = 10.dp, bottom = 5.dp),
                backgroundColor = Color(android.graphics.Color.parseColor("#e3e3e3")),
                elevation = 0.dp

            ) {

                // The row is fixed at 100 dp, and the thumbnail box is 90 dp tall, so vertical
                // centring leaves 5 dp above and below it.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .background(Color(android.graphics.Color.parseColor("#e3e3e3"))),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically) {

                    // Padding comes before width here, so the box takes 140 dp of the row: a 5 dp
                    // start margin plus a 135 by 90 dp thumbnail area.
                    Box(
                        modifier = Modifier.background(Color(android.graphics.Color.parseColor("#e3e3e3")))
                            .padding(start = 5.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                            .height(90.dp)
                            .width(135.dp)
                    ) {

                        // i has to be a valid position in data, because the entry is read directly
                        // with no bounds check here.
                        val imgUrl = videoresponse1.data[i].thumb_image
                        Image(
                            painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(LocalContext.current).data(data = imgUrl)
                                    .apply(block = fun ImageRequest.Builder.() {
                                        // The same drawable is shown while the thumbnail loads and
                                        // when the load fails, so the box never stays empty.
                                        placeholder(R.drawable.videoplaceholder2)
                                        error(R.drawable.videoplaceholder2)
                                    }).build()
                            ),
                            contentScale = ContentScale.Crop,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(100.dp)
                                .align(Alignment.Center)
                        )


                        // This image is declared after the thumbnail, so it is drawn on top of it,
                        // centred at 50 dp.
                        Image(
                            painter = rememberAsyncImagePainter(R.drawable.ic_play),
                            contentDescription = "",
                            modifier = Modifier
                                .size(50.dp)
                                .align(Alignment.Center)
                        )

                    }



                    // The column is 90 dp tall like the thumbnail, so the title is centred
                    // vertically against it.
                    Column(Modifier.height(90.dp).wrapContentSize(Alignment.Center, false), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {

                        // The title stops at two lines and ends in an ellipsis when it is longer.
                        // Left alignment applies within the text's full width, whatever the
                        // column's horizontal centring.
                        Text(
                            text = videoresponse1.data[i].video_name,
                            maxLines = 2,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = utils.fontsizeformylibrary.nonScaledSp,
                            softWrap = true,
                            textAlign = TextAlign.Left,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 0.dp, start = 5.dp, bottom = 0.dp, end = 5.dp)
                        )

                    }


                }

            }
        }

    }
}
