package com.velrovan.rsvbible.view

// Resolves the key of the item at the given index.
class NewSettingScreenNewSettingScreenInvokeInlinedItemsDefaultClosure5x2x1x2x6(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
):Function1<Int, Any?> {
    /**
     * Throws if the index is outside items; key must return non-null.
     */
    override operator fun invoke(index: Int): Any = key.invoke(items[index])
}
