/*
 * Fills a lazy list with festival entries. In theme 8 each festival becomes a list item drawn by a
 * row closure. In other themes the festivals go through gridItems as tappable cards, and further
 * closures build each card's content and click action. A 200 dp spacer item follows the festivals.
 * With no festivals, a single item shows a night image in dark mode only. The object is built with
 * its data first, then invoked with the LazyListScope it adds items to.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.readingplans.gridItems
import com.velrovan.rsvbible.view.utils

import java.util.Date

internal class CalendarCalendarUIClosure6x3x1x2x1(
    private val festivals: ArrayList<newFestivalStorageClass>,
    private val isLandscape: Boolean,
    private val currentDate: Date,
    private val isTablet: Boolean,
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(
        scope: LazyListScope,
    ) {
        // An empty list takes the else branch, so the spacer is added only after real entries.
        if (!festivals.isNullOrEmpty()) {
            // Theme 8 lists the festivals, the other themes show them in a grid
            if (utils.APPTHEME == 8) {
                // Each index builds a fresh row closure and invokes it straight away with the item
                // scope and that index.
                scope.items(
                    count = festivals.size,
                    itemContent = { CalendarCalendarUIClosure6x3x1x2x1x1(festivals, currentDate, isTablet, isDark, mainActivity)(this, it) }
                )
            } else {
                // The second argument is 1 in landscape and 2 otherwise; count is one per
                // festival.
                scope.gridItems(
                    festivals.size,
                    if (isLandscape) 1 else 2,
                ) { index ->
                    val dateString =
                        "${festivals[index].date}-${festivals[index].month}-${festivals[index].year}"

                    val dateFormat = formatter12
                    val date: Date = dateFormat.parse(dateString)

                    // The click closure captures the list and this index, so the handler reads the
                    // festival at that position when tapped.
                    Card(
                        modifier = Modifier
                            .height(130.dp)
                            .fillMaxWidth()
                            .padding(start = 10.dp, top = 20.dp, end = 10.dp)
                            .clickable(onClick = CalendarCalendarUIClosure6x3x1x2x1x2x1(festivals, index, mainActivity)),
                        elevation = 10.dp,
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = card_color,
                        content = { CalendarCalendarUIClosure6x3x1x2x1x2x2(currentDate, date, festivals, index)() }
                    )
                }
            }
            // The spacer is black in dark mode and transparent otherwise.
            scope.item {

                Box(modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth()
                    .background(if (isDark) Color.Black else Color.Transparent),)
            }
        } else {
            scope.item {

                // In light mode this item is added but draws nothing.
                if (isDark) {
                    Image(
                        painter = painterResource(R.drawable.blue_starts_night),
                        contentDescription = "blue_starts_night",
                        contentScale = ContentScale.FillWidth,
                        alignment = Alignment.TopCenter,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(600.dp)

                    )
                }
            }
        }
    }
}
