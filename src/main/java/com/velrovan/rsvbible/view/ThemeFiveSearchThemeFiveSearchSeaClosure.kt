/*
 * Returns a new MutableState starting at false on each call, which serves as the initial value of
 * a saveable flag.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** First value of the search screen's saveable flag that a search was asked for: not yet. */
object ThemeFiveSearchThemeFiveSearchSeaClosure : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
