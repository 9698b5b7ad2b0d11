/*
 * Builds the share bottom sheet for the selected verses in two forms, a class with an invoke
 * operator and an extension composable on BoxWithConstraintsScope. The class shows a banner ad, a
 * share message and, while buttonHider is false, a save button and a share icon that opens the
 * ShareBottomSheetMenuColumn menu. The extension function shows a fixed-height preview wrapped in
 * ScreenshotBox, overlay arrows that step through verseInDe, and a bottom row of three buttons
 * plus a dropdown. Both forms read and write MutableState flags owned by the caller: buttonHider
 * hides the controls while a capture runs, and expanded or expandedDelegate opens the menu.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.pointer.pointerInput
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.ui.theme.lightgreen
import com.velrovan.rsvbible.ui.theme.ten

/**
 * Holds every dependency as a constructor field so that invoke() can be called like a composable
 * function; the MutableState fields are shared with the caller, so writes here recompose the
 * caller too.
 */
internal class ShareBottomSheetContent(
    private val mainActivity: MainActivity,
    private val verseInDe: List<verse>,
    private val screenshotState: ScreenshotState,
    private val buttonHider: MutableState<Boolean>,
    private val isDark: Boolean,
    private val `value`: String,
    private val bibleViewModels: BibleViewModel,
    private val alert: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val onClickSaveButton: () -> Unit,
    private val buttonclick: MutableState<Boolean>,
    private val expandedDelegate: MutableState<Boolean>,
    private val textsharehandle: MutableState<Boolean>,
    private val verseviewmodels: verse_viewModel,
) {
    @Composable
    operator fun invoke() {
        Column {
            // The ad comes first in the Column, so it renders above the preview whether or not the
            // background check below passes.
            ads_Controller().NormalBannerAdView_ShareBottomSheet(
                mainActivity,
                BannerAdStaus.MutipleBanner
            )
            // Only show the preview when the selected background index is valid
            if (index1 < utils.verseBackground.size) {
                // BoxWithConstraints only supplies a measuring scope here; none of its constraints
                // are read inside.
                BoxWithConstraints {
                    // Converts the shared default font size to a sp value that does not follow the
                    // system font scale, so the message and the save label keep one size on every
                    // device.
                    val nonScaledSp = utils.default_fontSize.nonScaledSp

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                    ) {
                        if (verseInDe.isNotEmpty()) {
                            // Display share footer text
                            Text(
                                text = stringResource(R.string.share_message, value),
                                color = if (isDark) Color.White else Color.Black,
                                modifier = Modifier
                                    .padding(0.dp, 8.dp, 0.dp, 8.dp)
                                    .fillMaxWidth(),
                                fontFamily = FontFamily(Font(R.font.roman)),
                                fontSize = nonScaledSp,
                                textAlign = TextAlign.Center
                            )
                        }

                        // Buttons are hidden while a screenshot is taken
                        if (!buttonHider.value) {
                            // Clears alert before calling onClickSaveButton, so the callback runs
                            // with the alert flag already false.
                            Button(
                                onClick = {
                                    alert.value = false
                                    onClickSaveButton()
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(30.dp, 10.dp),
                                shape = RoundedCornerShape(10.dp)
                            ) {
                                Text(
                                    text = mainActivity.resources.getString(R.string.save),
                                    color = Color.White,
                                    fontSize = nonScaledSp
                                )
                            }

                            Box {
                                // Opening the menu only sets the shared flag; the DropdownMenu
                                // below reads that same flag to decide whether it is shown.
                                IconButton(onClick = { expandedDelegate.value = true }) {
                                    Icon(Icons.Default.Share, contentDescription = null)
                                }
                                DropdownMenu(
                                    expanded = expandedDelegate.value,
                                    onDismissRequest = { expandedDelegate.value = false }
                                ) {
                                    // A new menu object is built on each recomposition and invoked
                                    // with this, the ColumnScope of the DropdownMenu content, so
                                    // its items are laid out in the menu's column.
                                    ShareBottomSheetMenuColumn(
                                        textsharehandle,
                                        buttonclick,
                                        coroutineScope,
                                        verseviewmodels,
                                        bibleViewModels,
                                        expandedDelegate,
                                        mainActivity,
                                        buttonHider,
                                        screenshotState
                                    )(this)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the swipeable preview with its overlay controls and the bottom action row; being an
 * extension on BoxWithConstraintsScope gives it the parent constraints used to size
 * imageWidthInDp.
 */
@Composable
internal fun BoxWithConstraintsScope.ShareBottomSheetContent(
    verseInDe: List<verse>,
    mainActivity: MainActivity,
    screenshotState: ScreenshotState,
    buttonHider: MutableState<Boolean>,
    isDark: Boolean,
    value: String,
    BibleViewModels: BibleViewModel,
    alert: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    OnClickSaveButton: () -> Unit,
    buttonclick: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    textsharehandle: MutableState<Boolean>,
    verseviewmodels: verse_viewModel
) {


    // Remembered across recompositions, so the drag handler's progress survives redraws; it starts
    // at 0 each time this composable first enters the composition.
    var swipeProgress by remember { mutableStateOf(0f) }
    // Seeded with a quarter of the parent's maxWidth in pixels using integer division, for example
    // 1080 / 4 = 270; only the drag handler updates it afterwards.
    var imageWidthInDp by remember { mutableStateOf(constraints.maxWidth / 4) }

    // pointerInput keyed on Unit starts the gesture block once and never restarts it, so the state
    // is handed over as getter and setter lambdas; the handler then reads current values instead
    // of ones captured on the first pass.
    Column(
        Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                // Drag gestures over the sheet update the swipe state
                dragHandler(verseInDe, { swipeProgress }, { swipeProgress = it }, { imageWidthInDp }, { imageWidthInDp = it })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // The height comes from utils.heightforimage, so the preview and its overlays share one
        // fixed area; contentAlignment sets where the ScreenshotBox sits.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .height(utils.heightforimage.dp)
        ) {

            // Only the content inside ScreenshotBox is tied to screenshotState; the hint text and
            // arrows are siblings outside it, in the same Box.
            ScreenshotBox(
                screenshotState = screenshotState
            ) {

                screenshotBoxContent(
                    isDark,
                    mainActivity,
                    buttonHider,
                    value,
                    verseInDe,
                    BibleViewModels
                )


            }


            // Overlay controls are skipped entirely on the theme-six home route, and they are also
            // hidden while buttonHider is true.
            if (utils.screenBackCondition != Screen.themesixhomeScreen.route) {
                if (!buttonHider.value) {
                    // The blinking hint appears until the "onetimeblink" preference reads true;
                    // this code only reads that flag and never sets it.
                    if (!utils.sharedHelper.getBoolean(mainActivity, "onetimeblink"))
                        TextBlinkContious(
                            mainActivity.resources.getString(R.string.tap_here_to_change_background),
                            Modifier.align(Alignment.TopCenter)
                        )

                    // The Row is anchored to the bottom of the preview Box, so the arrows sit over
                    // the lower edge of the image.
                    Row(
                        modifier = Modifier
                            .padding(10.dp)
                            .align(Alignment.BottomCenter),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Bottom
                    ) {

                        // Both arrows share this full-width Box and are pinned to its start and
                        // end, so each stays on its own side even when the other is absent.
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){
                            // The previous arrow appears only when verseindex is past the first
                            // verse; for example, with three verses it shows at indexes 1 and 2
                            // but not at 0.
                            if (verseindex >= 1) {
                                Button(
                                    onClick = {
                                        previousVerse()
                                    },
                                    modifier = Modifier
                                        .padding(10.dp)
                                        .align(Alignment.CenterStart),
                                    enabled = swapHandler.value, shape = RoundedCornerShape(30.dp),
                                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                                    content = { shareIcon() }
                                )
                            }
                            // The next arrow is hidden only on the last verse; with three verses
                            // it shows at indexes 0 and 1 but not at 2. Both arrows are disabled
                            // while swapHandler is false.
                            if (verseindex != verseInDe.size - 1) {
                                Button(
                                    onClick = {
                                        nextVerse()
                                    },
                                    modifier = Modifier
                                        .padding(10.dp)
                                        .align(Alignment.CenterEnd),
                                    enabled = swapHandler.value, shape = RoundedCornerShape(30.dp),
                                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                                    content = { shareArrowIcon() }
                                )
                            }
                        }

                    }
                }
            }
        }



        // The background colour comes from the dark preference read directly from shared storage,
        // not from the isDark parameter: #454545 when the flag is set, white otherwise.
        Row(
            modifier = Modifier.background(
                Color(
                    android.graphics.Color.parseColor(
                        if (utils.sharedHelper.getBoolean(
                                mainActivity,
                                utils.dark

                            )
                        ) "#454545" else "#ffffff"
                    )
                )
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This button stays enabled while buttonHider is true, unlike the two that follow;
            // each of the three takes weight 1f, so they split the row width equally.
            Button(
                onClick = {
                    shareFirstClick()

                },
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),

                colors = ButtonDefaults.buttonColors(backgroundColor = ten),
                content = {

                    shareLabel(mainActivity)


                }
            )

            // Passes the shared alert and buttonHider states plus the save callback to
            // shareDialogClick, which decides what happens; it is disabled while a capture hides
            // the buttons.
            Button(
                onClick = {
                    shareDialogClick(mainActivity, alert, buttonHider, coroutineScope, OnClickSaveButton)
                },
                enabled = buttonHider.value.not(),
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),

                colors = ButtonDefaults.buttonColors(
                    backgroundColor = fer, disabledBackgroundColor = Color.LightGray
                ),
                content = {

                    cancelLabel(mainActivity)


                }
            )

            // Passes the capture state and menu flag to shareSaveClick; it is greyed out while
            // buttonHider is true, so it cannot be clicked again during a capture.
            Button(
                onClick = {

                    shareSaveClick(coroutineScope, buttonclick, buttonHider, screenshotState, expanded)


                },
                enabled = buttonHider.value.not(),
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),

                colors = ButtonDefaults.buttonColors(
                    backgroundColor = lightgreen,
                    disabledBackgroundColor = Color.LightGray
                ),
                content = {

                    saveLabel(mainActivity)


                }
            )
            // Placed last in the Row, so the dropdown anchors to the row's end, after the three
            // buttons.
            Column(
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top
            ) {
                val isExpanded = expanded
                // Visibility follows the shared expanded flag; dismissMenu receives that same
                // state, so dismissing the menu closes it for every reader.
                DropdownMenu(
                    expanded = isExpanded.value,
                    onDismissRequest = { dismissMenu(expanded) },
                    content = {

                        dropdownContent(
                            textsharehandle,
                            buttonclick,
                            coroutineScope,
                            verseviewmodels,
                            BibleViewModels, expanded, mainActivity, buttonHider,
                            screenshotState
                        )
                    }
                )
            }


        }

    }
}
