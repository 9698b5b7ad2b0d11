package com.velrovan.rsvbible.view

// Default content type for every item: none.
object NewSettingScreenNewSettingScreenInvokeInlinedItemsDefaultClosure5x2x1x2x5: Function1<Any?, Nothing?> {
    /**
     * Every item gets a null content type.
     */
    override operator fun invoke(it: Any?): Nothing? = null
}
