/*
 * Lays out the praise dialog as two nested boxes: an outer one that fills the screen and an inner
 * one that carries the sheet. Every value from the constructor is passed on unchanged to
 * ParisesListParisesListUIClosure4x2x2x2, which draws the sheet. This class keeps no state of its
 * own, so all dialog state lives in the MutableState objects the list screen owns. Only
 * verseDetails is also used here, by the outer box's click handler.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Content of the praise dialog: a tap beside the sheet closes it, a tap on the sheet does nothing.
 */
internal class ParisesListParisesListUIClosure4x2(
    private val verseDetails: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val screenshotState: ScreenshotState,
    private val isDark: Boolean,
    private val buttonHider: MutableState<Boolean>,
    private val randomcolor: List<Color>,
    private val shareVerseComponet: MutableState<ShareContentProvide>,
    private val updateSize: MutableState<Int>,
    private val parisesViewmodel: parises_viewmodel,
    private val coroutineScope: CoroutineScope,
    private val loaderController: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val toast: MutableState<Boolean>,
    private val alert: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>,
    private val textsharehandle: MutableState<Boolean>,
    private val buttonclick: MutableState<Boolean>
) {
    /**
     * Must run in a composable context, because invoke emits layout.
     */
    @Composable
    operator fun invoke() {
        // contentAlignment Center keeps the sheet in the middle of the screen whatever its height.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable(onClick = ParisesListParisesListUIClosure4x2x1x1(verseDetails)),
            contentAlignment = Alignment.Center
        ) {
            // The 10.dp padding leaves a margin around the sheet, and taps in that margin belong
            // to the outer box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
                    .noRippleClickable(onClick = ParisesListParisesListUIClosure4x2x2x1)
            ) {
                // The trailing () runs the freshly built closure at once inside this box. The
                // argument order must match that class's constructor, since several arguments
                // share the type MutableState<Boolean> and a swap would still compile.
                ParisesListParisesListUIClosure4x2x2x2(
                    mainActivity, screenshotState, isDark, buttonHider, randomcolor, shareVerseComponet, updateSize,
                    verseDetails, parisesViewmodel, coroutineScope, loaderController, navController, toast, alert,
                    expanded, textsharehandle, buttonclick
                )()
            }
        }
    }
}
