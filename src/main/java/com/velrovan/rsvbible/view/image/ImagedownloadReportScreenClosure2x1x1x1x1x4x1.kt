/*
 * Handler for picking the fourth report option: the received string goes unused, and the
 * selected-content state takes the REPORT4 entry's content.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.video.Reports

@Suppress("NAME_SHADOWING", "PropertyName", "MemberVisibilityCanBePrivate")
internal class ImagedownloadReportScreenClosure2x1x1x1x1x4x1(private val selectedContentState: MutableState<String>) :
	Function1<String, Unit> {
	operator override fun invoke(it: String) {
		selectedContentState.value = Reports.REPORT4.content
	}
}
