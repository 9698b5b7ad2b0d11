package com.velrovan.rsvbible.view.backgroundMusic

class BackgroundMusicOnlyDownloadedItemInvokeInlinedItemsIndexedDefaultClosure2x3x2(private val items: List<Any?>) : (Int) -> Any? {
    // Reads the item at the index; the content type itself is always null
    override operator fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside the list, even though its result is
        // discarded.
        items[index]
        return null
    }
}
