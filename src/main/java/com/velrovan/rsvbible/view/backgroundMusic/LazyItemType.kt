/*
 * Checks index by reading items[index], then always returns null as content type.
 */
package com.velrovan.rsvbible.view.backgroundMusic

internal class LazyItemType(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val itemIndex = index
        items[itemIndex]
        return null
    }
}
