/*
 * Supplies the pager's current page index, reading pagerState afresh on every call.
 */
package com.velrovan.rsvbible.view

import com.google.accompanist.pager.PagerState
import kotlin.jvm.internal.Lambda

internal class MenuScreenHomeMenuscreenHomeClosure4x1x1x1x1x1(private val pagerState:PagerState):Lambda<Int>(0),Function0<Int>{
    override fun invoke():Int{return pagerState.currentPage}
}
