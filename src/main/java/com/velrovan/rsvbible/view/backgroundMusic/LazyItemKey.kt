/*
 * Adapts a key lambda taking (index, item) to the index-only form by looking up items[index].
 */
package com.velrovan.rsvbible.view.backgroundMusic

internal class LazyItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val itemIndex = index
        val item = items[itemIndex]
        return key(itemIndex, item)
    }
}
