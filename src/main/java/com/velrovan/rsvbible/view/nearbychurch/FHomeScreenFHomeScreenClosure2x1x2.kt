/*
 * Identity mapping that returns its Int argument unchanged; for example, 42 gives 42.
 */
package com.velrovan.rsvbible.view.nearbychurch

object FHomeScreenFHomeScreenClosure2x1x2 : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return it
    }
}
