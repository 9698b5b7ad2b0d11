/*
 * Turns a per-item key function into an index lookup: it applies key to items[index], and an index
 * outside the list throws.
 */
package com.velrovan.rsvbible.view

class MenuScreenHomeMenuscreenHomeInvokeInlinedItemsDefaultClosure3x1x1x2x1x1x2(private val key: (Any?) -> Any?,
                            private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
