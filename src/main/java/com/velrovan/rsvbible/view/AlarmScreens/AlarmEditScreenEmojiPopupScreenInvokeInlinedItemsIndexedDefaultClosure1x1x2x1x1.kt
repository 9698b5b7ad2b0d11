package com.velrovan.rsvbible.view.AlarmScreens

// Maps a grid index to the key produced for the item at that index
class AlarmEditScreenEmojiPopupScreenInvokeInlinedItemsIndexedDefaultClosure1x1x2x1x1(
    private val key: Function2<Int, Any, Any>,
    private val items: List<Any>
) : Function1<Int, Any> {
    /**
     * Throws if index is outside items, so the index must be below items.size.
     */
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
