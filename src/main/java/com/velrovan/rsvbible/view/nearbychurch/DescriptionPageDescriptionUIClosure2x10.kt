/*
 * Identity mapping: returns the given Int unchanged, so 7 gives 7.
 */
package com.velrovan.rsvbible.view.nearbychurch

import kotlin.jvm.functions.Function1

internal object DescriptionPageDescriptionUIClosure2x10 : Function1<Int, Int> {
    override operator fun invoke(value: Int): Int = value
}
