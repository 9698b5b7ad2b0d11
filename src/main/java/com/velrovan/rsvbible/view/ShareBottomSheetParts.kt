/*
 * Supplies the parts the share bottom sheet composes: size units that scale with screen width, the
 * sheet's light and dark colour sets, the concept and image state it reads, a strip for picking a
 * verse background, and the verse card the save button captures. The strip only reports a tapped
 * index through onClick. It highlights whatever index its caller passes back as valueforposition,
 * so the selection lives with the caller. The verse card draws the background chosen by index1 and
 * stores a tapped verse's index in verseindex before calling positionChangeEvent.
 */
package com.velrovan.rsvbible.view

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

// Names ShareBottomSheet.kt reads that no other file declares, written from that file's calls.

/** Sizes that scale with the screen width (a 300 dp wide screen keeps the value as it is). */
val Number.dp_sdp: Dp
    /**
     * Reads screenWidthDp from LocalConfiguration, so the getter works only inside composition and
     * follows a rotation or other configuration change; for example, 10.dp_sdp on a 411 dp wide
     * screen is 10 * 411 / 300 = 13.7 dp.
     */
    @Composable get() = (toFloat() * LocalConfiguration.current.screenWidthDp / 300f).dp

val Number.fp_sdp: TextUnit
    /**
     * Uses the same scaling as dp_sdp but returns sp, so on a 360 dp wide screen 15.fp_sdp becomes
     * 18 sp.
     */
    @Composable get() = (toFloat() * LocalConfiguration.current.screenWidthDp / 300f).sp

/** The colours of the share sheet's panels: its background, its title bar and its text. */
class ShareSheetTheme(val readThemeColor2: Color, val readButtonColor: Color, val textColor: Color)

/**
 * Dark mode gets fixed colours; light mode parses utils.theme with
 * android.graphics.Color.parseColor, which throws IllegalArgumentException unless the string is a
 * colour it accepts, such as #RRGGBB.
 */
fun theme(isDark: Boolean) = if (isDark) ShareSheetTheme(Color(0xFF454545), Color.Black, Color.White)
else ShareSheetTheme(Color.White, Color(android.graphics.Color.parseColor(utils.theme)), Color.Black)

/** A verse's concepts: the image words the sheet splits into chunks. */
class VerseConceptImage(val Image: String?)

/**
 * concepts may be null, and its Image may be null too, so readers have to check both levels.
 */
class VerseConcept(val concepts: VerseConceptImage?)

/** The concepts of the open chapter's verses; nothing fills it yet, so it stays empty. */
var verse_concepts = listOf<VerseConcept>()

/** The images the sheet may put behind a verse; none are loaded yet. */
class ShareImagesState(val images: List<String>? = null)

/**
 * Starts with images null rather than an empty list, so readers must treat null as no images.
 */
var state_images_value = ShareImagesState()

/** Set when the sheet closes because the verse position changed, so the reader knows it came back from here. */
val isbackfromsharebottomsheet = mutableStateOf(false)

/** The strip of verse backgrounds; a tap hands the picked position to onClick. */
@Composable
fun ImageI(
    currentversebyBook: verse_viewModel,
    similarbooklist: List<verse>,
    exit: MutableState<Boolean>,
    exit2: MutableState<Boolean>,
    position: Int,
    stateforminus: MutableState<Boolean>,
    isDark: Boolean,
    isrecymodew: MutableState<Boolean>,
    valueforposition: Int,
    onClick: (Int) -> Unit
) {
    LazyRow(modifier = Modifier.fillMaxWidth().padding(5.dp)) {
        // Each entry of utils.verseBackground goes to painterResource, so every entry must be a
        // drawable resource id; the entry's list index is what onClick reports.
        itemsIndexed(utils.verseBackground) { index, image ->
            Image(
                painter = painterResource(image),
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .padding(5.dp)
                    .size(60.dp)
                    .border(2.dp, if (index == valueforposition) Color.White else Color.Transparent)
                    .clickable { onClick(index) }
            )
        }
    }
}

/** The background strip under the empty-image panel. */
@Composable
fun PreviewExamplewithloadimage(
    currentversebyBook: verse_viewModel,
    similarbooklist: List<verse>,
    exit: MutableState<Boolean>,
    stateforminus: MutableState<Boolean>,
    isDark: Boolean,
    exit2: MutableState<Boolean>,
    isrecymodew: MutableState<Boolean>,
    selectedimage: MutableState<Bitmap?>,
    Imagename: ArrayList<String>,
    isvisiblibility: Boolean,
    valueforposition: Int,
    onClick: (Int) -> Unit
) {
    // Shows the same strip as ImageI with position fixed at 0; the highlighted cell and the tap
    // handler are the ones passed in.
    ImageI(currentversebyBook, similarbooklist, exit, exit2, 0, stateforminus, isDark, isrecymodew, valueforposition, onClick)
}

/** The chapter's verses on the picked background, inside the box the save button captures. */
@Composable
fun VersesLazyRow(
    items: List<verse>,
    screenshotState: ScreenshotState,
    isQuiz: Boolean,
    modifier: Modifier,
    sharebottomimages: MutableState<Boolean>,
    isDark: Boolean,
    value: String,
    bibleViewModel: BibleViewModel,
    isrecymodew: MutableState<Boolean>,
    exit: MutableState<Boolean>,
    isvisiblibility: Boolean,
    positionChangeEvent: () -> Unit,
    message: () -> Unit,
    isShareImage: Boolean,
    isQuzSelected: Boolean
) {
    Column(modifier = modifier) {
        // Only what sits inside ScreenshotBox is captured, so the saved picture holds the
        // background and the verses but not the save button.
        ScreenshotBox(screenshotState = screenshotState) {
            // The box and the image share the height utils.heightforimage, so the cropped
            // background fills exactly the area the verses are drawn over.
            Box(modifier = Modifier.fillMaxWidth().height(utils.heightforimage.dp)) {
                // index1 % size wraps any non-negative index1 onto the list: with 8 backgrounds,
                // index1 10 shows background 2. The list must not be empty, or the remainder
                // divides by zero.
                Image(
                    painter = painterResource(utils.verseBackground[index1 % utils.verseBackground.size]),
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(utils.heightforimage.dp)
                )
                LazyRow {
                    // index is the verse's position in items, and that is the value stored in
                    // verseindex on a tap.
                    itemsIndexed(items) { index, item ->
                        Text(
                            text = item.content + "\n" + value,
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            modifier = Modifier
                                .padding(10.dp)
                                .background(Color.Black.copy(alpha = 0.3f))
                                .clickable {
                                    // verseindex is written before positionChangeEvent runs, so
                                    // the handler already sees the tapped verse.
                                    verseindex = index
                                    positionChangeEvent()
                                }
                        )
                    }
                }
            }
        }
        // The capture is requested first and message runs second.
        Button(onClick = {
            screenshotState.capture()
            message()
        }, modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            Text(text = stringResource(R.string.save), color = Color.White)
        }
    }
}
