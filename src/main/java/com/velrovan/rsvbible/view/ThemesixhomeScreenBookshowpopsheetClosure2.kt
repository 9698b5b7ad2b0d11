/*
 * Returns the integer it is given unchanged, mapping each index to itself.
 */
package com.velrovan.rsvbible.view

internal object ThemesixhomeScreenBookshowpopsheetClosure2 : Function1<Int, Int> {
    override fun invoke(index: Int) = index
}
