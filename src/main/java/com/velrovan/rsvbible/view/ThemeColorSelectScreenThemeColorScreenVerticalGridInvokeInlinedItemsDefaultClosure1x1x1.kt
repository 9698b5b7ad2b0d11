package com.velrovan.rsvbible.view

import kotlin.jvm.internal.Lambda

// Default content type for the grid items: no type is assigned.
object ThemeColorSelectScreenThemeColorScreenVerticalGridInvokeInlinedItemsDefaultClosure1x1x1 :
    Lambda<Nothing?>(1), Function1<String, Nothing?> {
    /**
     * Always returns null, so every item shares one content type and the grid can reuse any item's
     * composition for any other.
     */
    override fun invoke(it: String): Nothing? {
        return null
    }
}
