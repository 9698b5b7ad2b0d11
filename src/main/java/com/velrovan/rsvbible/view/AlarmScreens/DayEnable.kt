/*
 * Pairs a day label with a mutable flag saying whether that day is enabled.
 */
package com.velrovan.rsvbible.view.AlarmScreens

data class DayEnable(val day: String, var enable: Boolean)
