/*
 * Builds the key for a list index by passing the index and its item to the supplied key function.
 */
package com.velrovan.rsvbible.view.AlarmScreens

// Item key lookup for itemsIndexed.
class AlarmEditScreenAlarmToneListCategoryInvokeInlinedItemsIndexedDefaultClosure2x6x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
