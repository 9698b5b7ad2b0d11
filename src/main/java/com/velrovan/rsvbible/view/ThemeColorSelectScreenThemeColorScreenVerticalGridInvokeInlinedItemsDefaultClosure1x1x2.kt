/*
 * Maps a grid index to the key of the string at that position in items by passing that string to
 * key.
 */
package com.velrovan.rsvbible.view

import kotlin.jvm.internal.Lambda

class ThemeColorSelectScreenThemeColorScreenVerticalGridInvokeInlinedItemsDefaultClosure1x1x2(
    private val key: (String) -> Any,
    private val items: List<String>
) : Lambda<Any>(1), Function1<Int, Any> {

    override fun invoke(it: Int): Any {
        return this.key(items[it])
    }
}
