/*
 * Function object that ignores its argument and always returns null.
 */
package com.velrovan.rsvbible.view.AlarmScreens

object AlarmEditScreenRepeatViewThemeSixInvokeInlinedItemsDefaultClosure1x3x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
