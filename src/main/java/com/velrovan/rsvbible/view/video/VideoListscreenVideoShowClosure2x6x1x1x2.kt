/*
 * Draws one row of a video list: a cropped thumbnail loaded asynchronously, a play icon centred
 * over it and the video's name beside it. The class implements a composable `() -> Unit`, so an
 * instance built from the list response and a position can be passed wherever a composable content
 * block is expected. Both reads of `videoresponse.data[index]` assume `index` is within `data`;
 * otherwise they throw.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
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
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.modell.video.videolist
import com.velrovan.rsvbible.view.utils

/**
 * The row is fixed at 165dp tall, and the thumbnail box matches that height, so the image fills
 * the box vertically.
 */
class VideoListscreenVideoShowClosure2x6x1x1x2(private val videoresponse: videolist, private val index:Int ): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(165.dp)
            .background(Color(0xFFE3E3E3)), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically)
        {
            Box(modifier = Modifier
                .background(Color(0xFFE3E3E3))
                .padding(start = 5.dp, top = 0.dp)
                .height(165.dp)
                .width(250.dp), contentAlignment = Alignment.TopStart)
            {
                // Coil loads `thumb_image` with the same drawable as both placeholder and error,
                // so a failed load looks the same as one still in progress. `Crop` fills the 165dp
                // height, trimming any overflow.
                Image(painter = rememberAsyncImagePainter(model = ImageRequest.Builder(LocalContext.current)
                    .data(videoresponse.data[index].thumb_image)
                    .placeholder(R.drawable.videoplaceholder2)
                    .error(R.drawable.videoplaceholder2).build()
                ), contentDescription =
                "", modifier = Modifier
                    .fillMaxWidth()
                    .height(165.dp)
                    .align(Alignment.Center), contentScale = ContentScale.Crop
                )
                // Box draws children in declaration order, so this 50dp icon, declared second, is
                // drawn on top of the thumbnail at its centre.
                Image(
                    painter = rememberAsyncImagePainter(model = R.drawable.ic_play)
                    , contentDescription = "",modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.Center)
                )
            }
            // `padding` on an empty Spacer gives it a 12dp footprint in each direction, which
            // separates the thumbnail from the title.
            Spacer(modifier = Modifier.padding(6.dp))
            // The 90dp column is centred vertically within the 165dp row, so the title sits level
            // with the middle of the thumbnail.
            Column(modifier =Modifier.height(90.dp).wrapContentSize(),verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){
                // Because `softWrap` is false, the name does not wrap. A name without explicit
                // line breaks stays on one line and is ellipsised at the right edge.
                Text(videoresponse.data[index].video_name, modifier = Modifier
                    .fillMaxWidth().padding(start = 5.dp, end=5.dp),
                    fontSize = utils.fontsizeformylibrary.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Left,overflow = TextOverflow.Ellipsis,softWrap = false,maxLines = 2)

            }
        }
    }
}
