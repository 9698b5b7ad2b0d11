/*
 * AutoResizeText lays out one Text, and its onTextLayout callback does two things: it shrinks the
 * font through remembered state, and, when given a path holder, it calls drawBehind. drawBehind
 * uses getBoundingBoxesForRange and inflate to turn the laid-out characters into one rounded
 * highlight path, and it writes that path into the caller's MutableState for the caller to draw.
 * ShareText builds a plain-text message and opens the system share chooser. SimpleAlertDialog
 * shows a saved-in-gallery message that closes when tapped. verseindex is file-level snapshot
 * state, so any composition that reads it updates when it changes.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.FontSizeRange

// Helpers that stood at the end of ShareBottomSheet.kt (text fitting, highlight paths, text share, saved alert),
// in a file of their own so that their other callers build while the sheet itself waits on CustomShare.

/**
 * Shrinks the font from fontSizeRange.max by fontSizeRange.step on each layout pass that overflows
 * the height, stopping at fontSizeRange.min. Drawing is suppressed until a fitting size is found,
 * so intermediate sizes are never visible.
 */
@Composable
fun AutoResizeText(
    highlightedText: AnnotatedString? = null,
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,

    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,

    style: TextStyle = LocalTextStyle.current,
    selectedPartPaths: MutableState<Path>? = null,
    maxtextLength: Int = 0,
    keyValue: MutableState<Int> = mutableStateOf(0),
    columnScrolModifier: Modifier = Modifier,
) {

    // Both states are keyed on keyValue.value. Changing keyValue restarts the fit from the maximum
    // size. Changing only the text or the constraints does not restart it.
    val fontSizeValue = remember(keyValue.value) { mutableStateOf(fontSizeRange.max.value) }
    // This stays false while sizes are still being tried. Once true, later overflows no longer
    // shrink the font.
    val readyToDraw = remember(keyValue.value) { mutableStateOf(false) }


    // columnScrolModifier goes on the column and modifier goes on the Text, so a caller can scroll
    // the column and size the text separately.
    Column(  verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally, modifier = columnScrolModifier ) {

        // When highlightedText is non-null, text is ignored. The two branches are otherwise
        // identical, so any change to the fitting or the highlight logic has to be made in both.
        if (highlightedText != null)
            // Each change to fontSizeValue triggers a new layout and a new onTextLayout call, and
            // this is what advances the fitting loop one step per pass.
            Text(
                text = highlightedText,
                color = color,
                fontSize = fontSizeValue.value.sp,
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = letterSpacing,
                textDecoration = textDecoration,
                textAlign = textAlign,
                lineHeight = lineHeight,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                onTextLayout = {
                    if(selectedPartPaths !=null &&  maxtextLength != 0){

                        // The highlight path is rebuilt on every layout, including the
                        // intermediate sizes. The final published path matches the size that was
                        // actually drawn.
                        drawBehind(selectedPartPaths,it,maxtextLength)

                    }
                    if (it.didOverflowHeight && !readyToDraw.value){
                        // Example: max 30, step 2, min 20. Successive overflowing passes try 28,
                        // 26, 24, 22. When the next size would be 20 or less, the size clamps to
                        // min and the loop stops.
                        val nextFontSize = fontSizeValue.value -fontSizeRange.step.value

                        // Reaching min ends the loop even if the text still overflows. Text at min
                        // size is drawn clipped or with overflow according to the overflow
                        // setting.
                        if (nextFontSize <= fontSizeRange.min.value){

                            fontSizeValue.value = fontSizeRange.min.value
                            // This also freezes the size: later overflows under the same keyValue
                            // are ignored.
                            readyToDraw.value = true

                        }
                            else
                        fontSizeValue.value =nextFontSize
                    }
                    else
                        readyToDraw.value = true
                },
                style = style,

                modifier = modifier
                    .drawWithContent {
                        // Content is drawn only after sizing settles, which prevents a flash of
                        // oversized text.
                        if (readyToDraw.value) drawContent()
                    }
            ) else Text(
            text = text,
            color = color,
            fontSize = fontSizeValue.value.sp,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = {

                if(selectedPartPaths !=null &&  maxtextLength != 0){

                    // This is the same highlight rebuild as in the annotated branch, and it also
                    // runs for every intermediate size.
                    drawBehind(selectedPartPaths,it,maxtextLength)

                }
                if (it.didOverflowHeight && !readyToDraw.value){
                    // Example: max 18, step 4, min 12. The first overflow tries 14. On the next
                    // overflow 14 - 4 = 10, which is at most 12, so the size is set to 12 and
                    // drawing starts.
                    val nextFontSize = fontSizeValue.value -fontSizeRange.step.value

                    // Landing exactly on min also ends the loop. For example, 16 - 4 = 12 sets 12
                    // and readyToDraw at once, without another layout pass to confirm the fit.
                    if (nextFontSize <= fontSizeRange.min.value){

                        fontSizeValue.value = fontSizeRange.min.value
                        readyToDraw.value = true

                    }
                    else
                        fontSizeValue.value =nextFontSize
                }
                else
                    readyToDraw.value = true
            },
            style = style,

            modifier = modifier
                .drawWithContent {
                    // readyToDraw is read in the draw phase, so when it turns true the text is
                    // redrawn without a new measurement.
                    if (readyToDraw.value) drawContent()
                }

            )
    }

}

