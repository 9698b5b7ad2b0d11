/*
 * Draws a quote-category tile and a pager of quote images. quotesCategoryItem stacks two layers in
 * one 221x170dp box. The first is a rounded label card at the bottom. Over it sits a weighted
 * column whose upper part holds a round image badge made of colour bands, a coloured disc and a
 * ring. quoteCircleLabel fills that disc from the image string. QuoteImagePager gives the pager
 * whatever height is left after the bottom icons and banner slot.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.view.AutoResizeText
import com.velrovan.rsvbible.view.home.FontSizeRange
import com.velrovan.rsvbible.view.home.noRippleClickable

/**
 * The tile's two colours and the enabled flag together set its whole look and whether taps reach
 * onClick: color is used for the border, text, lower badge band and disc, and backgroundColor for
 * the card, upper band and ring.
 */
@Composable
fun quotesCategoryItem(
    color: Color,
    text: String,
    image: String,
    onClick: () -> Unit,
    backgroundColor: Color,
    enabled: Boolean,

    ) {


    // noRippleClickable comes first in the chain, so the tap area covers the full 221x170dp box,
    // including the horizontal 4dp padding applied after it.
    Box(
        modifier = Modifier
            .noRippleClickable(enabled = enabled,onClick)
            .width(221.dp)
            .height(170.dp)
            .padding(4.dp, 0.dp, 4.dp, 0.dp)
    ) {
        // One width is shared by the card border, the disc's inner padding and the ring's stroke
        // (three times this plus 1dp), so changing it resizes all three.
        val square = 2.dp
        // The border is set twice, as a border modifier and as the Card's BorderStroke, both with
        // the same width, colour and 29dp corners.
        Card(
            modifier = Modifier
                .padding(1.dp)
                .border(
                    square,
                    color,
                    RoundedCornerShape(29.dp),
                )
                .align(Alignment.BottomCenter)
                .width(221.dp)
                .height(87.dp),
            shape = RoundedCornerShape(29.dp),
            backgroundColor = backgroundColor,

            border = BorderStroke(
                width = square,
                color = color
            ),
            elevation = 10.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Leaves 27dp at the top of the 87dp card for the lower part of the circle badge,
                // which overlaps it.
                Spacer(Modifier.height(27.dp))
                Column(
                    modifier = Modifier
                        .height(60.dp)
                        .width(200.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Text shrinks from 18sp down to 5sp to fit two lines in the 60x200dp column,
                    // and is ellipsized only if it still overflows at 5sp.
                    AutoResizeText(
                        text = text,
                        modifier = Modifier
                            .padding(10.dp, 5.dp, 10.dp, 5.dp),
                        fontSizeRange = FontSizeRange(min = 5.sp, max = 18.sp),
                        fontWeight = FontWeight.Bold,
                        color = color,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }

        // Fills the full 170dp height. The 6.8:3.2 weights give the badge box about 115.6dp, so
        // the 100dp badge spans roughly 15.6 to 115.6dp from the top. The card starts at 83dp, so
        // the badge overlaps it by about 32.6dp.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .weight(6.8f)
            ) {
                // Elevation and shadow are zero so the badge casts no shadow onto the card beneath
                // it.
                Card(
                    modifier = Modifier
                        .shadow(
                            elevation = 0
                                .dp
                        )
                        .size(100.dp)
                        .align(Alignment.BottomCenter),
                    shape = CircleShape,
                    backgroundColor = backgroundColor,
                    border = null,
                    elevation = 0.dp
                ) {
                    Box(
                        modifier = Modifier.let {
                            it

                        }
                    ) {

                        // Splits the 100dp circle 6.7:3.3. The lower 33dp band in color roughly
                        // matches the overlap with the card, so the badge appears to merge into
                        // the card's border.
                        Column(
                            modifier = Modifier
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Box(
                                modifier = Modifier
                                    .background(backgroundColor)
                                    .weight(6.7f)
                            ) {

                            }
                            Box(
                                modifier = Modifier
                                    .background(color)
                                    .fillMaxWidth()
                                    .weight(3.3f)
                            ) {

                            }
                        }
                        // Clipped to a circle and inset by the shared width, this coloured disc
                        // covers the two bands except at the edge.
                        Card(
                            modifier = Modifier
                                .shadow(elevation = 0.dp)
                                .clip(CircleShape)
                                .size(98.dp)
                                .padding(square)
                                .align(Alignment.BottomCenter),
                            shape = CircleShape,
                            backgroundColor = color,
                            border = null,
                            elevation = 0.dp
                        ) {

                            // The disc's content comes only from the image string.
                            quoteCircleLabel(image)
                        }

                        // Progress 1f draws a complete ring. In backgroundColor with a 7dp stroke,
                        // it masks the outer edge of the disc.
                        CircularProgressIndicator(
                            progress = 1f,
                            modifier = Modifier
                                .padding(bottom = 2.dp)
                                .size(97.dp)
                                .align(Alignment.BottomCenter),
                            color = backgroundColor,
                            strokeWidth = square + square + square + 1.dp
                        )

                    }
                }
            }
            // An empty, transparent spacer whose only role is to take the lower weighted share,
            // pushing the badge box upward.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(94.dp)
                    .weight(3.2f)
                    .background(Color.Transparent)
                    .shadow(elevation = 0.dp)
            ) {


            }
        }
    }


}

/**
 * The category image in the round badge of a category tile: the tile's own closure (1x2x1x1x1x2).
 */
@Composable
fun quoteCircleLabel(image: String) {
    // Builds a composable from image and invokes it at once with the current composer, so it runs
    // inside this function's composition.
    QuotesViewUIQuotesCategoryItemClosure1x2x1x1x1x2(image)(currentComposer, 0)
}

/**
 * Without an explicit state, the pager starts on page 0.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun QuoteImagePager(
    content: @Composable (Int) -> Unit
    , pageCount: Int,
    state: PagerState = rememberPagerState(0),
    ColumnModifier: Modifier = Modifier,
    IfImageShow:Boolean,
    bottomBarIcons:@Composable ColumnScope.()->Unit={},
    bottomBannerAdShow:@Composable ()->Unit={}
) {

    Column {
        // This is the column's only weighted child. It therefore takes all height left after
        // bottomBarIcons and bottomBannerAdShow are measured, and the 1.7f value itself has no
        // effect.
        BoxWithConstraints(
            modifier = Modifier
                .weight(1.7f),
        ) {
            // The caller's ColumnModifier is kept and fillMaxWidth is appended after it.
            Column(
                modifier = ColumnModifier
                    .let {
                        it.then(
                            Modifier
                                .fillMaxWidth()
                        )
                    }
            ) {
                // content is called with each page index from 0 to pageCount - 1 as the pager
                // composes that page.
                HorizontalPager(
                    count = pageCount,
                    state = state
                ) { page ->
                    content(page)
                }
            }
        }
        // Icons, then the banner slot, are drawn below the pager in this order. Both default to
        // empty, so by default the pager takes the full height.
        bottomBarIcons()
        bottomBannerAdShow()

    }
}
