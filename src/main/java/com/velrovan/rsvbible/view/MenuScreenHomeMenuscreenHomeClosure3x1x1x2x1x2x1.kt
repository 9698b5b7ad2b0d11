/*
 * Reports whether the grid's current layout info counts at least one item; an empty grid gives
 * false.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.jvm.internal.Lambda

internal class MenuScreenHomeMenuscreenHomeClosure3x1x1x2x1x2x1(private val gridState:LazyGridState) :Lambda<Boolean>(0),Function0<Boolean>{
    override fun invoke():Boolean{
        return gridState.layoutInfo.totalItemsCount > 0
    }
}
