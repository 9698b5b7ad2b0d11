/*
 * Provides a second shared Int function returning its argument unchanged.
 */
package com.velrovan.rsvbible.view

private object IntIdentityB : (Int) -> Int {
    override fun invoke(it: Int) = it
}
