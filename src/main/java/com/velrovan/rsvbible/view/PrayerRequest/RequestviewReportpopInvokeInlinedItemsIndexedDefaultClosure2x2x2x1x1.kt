/*
 * Builds a list key for an index by calling key with the index and items[index].
 */
package com.velrovan.rsvbible.view.PrayerRequest

class RequestviewReportpopInvokeInlinedItemsIndexedDefaultClosure2x2x2x1x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
