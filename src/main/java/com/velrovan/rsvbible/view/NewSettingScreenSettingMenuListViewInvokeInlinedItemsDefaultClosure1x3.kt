package com.velrovan.rsvbible.view

import kotlin.jvm.internal.Lambda

class NewSettingScreenSettingMenuListViewInvokeInlinedItemsDefaultClosure1x3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<*>
) : Lambda<Any?>(1),
    Function1<Int, Any?> {

    /**
     * Looks up the item at that index in items and returns what contentType gives for it, so the
     * lazy list can group items by content type.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }
}