/**
 * Builds one path of rounded rectangles behind characters 0..maxLenth of the laid-out text and
 * publishes it through selectedPartPaths. It is called from onTextLayout, so it runs on every
 * layout pass.
 */
fun drawBehind( selectedPartPaths: MutableState<Path>, layoutResult: TextLayoutResult,maxLenth:Int
) {

    // The radius is in layout pixels, the same units as the text layout boxes.
    val cornerRadius = CornerRadius(20f,20f)
    // A new Path is built on each call, so the published value replaces the earlier one instead of
    // adding to it.
    val partPath = Path()


    // A negative vertical delta shrinks each line box by 8f at top and bottom. The horizontal
    // delta widens it by 7f on each side. Example: a line box 0,10,100,50 becomes -7,18,107,42.
    val boxes = layoutResult.getBoundingBoxesForRange(0, maxLenth).map {
        // A line box less than 16f tall ends up with its top below its bottom after this shrink.
        it.inflate(-8f, 7f)
    }

    // Only the first line gets rounded left corners and only the last line gets rounded right
    // corners, so a multi-line highlight reads as one continuous shape. A single line gets all
    // four corners rounded.
    boxes.forEachIndexed { index, rect ->
        partPath.addRoundRect(
            RoundRect(
                rect = rect,
                topLeft = if (index == 0) cornerRadius else CornerRadius.Zero,
                topRight = if (index == boxes.indices.last) cornerRadius else CornerRadius.Zero,
                bottomRight = if (index == boxes.indices.last) cornerRadius else CornerRadius.Zero,
                bottomLeft = if (index == 0) cornerRadius else CornerRadius.Zero

            )
        )
    }

    // Writing the state notifies every reader of selectedPartPaths, so whatever draws the path
    // picks up the shape from the latest layout. If no boxes were found, an empty path is
    // published.
    selectedPartPaths.value = partPath

}


/**
 * This Rect extension takes the horizontal delta second. It subtracts from left and top and adds
 * to right and bottom, so a negative delta shrinks that axis.
 */
fun Rect.inflate(verticalDelta: Float,horizontalDelta: Float): Rect {
    // With both deltas positive the rect grows on every side. Example: Rect(10, 10, 20,
    // 20).inflate(1f, 2f) gives 8, 9, 22, 21.
    return Rect(
        left - horizontalDelta,
        top - verticalDelta,
        right + horizontalDelta,
        bottom + verticalDelta
    )
}

/**
 * Merges per-character boxes into one rectangle per visual line, for offsets from range through to
 * inclusive. Characters whose box has right == 0 are skipped unless they are the last offset. A
 * new line is detected when the bottom edge changes. Each emitted rect spans from the first kept
 * character's left edge to the previous character's right edge. Example: offsets 0..10 where 0..5
 * share bottom 40f and 6..10 share bottom 80f give two rects, the first ending at the right edge
 * of offset 5.
 */
