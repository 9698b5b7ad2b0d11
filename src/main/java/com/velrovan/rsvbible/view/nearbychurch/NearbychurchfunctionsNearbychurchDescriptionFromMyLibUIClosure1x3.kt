/*
 * Identity mapping from Int to Int: invoke returns its argument unchanged.
 */
package com.velrovan.rsvbible.view.nearbychurch

internal object NearbychurchfunctionsNearbychurchDescriptionFromMyLibUIClosure1x3 : Function1<Int, Int> {
    override fun invoke(value: Int) = value
}
