/*
 * Maps a DayEnable to its day text, returned as a CharSequence.
 */
package com.velrovan.rsvbible.view.AlarmScreens

object AlarmEditScreenRepeatViewThemeSixClosure1x2x6 : (DayEnable) -> CharSequence {
    override fun invoke(dayEnable: DayEnable): CharSequence = dayEnable.day
}
