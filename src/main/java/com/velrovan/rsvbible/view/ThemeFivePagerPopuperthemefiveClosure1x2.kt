/*
 * Negates its integer argument, so an input of 25 yields -25.
 */
package com.velrovan.rsvbible.view

object ThemeFivePagerPopuperthemefiveClosure1x2 : (Int) -> Int {
    override fun invoke(p1: Int): Int {
        return -p1
    }
}
