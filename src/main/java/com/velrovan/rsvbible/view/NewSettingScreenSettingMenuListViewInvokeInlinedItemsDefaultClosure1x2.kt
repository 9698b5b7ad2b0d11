/*
 * Turns a per-item key function into a per-index one: it looks up the item at that index in items
 * and returns what key gives for it.
 */
package com.velrovan.rsvbible.view

import kotlin.jvm.internal.Lambda

class NewSettingScreenSettingMenuListViewInvokeInlinedItemsDefaultClosure1x2(
    private val key: Function1<Any?, Any?>,
    private val items: List<*>
) : Lambda<Any?>(1),
    Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return key.invoke(items.get(index))
    }
}
