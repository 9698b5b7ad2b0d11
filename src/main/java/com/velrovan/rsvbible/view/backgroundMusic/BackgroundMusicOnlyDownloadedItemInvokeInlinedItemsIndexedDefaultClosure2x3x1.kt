/*
 * Adapts an index-and-item key function to take only an index, looking the item up in items.
 */
package com.velrovan.rsvbible.view.backgroundMusic

class BackgroundMusicOnlyDownloadedItemInvokeInlinedItemsIndexedDefaultClosure2x3x1(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
