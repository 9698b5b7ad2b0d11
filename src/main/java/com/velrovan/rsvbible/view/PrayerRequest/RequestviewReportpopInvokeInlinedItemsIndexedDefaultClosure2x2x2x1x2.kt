package com.velrovan.rsvbible.view.PrayerRequest

/**
 * Content-type provider for an indexed list.
 */
class RequestviewReportpopInvokeInlinedItemsIndexedDefaultClosure2x2x2x1x2(
    private val items: List<Any?>
) : (Int) -> Any? {

    // Content type is always null; the item is still looked up by index
    override fun invoke(index: Int): Any? {
        // The lookup keeps the bounds check, so a bad index throws even though null is returned.
        items[index]
        return null
    }
}
