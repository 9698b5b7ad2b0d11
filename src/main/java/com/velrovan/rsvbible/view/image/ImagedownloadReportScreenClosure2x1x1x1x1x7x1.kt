/*
 * Text-change handler that copies each new string into the report content state, which the submit
 * handler reads when Others is selected.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState

@Suppress("NAME_SHADOWING", "PropertyName", "MemberVisibilityCanBePrivate")
internal class ImagedownloadReportScreenClosure2x1x1x1x1x7x1(private val reportContentState: MutableState<String>) :
	Function1<String, Unit> {
	operator override fun invoke(it: String) {
		reportContentState.value = it
	}
}
