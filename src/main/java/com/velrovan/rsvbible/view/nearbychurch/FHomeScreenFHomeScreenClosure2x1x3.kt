/*
 * Identity mapping that returns its Int argument unchanged; for example, 7 gives 7.
 */
package com.velrovan.rsvbible.view.nearbychurch

object FHomeScreenFHomeScreenClosure2x1x3 : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return it
    }
}
