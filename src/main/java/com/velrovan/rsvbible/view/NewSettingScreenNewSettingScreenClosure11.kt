/*
 * Identity mapping on Int: it returns its argument unchanged, for example 5 gives 5.
 */
package com.velrovan.rsvbible.view

internal object NewSettingScreenNewSettingScreenClosure11: (Int) -> Int {
    override fun invoke(p1: Int): Int {
        return p1
    }
}
