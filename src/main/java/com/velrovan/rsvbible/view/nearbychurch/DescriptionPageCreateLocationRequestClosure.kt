/*
 * Takes a nullable Location and ignores it, so invoking it has no effect.
 */
package com.velrovan.rsvbible.view.nearbychurch

import android.location.Location
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal object DescriptionPageCreateLocationRequestClosure : Function1<Location?, Unit> {
    override operator fun invoke(location: Location?) {}
}
