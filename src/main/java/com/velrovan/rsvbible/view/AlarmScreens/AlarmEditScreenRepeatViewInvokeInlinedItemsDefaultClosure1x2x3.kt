/*
 * Maps a list index to a content type by applying contentType to items[index].
 */
package com.velrovan.rsvbible.view.AlarmScreens

class AlarmEditScreenRepeatViewInvokeInlinedItemsDefaultClosure1x2x3(
    private val contentType: (DayEnable) -> Any?,
    private val items: List<DayEnable>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
