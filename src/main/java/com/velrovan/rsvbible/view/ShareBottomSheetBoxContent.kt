/*
 * Draws the share sheet overlay: a full-size shaded Box that takes clicks, a GIF bound to the
 * loadinDialogAdsaved flag, and a bottom-aligned Card that holds the sheet body. The class only
 * keeps its fourteen constructor arguments and, on each composition, hands every one of them in
 * the same order to ShareBottomSheetCardContent, so a change to one of those parameter lists has
 * to be matched in the other.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.ui.theme.shadow
import com.velrovan.rsvbible.view.home.GifImage
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

internal class ShareBottomSheetBoxContent(
    private val mainActivity: MainActivity,
    private val verseInDe: List<verse>,
    private val screenshotState: ScreenshotState,
    private val buttonHider: MutableState<Boolean>,
    private val isDark: Boolean,
    private val value: String,
    private val bibleViewModels: BibleViewModel,
    private val alert: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val onClickSaveButton: () -> Unit,
    private val buttonclick: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>,
    private val textsharehandle: MutableState<Boolean>,
    private val verseviewmodels: verse_viewModel
) {
    /**
     * The caller supplies a BoxScope, and with(boxScope) brings that scope into reach for the
     * inner layout.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        with(boxScope) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(shadow)
                    .clickable(onClick = BoxClickAction)
            ) {

                // The GIF is a child placed before the Card, so the Box draws the sheet on top of
                // it.
                GifImage(loadinDialogAdsaved)


                // noRippleClickable gives the sheet its own handler, so taps on the card reach
                // CardClickAction and not the backdrop's BoxClickAction. A new
                // ShareBottomSheetCardContent is built and invoked each time the content lambda
                // runs.
                Card(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .noRippleClickable(onClick = CardClickAction),
                    backgroundColor = Color(
                        android.graphics.Color.parseColor(
                            if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            ) "#454545" else "#ffffff"
                        )
                    ),
                    content = {
                        ShareBottomSheetCardContent(
                            mainActivity, verseInDe, screenshotState, buttonHider, isDark, value,
                            bibleViewModels, alert, coroutineScope, onClickSaveButton, buttonclick,
                            expanded, textsharehandle, verseviewmodels
                        )()
                    }
                )
            }
        }
    }
}
