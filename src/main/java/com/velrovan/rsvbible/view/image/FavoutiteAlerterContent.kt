/*
 * Draws one favourite quote as a card inside an alert: a background picture at a fixed height, the
 * quote between two hash marks, the author, and optional close and store badges. The class keeps
 * the Compose state and data its caller hands in, and Content reads them during composition. The
 * quote, its author and its background are all picked by the imported selectedIndex, not the
 * selectedindex field. That field goes with the media player and both lists to AlerterPlayAction
 * on a tap. Flipping buttonHider or hider from outside recomposes the card.
 */
package com.velrovan.rsvbible.view.image

import android.media.MediaPlayer
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.AutoResizeText
import com.velrovan.rsvbible.view.TextQuotes.selectedIndex
import com.velrovan.rsvbible.view.home.FontSizeRange
import com.velrovan.rsvbible.view.utils

/**
 * Each MutableState belongs to the caller. This class only reads buttonHider and hider, and passes
 * alerter and selectedindex to the click actions, so any change those actions make lands in the
 * caller's state.
 */
class FavoutiteAlerterContent(
    private val tempArray: SnapshotStateList<utils.Companion.verse>,
    private val buttonHider: MutableState<Boolean>,
    private val alerter: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val mMediaPlayer: MediaPlayer,
    private val selectedindex: MutableState<Int>,
    private val getalldata: List<textfavourite>,
    private val index: Int,
    private val mainActivity: MainActivity
) {
    /**
     * Must run inside a composable scope, and it recomposes when buttonHider or hider change,
     * because their values are read here.
     */
    @Composable
    fun Content() {
        // Children stack in order, so everything after the image draws over it. Children without
        // their own align sit at TopStart.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The drawable is found in two steps: tempArray[selectedIndex].indeximage gives a
            // position in utils.verseBackground, and that entry is the resource id. FillBounds
            // stretches it to full width and utils.heightfortextquotes height, ignoring the aspect
            // ratio. The AlerterPlayAction instance serves as the onClick handler.
            Image(
                painter = painterResource(id = utils.verseBackground[tempArray[selectedIndex].indeximage]),
                modifier = Modifier
                    .height(
                        utils.heightfortextquotes.dp
                    )
                    .fillMaxWidth()
                    .clickable(
                        onClick = AlerterPlayAction(mMediaPlayer, selectedindex, tempArray, getalldata, index)
                    ),
                contentDescription = "",
                contentScale = ContentScale.FillBounds
            )

            // Centred on the Box, so the quote block sits mid-picture whatever its height.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // As the row's only child, weight(1f) gives the column the row's full width.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Opening mark at top left. The padding applies inside the 50 dp size, so the
                    // glyph is drawn in a 45 by 30 dp area.
                    Icon(
                        painter = painterResource(
                            id = R.drawable.hash
                        ),
                        modifier = Modifier
                            .align(Alignment.Start)
                            .size(50.dp)
                            .padding(start = 5.dp, top = 20.dp),
                        contentDescription = "",
                        tint = Color.White
                    )

                    val text = getalldata[selectedIndex].text
                    // Height cap for the phone quote box, 110 dp below utils.heightforimage. For
                    // example, a heightforimage of 300 gives a 190 dp cap.
                    val maxHeight = utils.heightforimage - 110
                    // Bounds for AutoResizeText, converted with nonScaledSp below: the text may
                    // shrink from 18 down to 5.
                    val minFontSizeSp = 5
                    val maxFontSizeSp = 18


                    // Picks the branch below and is evaluated again on every recomposition.
                    val isTabi  =  utils.isTabDevice(mainActivity)

                    // Phones shrink the quote to fit; tablets use a fixed bold size
                    if (!isTabi) {
                        // heightIn bounds the box between 10 and maxHeight dp, so AutoResizeText
                        // has a fixed area to shrink the quote into.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 10.dp, max = maxHeight.dp)
                        ) {
                            // Direction comes from the isarabic string resource. Only the exact
                            // value "true" makes the text right to left, and any other value gives
                            // left to right.
                            AutoResizeText(
                                text = text,
                                fontSizeRange = FontSizeRange(
                                    min = minFontSizeSp.nonScaledSp,
                                    max = maxFontSizeSp.nonScaledSp
                                ),
                                modifier = Modifier.padding(9.dp),
                                color = Color.White,
                                style = TextStyle(
                                    textDirection = if (mainActivity.getString(R.string.isarabic) == "true") TextDirection.Rtl else TextDirection.Ltr
                                ),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center
                            )

                        }
                    } else {

                        // Tablet branch: there is no height cap, so a long quote makes the column
                        // taller. It uses size utils.textcontent in bold.
                        Text(
                            text = text,
                            modifier = Modifier.padding(start = 30.dp, end = 30.dp, bottom = 0.dp),
                            color = Color.White,
                            fontSize = utils.textcontent.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )

                    }




                    // Right-aligned author line, prefixed with "- ". It reads getalldata at the
                    // same selectedIndex as the quote.
                    Text(
                        text = "- " + getalldata[selectedIndex].author,
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(end = 35.dp, bottom = 0.dp),
                        color = Color.White, fontSize = utils.textcontent.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End
                    )
                    // Closing mark: the same hash drawable turned 180 degrees and pinned right,
                    // mirroring the opening one.
                    Icon(
                        painter = painterResource(
                            id = R.drawable.hash
                        ),
                        modifier = Modifier
                            .align(Alignment.End)
                            .rotate(180F)
                            .size(50.dp)
                            .padding(start = 0.dp, bottom = 0.dp),
                        contentDescription = "",
                        tint = Color.White
                    )
                }
            }
            // Shown only while buttonHider is true. Tapping it runs AlerterDismissAction with the
            // alerter flag.
            if (buttonHider.value) {
                // Modifiers apply in order: size, a 45 degree rotation, inner padding, then
                // alignment to the Box's top end. Clickable comes last and covers the sized icon.
                Icon(
                    painter = painterResource(id = R.drawable.close),
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .rotate(45F)
                        .padding(top = 10.dp, end = 5.dp)
                        .align(Alignment.TopEnd)
                        .clickable(
                            onClick = AlerterDismissAction(alerter)
                        ),
                    contentDescription = "",
                    tint = Color.White
                )
            }

            // Shown only while hider is true. The store badge is drawn at 70% opacity in the
            // bottom left corner over the image.
            if (hider.value) {

                Image(
                    painter = painterResource(id = R.drawable.playstoreicon),
                    contentDescription = "",
                    alpha = 0.70f,
                    modifier = Modifier
                        .size(60.dp)
                        .align(Alignment.BottomStart)
                        .padding(start = 10.dp, bottom = 10.dp)
                )
            }


        }
    }
}
