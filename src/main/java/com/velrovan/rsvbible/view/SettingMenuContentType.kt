package com.velrovan.rsvbible.view

// Maps an item index to the content type of the item at that index.
class SettingMenuContentType(
    private val contentType: (SettingMenuHandler) -> Any?,
    private val items: List<SettingMenuHandler>,
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException for an index outside items, so count must equal items.size.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
