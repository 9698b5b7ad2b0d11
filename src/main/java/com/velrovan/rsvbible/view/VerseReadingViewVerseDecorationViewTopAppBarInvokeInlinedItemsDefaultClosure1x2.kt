/*
 * Turns a lazy-list index into that item's key by looking up the string in items and passing it to
 * key.
 */
package com.velrovan.rsvbible.view

import kotlin.jvm.internal.Lambda

class VerseReadingViewVerseDecorationViewTopAppBarInvokeInlinedItemsDefaultClosure1x2(
    private val key: (item: Any?) -> Any,
    private val items: List<String>
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        // Throws IndexOutOfBoundsException when index falls outside items.
        val item = items[index]
        return key(item)
    }
}
