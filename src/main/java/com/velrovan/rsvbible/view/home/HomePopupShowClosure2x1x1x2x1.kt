/*
 * String callback that forwards its argument unchanged to the note popup handler given at
 * construction.
 */
package com.velrovan.rsvbible.view.home

internal class HomePopupShowClosure2x1x1x2x1 : Function1<String, Unit> {

    private val notePopupEventHandler: Function1<String, Unit>

    constructor(notePopupEventHandler: Function1<String, Unit>) {
        this.notePopupEventHandler = notePopupEventHandler
    }

    override fun invoke(it: String) {
        notePopupEventHandler(it)
    }
}
