/*
 * Renders the rating icons into a lazy grid and tracks the user's pick through the shared demo
 * state, where -1 means nothing is picked. Each cell reads that state while it composes, so
 * setting it from a click recomposes the grid. Cells at or below the picked index show the picked
 * icon's imagevisible drawable, and the other cells show their own image. The dismiss and rate
 * actions set the state back to -1.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable

import java.util.concurrent.atomic.AtomicReference

/**
 * Built as a function over LazyGridScope so it can be passed as grid content. demo must hold a
 * non-null state before invoke runs, because every read of it uses !!.
 */
class RateusAlertRateusAlertClosure2x1x1x2(
    private val rateusIcon: List<icons>,
    private val demo: AtomicReference<MutableState<Int>?>,
    private val darkmode: Boolean
) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGridScope: LazyGridScope) {
        // There is one cell per entry in rateusIcon, so index is always a valid position in that
        // list.
        lazyGridScope.items(
            count = rateusIcon.size,
            itemContent = { index ->
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // With nothing picked, every cell shows its plain image and an 11-size label,
                    // one size smaller than the labels used after a pick.
                    if (demo.get()!!.value == -1) {
                        Image(
                            painterResource(id = rateusIcon[index].image),
                            "",
                            modifier = Modifier
                                .size(35.dp)
                                .noRippleClickable {
                                    // Storing the tapped index moves every cell into the picked
                                    // layout on the next recomposition.
                                    demo.get()!!.value = index
                                })
                        Text(
                            text = rateusIcon[index].text,
                            color = Color.Black,
                            fontSize = 11.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    } else {
                        // This fills the cells up to the pick. With five icons and a pick of 2,
                        // cells 0, 1 and 2 take this branch, and cells 3 and 4 take the else.
                        if (index <= demo.get()!!.value) {
                            // Every filled cell uses the picked icon's imagevisible rather than
                            // its own, so all filled cells look the same.
                            Image(
                                painterResource(id = rateusIcon[demo.get()!!.value].imagevisible),
                                "",
                                modifier = Modifier
                                    .size(35.dp)
                                    .noRippleClickable {
                                        demo.get()!!.value = index
                                    })
                            Text(
                                text = rateusIcon[index].text,
                                color = Color.Black,
                                fontSize = 12.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        } else {
                            // Uses clickable instead of noRippleClickable, so only these unfilled
                            // cells show a ripple when tapped.
                            Image(
                                painterResource(id = rateusIcon[index].image),
                                "",
                                modifier = Modifier
                                    .size(35.dp)
                                    .clickable {
                                        // Tapping a higher cell moves the pick up and extends the
                                        // filled range to that cell.
                                        demo.get()!!.value = index
                                    }
                            )
                            Text(
                                text = rateusIcon[index].text,
                                color = Color.Black,
                                fontSize = 12.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                    }
                }
            })
    }
}
