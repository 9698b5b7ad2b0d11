/*
 * Composable that draws one background image, chosen from backgroundIds by the index held in
 * counter, and stretched to its bounds with ContentScale.FillBounds.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import java.util.concurrent.atomic.AtomicReference

internal class ReadingplanshomeReadingplanshomeClosure1x1x3x7x1x2x1 (
    private val backgroundIds: List<Int>,
    private val counter: AtomicReference<Int?>
) : @Composable () -> Unit {
            @Composable
            override fun invoke() {
                // counter must hold a non-null index within backgroundIds, or this throws. It is
                // read on each composition, and because AtomicReference is not Compose state,
                // changing it does not by itself cause a redraw.
                Image(
                    painter = painterResource(id = backgroundIds[counter.get()!!]  ),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds

                )
            }
        }
