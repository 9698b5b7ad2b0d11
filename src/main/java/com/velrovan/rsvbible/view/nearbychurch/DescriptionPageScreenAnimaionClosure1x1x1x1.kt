package com.velrovan.rsvbible.view.nearbychurch

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal object DescriptionPageScreenAnimaionClosure1x1x1x1 : Function0<Unit> {
    override operator fun invoke() {
        // Clearing this flag is the only effect of the callback.
        webviewClicked.value = false
    }
}
