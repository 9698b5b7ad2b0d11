/*
 * Draws one tile of the reading-plans category grid as a composable lambda that takes a BoxScope
 * and the item index. The index first picks a background slot, which is stored in the counter
 * reference. It then selects the category from livecategoryids whose title and plan count are
 * shown. The outer Card sizes itself from itemSize and the tablet check. Inside it, a clickable
 * Box stacks a white background Card, a centred text column and an arrow icon.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingbible_category
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

/**
 * Implements the composable function type so an instance can be passed wherever a (BoxScope, Int)
 * content lambda is expected. The counter is written here and handed to the background closure, so
 * the two share its value.
 */
internal class ReadingplanshomeReadingplanshomeClosure1x1x3x7(
    private val counter: AtomicReference<Int?>,
    private val backgroundCatList: List<Int>,
    private val itemSize: Dp,
    private val mainActivity: MainActivity,
    private val livecategoryids: List<readingbible_category>,
    private val navController: NavHostController
) : @Composable (BoxScope, Int) -> Unit {

    /**
     * Runs once per composed tile, with count as the tile's position in the category list.
     */
    @Composable
    override fun invoke(scope: BoxScope, count: Int) {
        // Cycle through the background images when there are more categories than backgrounds
        counter.set(
            if (count > backgroundCatList.size - 1) {
                // Wraps indices past the last background image. With 4 backgrounds, count 5 gives
                // 5 % 4 = 1, while count 2 stays 2. This branch divides by the list size, so
                // backgroundCatList must not be empty.
                count % backgroundCatList.size
            } else count
        )
        // On tablets the tile is half as tall as it is wide. Elsewhere it is itemSize/2 +
        // itemSize/3: for a 120dp item that is 60dp versus 100dp.
        Card(
            modifier = Modifier
                .width(itemSize)
                .height(if (utils.isTabDevice(mainActivity)) itemSize / 2 else itemSize / 2 + itemSize / 3)
                .padding(if (utils.isTabDevice(mainActivity)) 12.dp else 7.dp),
            shape = RoundedCornerShape(15.dp),
            elevation = 10.dp
        ) {
            // The click handler is built with this tile's count, so each tile acts on its own
            // category entry.
            Box(
                modifier = Modifier
                    .clickable(
                        onClick = ReadingplanshomeReadingplanshomeClosure1x1x3x7x1x1(
                            livecategoryids,
                            count,
                            navController
                        )
                    )
            ) {
                // Declared before the Column and Icon so it is drawn underneath them. The counter
                // it receives was already set at the top of invoke.
                Card(
                    modifier = Modifier.fillMaxSize(),
                    shape = RoundedCornerShape(15.dp), backgroundColor = Color.White,
                    content = { ReadingplanshomeReadingplanshomeClosure1x1x3x7x1x2x1(backgroundCatList, counter)() }
                )
                // Centred in the Box over the background card.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Indexed by the raw count, not the wrapped background index, so count must be
                    // within livecategoryids. capitalize upper-cases only the first character of
                    // the title.
                    Text(
                        text = livecategoryids[count].categoryTitle.capitalize(),
                        color = Color.Black,
                        fontSize = utils.textcontent.nonScaledSp,
                        fontFamily = FontFamily(
                            Font(
                                R.font.regular
                            )
                        ),
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.padding(3.dp))
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Label text comes from the string resource, with " : " appended before
                        // the number.
                        Text(
                            text = mainActivity.resources.getString(R.string.total) + " : ",
                            color = Color.Black,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = if (utils.isTabDevice(mainActivity)) 13.nonScaledSp else 10.nonScaledSp
                        )

                        // Shows the category's plan_count followed by the localised plans word, in
                        // bold and at the same size as the label.
                        Text(
                            text = livecategoryids[count].plan_count.toString() + " " + mainActivity.getString(
                                R.string.plans
                            ),
                            color = Color.Black,
                            fontSize =  if (utils.isTabDevice(mainActivity)) 13.nonScaledSp else 10.nonScaledSp,
                            fontFamily = FontFamily(
                                Font(
                                    R.font.regular
                                )
                            ),
                            fontWeight = FontWeight.Bold
                        )
                    }

                    Spacer(modifier = Modifier.padding(3.dp))
                }

                // Pinned to the bottom-end corner, with more inset on tablets (12dp) than
                // elsewhere (9dp).
                Icon(
                    painter = painterResource(id = R.drawable.arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(if (utils.isTabDevice(mainActivity)) 12.dp else 9.dp)
                )

            }
        }
    }
}
