/*
 * Click callback that always passes true to the supplied bottom-sheet state setter.
 */
package com.velrovan.rsvbible.view

class VerseReadingViewTopAppBarViewComponetClosure1x1x1x1x1x1(
    val modelBottomSheetState: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke(): Unit {
        modelBottomSheetState(true)
    }
}
