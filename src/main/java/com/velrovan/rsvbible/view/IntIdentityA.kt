/*
 * Provides one shared Int function that returns its argument unchanged.
 */
package com.velrovan.rsvbible.view

private object IntIdentityA : (Int) -> Int {
    override fun invoke(it: Int) = it
}
