/*
 * Passes the click straight to openSettingMenu.
 */
package com.velrovan.rsvbible.view

internal class VerseReadingViewTopAppBarViewComponetClosure1x4x1x1x2x1(
    private val openSettingMenu: () -> Unit
) : () -> Unit {

    override fun invoke() {
        openSettingMenu()
    }
}
