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

/**
 * Share sheet body, called as a composable through invoke(). It shows a save button and a share
 * menu under a verse preview. All visibility flags are MutableState objects owned by the caller,
 * so writes here recompose the caller's screen too.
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
            // The banner is placed above the size check, so it still shows when no preview is
            // drawn.
            ads_Controller().NormalBannerAdView_ShareBottomSheet(
                mainActivity,
                BannerAdStaus.MutipleBanner
            )
            // Only show the preview when the selected background index is valid
            if (index1 < utils.verseBackground.size) {
                BoxWithConstraints {
                    // Font size comes from the shared default and ignores the system font scale,
                    // so the sheet keeps the same proportions on every device.
                    val nonScaledSp = utils.default_fontSize.nonScaledSp

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                    ) {
                        // The footer is shown only when at least one verse is selected. With an
                        // empty list, only the buttons remain.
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
                            // Closing the alert comes before the caller's save action, so the
                            // dialog state is already false while saving runs.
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
                                // Opening only sets the shared flag. The menu items close it again
                                // themselves after acting.
                                IconButton(onClick = { expandedDelegate.value = true }) {
                                    // The icon has no content description, so the button gets no
                                    // spoken label from it.
                                    Icon(Icons.Default.Share, contentDescription = null)
                                }
                                DropdownMenu(
                                    expanded = expandedDelegate.value,
                                    onDismissRequest = { expandedDelegate.value = false }
                                ) {
                                    // The DropdownMenu's ColumnScope is passed on, so the items
                                    // are laid out inside the menu's column.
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
