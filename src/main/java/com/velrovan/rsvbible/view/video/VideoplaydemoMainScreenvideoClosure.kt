/*
 * Identity mapping from Int to Int that returns its argument unchanged.
 */
package com.velrovan.rsvbible.view.video

internal object VideoplaydemoMainScreenvideoClosure : (Int) -> Int {
    override fun invoke(p1: Int): Int = p1
}
