/*
 * Turns a grid index into the content type of the matching string in items by looking the string
 * up and passing it to contentType.
 */
package com.velrovan.rsvbible.view

import kotlin.jvm.internal.Lambda

class ThemeColorSelectScreenThemeColorScreenVerticalGridInvokeInlinedItemsDefaultClosure1x1x4(
    private val contentType: (String) -> Any?,
    private val items: List<String>
) :
    Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return this.contentType(items[index])
    }
}
