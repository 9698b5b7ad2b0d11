/*
 * Draws one tappable card in a grid of reading-plan categories: a background image, the category
 * title, a line with the category's plan count, and an arrow icon. The class is built once with
 * shared data and then invoked once per grid cell, where the index picks both the category row and
 * the background image. The shared counter is rewritten with the wrapped background index at the
 * start of each call and read back when the image is drawn. A tap hands the category list, the
 * index and the navigation controller to a separate click handler. Sizes, paddings and small font
 * sizes switch on whether utils reports a tablet.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.Image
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
import androidx.compose.ui.layout.ContentScale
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
import kotlin.jvm.internal.Ref

/**
 * Every index passed to invoke must exist in livecategoryids, and backgroundCatList must not be
 * empty, or the wrap-around below divides by zero.
 */
internal class ReadingPlanCategoryItem(
    private val counter: Ref.IntRef,
    private val backgroundCatList:List<Int>,
    private val itemSize: Dp,
    private val mainActivity: MainActivity,
    private val livecategoryids:List<readingbible_category>,
    private val navController: NavHostController

    ) {

    /**
     * Being an operator, an instance is called like a function, once per grid cell.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope, index: Int) {

        // wrap the item index around the available background images
        counter.element = if (index > backgroundCatList.size-1) {
            // Background images repeat cyclically: with 4 images, index 6 gives 6 % 4 = 2, while
            // index 3 is used as is.
            index % backgroundCatList.size
        } else {
            index
        }

        // For itemSize 120dp, a tablet card is 60dp tall; otherwise it is 60 + 40 = 100dp.
        Card(
            Modifier.width(itemSize)
                .height(if (utils.isTabDevice(mainActivity)) itemSize/2 else (itemSize/2 + itemSize/3))
                .padding(if (utils.isTabDevice(mainActivity)) 12.dp else 7.dp),
            RoundedCornerShape(15.dp),
            elevation = 10.dp
        ) {

            // The click target is the whole inner box, so the image, the text and the arrow all
            // open the same handler.
            Box(modifier = Modifier
                .clickable(onClick = ReadingplanshomeReadingplanshomeClosure1x1x3x8x1x1(
                livecategoryids, index,
                navController
            ))) {

                // The white inner card gives the image the same 15dp rounded corners, and
                // FillBounds stretches the image to the card without keeping its aspect ratio.
                Card(Modifier.fillMaxSize(),
                    RoundedCornerShape(15.dp),
                    backgroundColor = Color.White
                ) {

                    Image(
                        painter = painterResource(backgroundCatList[counter.element]),
                        contentDescription ="",
                        contentScale = ContentScale.FillBounds
                    )
                }

                // Declared after the image inside the Box, so the text is drawn on top of it,
                // centred.
                Column(modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Only the first character is uppercased; the rest keeps its stored case.
                    val title=
                        livecategoryids[index].categoryTitle.capitalize()

                    Text(
                        text = title,
                        color = Color.Black,
                        fontSize = utils.textcontent.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )

                    Spacer(modifier = Modifier.padding(3.dp))

                    Row(horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {

                        // The label and the count sit side by side, both using the smaller
                        // tablet-dependent size rather than utils.textcontent.
                        Text(
                            text = mainActivity.resources.getString(R.string.total) + " : ",
                            color = Color.Black,
                            fontSize = if(utils.isTabDevice(mainActivity))13.nonScaledSp
                            else 10.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                        Text(
                            text = livecategoryids[index].plan_count.toString() + " " +
                                    mainActivity.getString(R.string.plans),
                            color = Color.Black,
                            fontSize = if(utils.isTabDevice(mainActivity))13.nonScaledSp
                            else 10.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }

                    Spacer(modifier = Modifier.padding(3.dp))
                }

                // Pinned to the bottom-right corner, with padding that grows on tablets in step
                // with the card padding.
                Icon(painter = painterResource(id = R.drawable.arrow),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.BottomEnd)
                        .padding(if (utils.isTabDevice(mainActivity)) 12.dp else 9.dp)
                )
            }
        }
    }
}
