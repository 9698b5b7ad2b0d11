package com.velrovan.rsvbible.view

// Resolves the key of the item at the given index.
class NewSettingScreenNewSettingScreenInvokeInlinedItemsDefaultClosure5x2x1x2x2(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
): Function1<Int, Any?> {
    /**
     * Throws if the index is outside items; the list must not change size between counting and
     * lookup.
     */
    override operator fun invoke(index: Int): Any = key.invoke(items[index])
}
