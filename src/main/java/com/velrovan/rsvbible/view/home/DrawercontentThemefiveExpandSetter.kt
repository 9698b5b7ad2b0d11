/*
 * A setter bound to one MutableIntState. Invoking it writes the new value, which Compose readers
 * of that state observe.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.MutableIntState

internal class DrawercontentThemefiveExpandSetter(private val expand: MutableIntState) : (Int) -> Unit {
    override operator fun invoke(newValue: Int) { expand.intValue = newValue }
}
