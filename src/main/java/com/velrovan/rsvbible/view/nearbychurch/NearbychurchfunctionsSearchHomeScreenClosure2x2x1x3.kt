package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.view.utils

object NearbychurchfunctionsSearchHomeScreenClosure2x2x1x3 : (String) -> Unit {
    override fun invoke(p1: String) {
        // Mirrors each text change into the shared search term read by the search callbacks.
        utils.churchName.value = p1; }
}
