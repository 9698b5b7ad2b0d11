/*
 * Maps a list index to the key that the key function gives for that item.
 */
package com.velrovan.rsvbible.view

class ThemeFiveSearchClickViewInvokeInlinedItemsDefaultClosure3x1x1x2x2(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {

    override fun invoke(p1: Int): Any? {

        return key(items[p1])
    }
}
