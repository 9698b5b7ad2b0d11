package com.velrovan.rsvbible.view

// Resolves the content type of the item at the given index.
class NewSettingScreenNewSettingScreenInvokeInlinedItemsDefaultClosure5x2x1x2x3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
): Function1<Int, Any?> {
    /**
     * Throws if the index is outside items. Callers get whatever contentType returns, which may be
     * null.
     */
    override operator fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
