/*
 * Lays out the chapter-count popup body as a column: a white rounded header card, then a
 * scrollable list, then trailing space. Each visible piece is built by another closure class that
 * receives values from this one. The header gets the font, the activity and the home view model.
 * The list gets the mark view model, the font and the chapter-click callback. Its scroll position
 * lives in the caller-owned countpopupScrollstate, so the position is kept when this composable
 * recomposes.
 */
package com.velrovan.rsvbible.view.home

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.mark_viewModel

import java.util.concurrent.atomic.AtomicReference

internal class HomeHomeUIClosure17x1x1(
    private val fonterFamily: MutableState<FontFamily>,
    private val mainActivity: MainActivity,
    private val homeViewmodelObj: homeViewmodel,
    private val countpopupScrollstate: LazyListState,
    private val marker: mark_viewModel,
    private val onClickChapterNumber: (Int) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Parses the hex string into an Android int colour and wraps it as a Compose colour
            // for the card background; this gives opaque white.
            val l = androidx.compose.ui.graphics.Color(Color.parseColor("#FFFFFF"))

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = l,
                content = { HomeHomeUIClosure17x1x1x1x1(
                    fonterFamily, mainActivity, homeViewmodelObj
                )() }
            )

            Box(
                contentAlignment = Alignment.TopStart,) {
                // A new reference starting at 0L is made on each run of invoke and handed to the
                // list content closure along with the click callback.
                val clickedButton = AtomicReference<Long?>(0L)
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = 5.dp), countpopupScrollstate,
                    content = HomeHomeUIClosure17x1x1x1x2x1(marker, clickedButton, onClickChapterNumber, fonterFamily)
                )
            }
            Spacer(modifier = Modifier.padding(16.dp))
        }
    }
}
