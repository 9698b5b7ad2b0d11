/*
 * Builds the content of a full-size, horizontally centred column. The top part is a weighted box
 * that shows the popup alert image with a card drawn over it. The bottom part is handed to
 * imageBottomContent as a slot, so the caller decides where the content from
 * HomePopupShowClosure4x1x1x2 goes. Most parameters are only passed on to the nested closures.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.imagechangeforAlert
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Returns the content instead of drawing it, so the caller must invoke the result inside its own
 * composition.
 */
internal fun HomePopupShowClosure4x1(imageBottomContent: @Composable (@Composable () -> Unit) -> Unit, mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel, homeViewmodelObj: homeViewmodel, commonDismissButton: @Composable () -> Unit, statuebarColor: Int, coroutineScope: CoroutineScope, pagerStateforlazycolumn: LazyListState, toolbarOffsetHeightPx: MutableState<Int>): @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Popup image area with the card overlay on top of it
        Box(modifier = Modifier.weight(1f)) {
            // Drawn first, so it lies beneath the card.
            imagechangeforAlert(Modifier
                .align(Alignment.Center)
                .padding(top = 10.dp), mainActivity, popupImageViewmodelObj)
            // Later Box children draw on top, so this card covers the image, starting 70 dp down
            // and 5 dp in from each side.
            Card(modifier = Modifier
                .padding(start = 5.dp, top = 70.dp, end = 5.dp), content = { HomePopupShowClosure4x1x1x1x1(mainActivity)() })
        }
        // The box's weight(1f) gives it only the height left after this bottom content is
        // measured.
        imageBottomContent({ HomePopupShowClosure4x1x1x2(homeViewmodelObj, commonDismissButton, statuebarColor, coroutineScope, mainActivity, pagerStateforlazycolumn, toolbarOffsetHeightPx)() })
    }
}
