package com.velrovan.rsvbible.view.AlarmScreens

// Default item content type lookup for itemsIndexed (always null).
class AlarmEditScreenAlarmToneListCategoryInvokeInlinedItemsIndexedDefaultClosure2x6x2(
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The list read keeps the bounds check, so an out-of-range index still throws even though
        // the content type is always null.
        items[index]
        return null
    }
}
