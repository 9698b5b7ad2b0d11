/*
 * Draws a quote card with Jetpack Compose: a background image picked from the current verse entry,
 * with the quote text and its author laid over it between two hash icons. The class takes its
 * state in the constructor and exposes itself as a composable through operator invoke, so a caller
 * writes instance() inside a composition. The quote and author are read from textresponseedit at
 * selectedIndex, the same index used into tempArrays, so both lists must hold that index.
 * buttonHider and hider are read as Compose state, so changing them recomposes the card and shows
 * or hides the close icon and the store badge.
 */
package com.velrovan.rsvbible.view.TextQuotes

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

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.AutoResizeText
import com.velrovan.rsvbible.view.home.FontSizeRange
import com.velrovan.rsvbible.view.utils

/**
 * mediaPlayer and tempArrays are only handed on to the background click handler, while
 * mainActivity is used for the tablet check and the text direction string.
 */
class TextquoteseditorAlertClosure2x1x1x1(private val tempArrays: SnapshotStateList<utils.Companion.verse>, private val buttonHider: MutableState<Boolean>, private val hider: MutableState<Boolean>, private val mediaPlayer: MediaPlayer, private val mainActivity: MainActivity) {
    // Quote card: selected background image with the quote text, author and optional overlay icons
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
            // indeximage is a position in utils.verseBackground that yields a drawable id, so an
            // index out of range in either list throws during composition.
            val image = utils.verseBackground[tempArrays[selectedIndex].indeximage]
            // FillBounds stretches the image to the fixed utils.heightfortextquotes height and
            // full width without keeping its aspect ratio, and a tap runs the handler built from
            // the media player and list.
            Image(painter = painterResource(id = image), contentDescription = "", modifier = Modifier.height(utils.heightfortextquotes.dp).fillMaxWidth().clickable(onClick = TextquoteseditorAlertClosure2x1x1x1x1x1(mediaPlayer, tempArrays)), contentScale = ContentScale.FillBounds)
            Row(modifier = Modifier.align(Alignment.Center).wrapContentSize(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                // weight(1f) gives this column all the width the row has left, so the icons and
                // text align against the row's edges.
                Column(modifier = Modifier.weight(1f).wrapContentSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val hash = painterResource(id = R.drawable.hash)
                    val white = Color.White
                    Icon(painter = hash, contentDescription = "", tint = white, modifier = Modifier.align(Alignment.Start).size(50.dp).padding(start = 5.dp, top = 20.dp))
                    // On phones the quote shrinks to fit a box capped at utils.heightforimage
                    // minus 110 dp, so a heightforimage of 300 allows at most 190 dp of text.
                    if (!utils.Companion.isTabDevice(mainActivity)) {
                        Box(modifier = Modifier.fillMaxWidth().heightIn(min = 10.dp, max = (utils.heightforimage - 110).dp)) {
                            if (textresponseedit != null) {
                                textresponseedit!!.data[selectedIndex].quotes_name.let {
                                    AutoResizeText(
                                        text = it,
                                        fontSizeRange = FontSizeRange(min = 5.nonScaledSp, max = 18.nonScaledSp),
                                        modifier = Modifier.align(Alignment.Center).padding(9.dp),
                                        color = white,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        textAlign = TextAlign.Center,
                                        style = TextStyle(
                                            textDirection = if (mainActivity.getString(R.string.isarabic) == "true") {
                                                TextDirection.Rtl
                                            } else {
                                                TextDirection.Ltr
                                            }
                                        )
                                    )
                                }
                            }
                        }
                    }
                    else {
                        // Tablets get plain Text at the fixed utils.textcontent size with no
                        // height cap, so a long quote is not shrunk the way the phone path shrinks
                        // it.
                        if (textresponseedit != null) {
                            textresponseedit!!.data[selectedIndex].quotes_name.let {
                                Text(text = it, fontSize = utils.textcontent.nonScaledSp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(start = 30.dp, end = 30.dp, bottom = 0.dp), color = Color.White, textAlign = TextAlign.Center)
                            }
                        }
                    }
                    // The author is shown with a leading "- " and pushed to the end edge, and
                    // nothing is drawn while textresponseedit is null.
                    if (textresponseedit != null) {
                        textresponseedit!!.data[selectedIndex].author.let {
                            Text(text = "- $it", fontSize = utils.textcontent.nonScaledSp, fontWeight = FontWeight.Bold, modifier = Modifier.align(Alignment.End).padding(end = 35.dp, bottom = 0.dp), color = Color.White, textAlign = TextAlign.End)
                        }
                    }
                    val hash1 = painterResource(id = R.drawable.hash)
                    val white1 = Color.White
                    // The same hash drawable is turned 180 degrees so it mirrors the opening icon
                    // at the top start.
                    Icon(painter = hash1, contentDescription = "", tint = white1, modifier = Modifier.align(Alignment.End).rotate(180f).size(50.dp).padding(start = 0.dp, bottom = 0.dp))
                }
            }
            if (buttonHider.value == true) {
                // The close icon is only composed while buttonHider is true, and it is turned 45
                // degrees and pinned to the top end corner.
                Icon(painterResource(R.drawable.close), contentDescription = "", modifier = Modifier.size(utils.iconfortopbar.dp).rotate(45f).padding(top = 10.dp, end = 5.dp).align(Alignment.TopEnd).clickable(onClick = TextquoteseditorAlertClosure2x1x1x1x1x3), tint = Color.White)
            }

            if (hider.value == true) {
                // The store badge sits at the bottom start at 70 percent opacity and appears only
                // while hider is true.
                Image(painterResource(R.drawable.playstoreicon), contentDescription = "", modifier = Modifier.size(60.dp).align(Alignment.BottomStart).padding(start = 10.dp, bottom = 10.dp), alpha = 0.7f)
            }


        }
    }
}
