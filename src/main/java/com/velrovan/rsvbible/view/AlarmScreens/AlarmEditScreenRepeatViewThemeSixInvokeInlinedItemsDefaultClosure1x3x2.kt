/*
 * Maps a list index to a key by applying key to items[index].
 */
package com.velrovan.rsvbible.view.AlarmScreens

class AlarmEditScreenRepeatViewThemeSixInvokeInlinedItemsDefaultClosure1x3x2(
    private val key: (DayEnable) -> Any,
    private val items: List<DayEnable>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
