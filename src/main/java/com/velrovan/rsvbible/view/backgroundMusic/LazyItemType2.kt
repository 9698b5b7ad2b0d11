/*
 * Reads items[index], which throws when out of range, then always returns null.
 */
package com.velrovan.rsvbible.view.backgroundMusic

internal class LazyItemType2(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val itemIndex = index
        items[itemIndex]
        return null
    }
}
