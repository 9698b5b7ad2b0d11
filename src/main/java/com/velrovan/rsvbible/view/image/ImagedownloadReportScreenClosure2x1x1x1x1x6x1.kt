/*
 * Handler for the Others option: it stores the OTHERS content as the selection, and that value
 * makes the submit handler send the typed text instead.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.video.Reports

@Suppress("NAME_SHADOWING", "PropertyName", "MemberVisibilityCanBePrivate")
internal class ImagedownloadReportScreenClosure2x1x1x1x1x6x1(private val selectedContentState: MutableState<String>) :
	Function1<String, Unit> {
	operator override fun invoke(it: String) {
		selectedContentState.value = Reports.OTHERS.content
	}
}