fun TextLayoutResult.getBoundingBoxesForRange(
    range: Int,
    to: Int
): List<Rect> {
    // This collects one merged rect per visual line, in line order.
    val boundingBoxes = mutableListOf<Rect>()
    // actualRect is the first kept box of the line being merged. Its left, top and bottom become
    // those of the emitted rect.
    var actualRect: Rect? = null
    // currentRect is the previously kept box. Each new box is compared with it to detect a line
    // change.
    var currentRect: Rect? = null

    // The range is inclusive of to, so getBoundingBox is also called for offset to. That offset
    // must be a valid character index of the laid-out text or the call throws.
    for (offset in range..to) {
        // This gives the box of a single character offset, in the layout's pixel coordinates.
        val rect = getBoundingBox(offset)
        // When range is at most to, the last offset always reaches the flush below, so the result
        // has at least one rect. When range is greater than to, the loop does not run and the list
        // is empty.
        val last = offset == to
        if (last && actualRect == null) {
            // This covers a last offset reached with no line started, either because range equals
            // to or because every earlier box was skipped. Both holders point at this box, so the
            // branch below emits it as a single rect.
            currentRect = rect
            // Example: range = to = 3 sets both holders to box 3, and the flush adds box 3
            // unchanged.
            actualRect = currentRect
        }
        // Boxes with right == 0 are treated as empty and skipped. The last offset is never
        // skipped, so the final line is always flushed.
        if (!last && rect.right == 0f) continue
        // The first kept box opens the first line.
        if (actualRect == null) {
            // No rect is added yet, because the line's right edge is known only once the line
            // ends.
            actualRect = rect
        } else if (currentRect != null && (currentRect.bottom != rect.bottom || last)) {
            // This keeps left, top and bottom from the first box of the line and takes right from
            // the last box seen on that line.
            boundingBoxes.add(actualRect.copy(right = currentRect.right))
            // After a flush, this box opens the next line. At the last offset the loop then ends,
            // so a box that opened a new line there is not added.
            actualRect = rect
        }

        // This is updated after the check, so the next offset is compared against this box.
        currentRect = rect
    }

    // Rects come out in offset order, which drawBehind relies on to round only the first and the
    // last one.
    return boundingBoxes
}

/**
 * The intent carries no new-task flag, so context has to be one that can start an activity
 * directly, such as an Activity.
 */
fun ShareText(
    context: Context,
    value: String,
    mainActivity: MainActivity,
    isQuiz: Boolean = false,
    isBibleStory: Boolean = false,
    ifExtraContentEnable: Boolean = false
) {
    // Produces value, a separator, an optional promotional line, a separator and the app link. For
    // quiz or story shares the promotional line is always present. Otherwise it appears only when
    // ifExtraContentEnable is true, and when it is false the text still contains both separators
    // around an empty string.
    val headingText =
        value + " \n " + (if (isQuiz) {
            // Quiz and story shares read the string through context, while the general branch
            // reads the same string id through mainActivity's resources.
            context.getString(R.string.text_share_and_copy)
        } else if (isBibleStory) {
            // This is the same string as the quiz branch, so quiz and story shares produce
            // identical text.
            context.getString(R.string.text_share_and_copy)
        } else {
            // Example: value "John 3:16" with the extra line off gives "John 3:16 \n  \n "
            // followed by utils.appurl.
            if (ifExtraContentEnable) mainActivity.resources.getString(R.string.text_share_and_copy) else {
                ""
            }
        }) + " \n " + utils.appurl
    // ACTION_SEND with a text/plain type offers every app that accepts plain text as a share
    // target.
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    // The subject is a fixed literal. Only targets that read EXTRA_SUBJECT, such as mail apps,
    // show it.
    shareIntent.putExtra(
        Intent.EXTRA_SUBJECT, "Your subject"
    )
    // The assembled message is the body the target app receives.
    shareIntent.putExtra(Intent.EXTRA_TEXT, headingText)
    // createChooser makes the system show a picker every time instead of reusing a default target
    // app.
    ContextCompat.startActivity(
        context,
        Intent.createChooser(shareIntent, "ShareWith"),
        null
    )
}

/**
 * Nothing is emitted while openDialog is false. The caller opens the dialog by setting the flag to
 * true.
 */
@Composable
fun SimpleAlertDialog(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {



    // The dialog shows while openDialog is true. Tapping outside it or tapping the text clears the
    // flag.
    if (openDialog.value) {


        // All of the content goes in the buttons slot, with no title or text, so the fixed
        // 300x150dp card is the whole visible dialog.
        AlertDialog(
            onDismissRequest = {
                // Dismiss the dialog when the user clicks outside the dialog or on the back
                // button.

                openDialog.value = false

            },
            buttons = {

                    Card(modifier = Modifier
                                .width(300.dp)
                                .height(150.dp)) {

                        // The message is read from mainActivity's resources on every
                        // recomposition. Tapping it closes the dialog the same way an outside tap
                        // does.
                        Text(
                            text = mainActivity.resources.getString(R.string.label_saved_in_Gallery),
                            modifier = Modifier
                                .padding(10.dp)
                                .clickable { openDialog.value = false }
                        )

                    }



            }
        )
    }
}

// The verse the share sheet opens on (moved unchanged from ShareBottomSheet.kt, which is not in the build yet).
var verseindex by mutableStateOf(0)
