/*
 * Click callback that empties the shared mutiSelectAndDeleteAlarm collection.
 */
package com.velrovan.rsvbible.view.AlarmScreens

internal object AlarmHomescreenShowAnimationBoxClosure1x2 : () -> Unit {
    override fun invoke() {
        // The clear runs only when the collection has items. When it is already empty, invoking
        // this does nothing.
        if (mutiSelectAndDeleteAlarm.isNotEmpty())
            mutiSelectAndDeleteAlarm.clear()
    }

}
