/*
 * Callback that sets popupfestival to false each time it is invoked.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class MenuScreenHomeMenuscreenHomeClosure12x1x1x3x1(
	private val popupfestival: MutableState<Boolean>
) : () -> Unit {
	override fun invoke(){
		popupfestival.value = false
	}

}
