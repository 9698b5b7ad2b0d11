/*
 * Renders one entry of a favourites list as a function object that implements the composable
 * lambda type, so Compose calls invoke wherever it is used as slot content. The list and index are
 * captured at construction and read on every composition, so the index must be within the list
 * bounds or the lookups throw. The card is a vertical stack: a fixed-height box that lays a play
 * icon over a remote thumbnail, then a centred caption. Each container parses the same grey from a
 * hex string.
 */
package com.velrovan.rsvbible.view.image

import android.graphics.Color

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.video.heightimage

// Content of one favourite video card: thumbnail with play icon and the title below it.
internal class FavoutiteScreenVideoNewDesignClosure1x1x1x2(
    private val allVideoFavourite: List<VideoEntity>,
    private val index: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .background(ComposeColor(Color.parseColor("#e3e3e3")))
                .fillMaxWidth()
        ) {
            // A Box draws later children on top of earlier ones, so the play icon is painted over
            // the thumbnail, and both are centred in the heightimage-tall area.
            Box(
                modifier = Modifier
                    .background(ComposeColor(Color.parseColor("#e3e3e3")))
                    .height(heightimage.dp)
                    .fillMaxWidth()
            ) {

                // The Coil request uses the current composition's context, and FillBounds
                // stretches the thumbnail to the box without keeping its aspect ratio.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(context = LocalContext.current)
                            .data(allVideoFavourite[index].video_thumb_img_url)
                            .apply {
                                placeholder(R.drawable.videoplaceholder2)
                                // The error image is the same drawable as the placeholder, so a
                                // failed load looks the same as one still in progress.
                                error(R.drawable.videoplaceholder2)
                            }.build()
                    ),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds,

                    modifier = Modifier
                        .height(heightimage.dp)
                        .fillMaxWidth()
                        .align(Alignment.Center)
                )

                // The icon comes from a local drawable through the same painter API and is fixed
                // at 50dp whatever the box height is.
                Image(
                    painter = rememberAsyncImagePainter(model = R.drawable.ic_play),
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.Center)
                        .padding(bottom = 0.dp),
                    contentDescription = ""
                )
            }
            // Because the caption wraps its height, the card is heightimage plus the title's
            // height plus the spacers.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .background(ComposeColor(Color.parseColor("#e3e3e3")))
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A zero-size Spacer with 5dp of padding on every side takes up 10dp of height.
                Spacer(modifier = Modifier.padding(5.dp))  // simply add the padding

                // The title is capped at two lines with an ellipsis, and its size comes from a
                // shared setting in utils rather than a fixed value.
                Text(
                    text = allVideoFavourite[index].video_title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 10.dp, end = 10.dp, bottom = 5.dp),
                    color = ComposeColor.Black,
                    fontSize = utils.fontsizeformylibrary.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // Together with the title's own 5dp bottom padding, this leaves 15dp below the
                // text, against 10dp above it.
                Spacer(modifier = Modifier.padding(5.dp))
            }
        }
    }
}
