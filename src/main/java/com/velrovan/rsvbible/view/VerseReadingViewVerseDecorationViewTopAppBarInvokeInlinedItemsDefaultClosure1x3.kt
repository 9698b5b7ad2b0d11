/*
 * Turns a lazy-list index into that item's content type by passing the string at that index in
 * items to contentType.
 */
package com.velrovan.rsvbible.view

import kotlin.jvm.internal.Lambda

class VerseReadingViewVerseDecorationViewTopAppBarInvokeInlinedItemsDefaultClosure1x3(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<String>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // index must lie within items; the returned type may be null.
        val item = items[index]
        return contentType(item)
    }
}
