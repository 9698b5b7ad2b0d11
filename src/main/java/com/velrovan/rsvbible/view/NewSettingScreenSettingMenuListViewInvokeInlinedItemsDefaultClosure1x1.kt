package com.velrovan.rsvbible.view

import kotlin.jvm.internal.Lambda

// Default item key: no key for any item.
object NewSettingScreenSettingMenuListViewInvokeInlinedItemsDefaultClosure1x1 : Lambda<Void?>(1),
    Function1<Any?, Void?> {

    /**
     * Always returns null whatever the item, so no item gets a key.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
}
