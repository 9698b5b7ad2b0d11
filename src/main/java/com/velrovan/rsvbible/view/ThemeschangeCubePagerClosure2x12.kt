/*
 * Identity key function that returns each pager index unchanged as its key.
 */
package com.velrovan.rsvbible.view

internal object ThemeschangeCubePagerClosure2x12: (Int) -> Int{
    override fun invoke(index: Int): Int {
        return index
    }
}
