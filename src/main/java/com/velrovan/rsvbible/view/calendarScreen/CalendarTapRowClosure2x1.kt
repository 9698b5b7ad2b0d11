/*
 * Draws one tab cell of a calendar tab row as a callable object that a lazy grid invokes with its
 * item scope and a tab index. Each cell reads the pager's current page to decide its height and
 * title color. A tap on the cell is handled by CalendarTapRowClosure2x1x1, built from the same
 * coroutine scope, pager state and index. On non-tablet devices an icon is drawn before the title,
 * and the title's font size comes from utils.default_fontSize as non-scaled sp.
 */
package com.velrovan.rsvbible.view.calendarScreen

import android.content.Context
import android.graphics.Color.parseColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

/**
 * Because it implements a composable function type, an instance can be passed directly as grid
 * item content. background and titleColor are color strings for parseColor, which throws
 * IllegalArgumentException when it cannot parse them. On non-tablet devices iconList and titles
 * are both read at the tab index, so each needs an entry for every index the grid passes.
 */
@OptIn(ExperimentalPagerApi::class)
internal class CalendarTapRowClosure2x1(
    private val background: String,
    private val height: Int,
    private val pagerState: PagerState,
    private val indicatorHeight: Int,
    private val scope: CoroutineScope,
    private val context: Context,
    private val iconList: List<Int>,
    private val titleColor: String,
    private val titles: List<String>,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    /**
     * The cell height is height minus indicatorHeight for the current page; for example, with
     * height 48 and indicatorHeight 2 the selected tab is 46dp tall and the others are 48dp. The
     * title is white on tablet devices. Elsewhere it is #4285F4 for the current page and
     * titleColor for the others.
     */
    @Composable
    override fun invoke(
        itemScope: LazyGridItemScope,
        index: Int,
    ) {
        // The selected tab is shortened by the indicator height
        Box(modifier = Modifier
            .clickable(onClick = CalendarTapRowClosure2x1x1(scope, pagerState, index))
            .then(Modifier
                .background(Color(parseColor((background))))
                .height(height = (height.minus(
                    if (pagerState.currentPage == index) indicatorHeight else 0
                )).dp)), content = {
            Row(modifier = Modifier.align(alignment = Alignment.Center),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    if (utils.isTabDevice((context))) {

                    } else {
                        // Only the first tab's icon is tinted with titleColor, and its tint does
                        // not change with selection.
                        if (index == 0) {
                            // The 15dp icon keeps a 13dp gap to its right before the title.
                            Image(
                                modifier = Modifier
                                    .padding(end = 13.dp)
                                    .size(size = 15.dp),
                                painter = painterResource(id = ((iconList))[index]),
                                contentDescription = null,
                                contentScale = ContentScale.Fit,
                                alpha = DefaultAlpha,
                                colorFilter = ColorFilter.tint(
                                    Color(
                                        parseColor(
                                            (titleColor)
                                        )
                                    )
                                )
                            )
                        } else {
                            // Icons for index 1 and above have no color filter, so they keep their
                            // drawable's own colors.
                            Image(
                                modifier = Modifier
                                    .padding(end = 13.dp)
                                    .size(size = 15.dp),
                                painter = painterResource(id = ((iconList))[index]),
                                contentDescription = null,
                                contentScale = ContentScale.Fit,
                                alpha = DefaultAlpha,
                                colorFilter = null
                            )
                        }
                    }

                    Text(
                        text = titles[index],
                        color = if (utils.isTabDevice(context)) Color.White else if (pagerState.currentPage == index) Color(
                            parseColor(
                                "#4285F4"
                            )
                        ) else Color(parseColor(titleColor)),
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                })
        })
    }
}
