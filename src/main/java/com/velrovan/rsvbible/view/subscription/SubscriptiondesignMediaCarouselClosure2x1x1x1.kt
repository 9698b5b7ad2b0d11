/*
 * Renders one carousel page as a CarouselBox that shows an image picked by wrapping the page
 * number onto imageList, at festureCardHeight.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal class SubscriptiondesignMediaCarouselClosure2x1x1x1(
    private val page: Int,
    private val imageList: List<Int>,
    private val festureCardHeight: Dp,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Page 5 with three images gives index 2, and an empty imageList makes this modulo divide
        // by zero.
        val index = page % imageList.size
        CarouselBox(
            imageList[index],
            festureCardHeight
        )
    }
}
