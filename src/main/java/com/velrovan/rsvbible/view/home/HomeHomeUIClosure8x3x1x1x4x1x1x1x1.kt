/*
 * Forwards a popup open/close event to homeViewmodel.ChapterCountPopupEvent, and any other
 * receiver type fails the cast with ClassCastException.
 */
package com.velrovan.rsvbible.view.home

internal class HomeHomeUIClosure8x3x1x1x4x1x1x1x1(private val receiver: Any) :
    Function1<PopUpOpenCloseEvent, Unit> {
    override fun invoke(popUpOpenCloseEvent: PopUpOpenCloseEvent) {
        (receiver as homeViewmodel).ChapterCountPopupEvent(popUpOpenCloseEvent)
    }
}
