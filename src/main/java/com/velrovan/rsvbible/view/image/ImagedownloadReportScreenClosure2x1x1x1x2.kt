/*
 * Submit handler for the report dialog: it reads the two shared states and picks the text to send,
 * then either passes that text to the report callback or shows a short toast asking for input. The
 * option handlers feed the selection state, and the text-change handler feeds the typed text.
 */
package com.velrovan.rsvbible.view.image

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.video.Reports

@Suppress("NAME_SHADOWING", "PropertyName", "MemberVisibilityCanBePrivate")
internal class ImagedownloadReportScreenClosure2x1x1x1x2(
	private val reportOnClick: Function1<String, Unit>,
	private val mainActivity: MainActivity?,
	private val selectedContentState: MutableState<String>,
	private val reportContentState: MutableState<String>
) : Function0<Unit> {
	operator override fun invoke() {
		// "Others" submits the typed text instead of the selected option
		val content: String =
			if (selectedContentState.value == Reports.OTHERS.content) {
				reportContentState.value
			} else {
				selectedContentState.value
			}
		// Empty text and a single dash are both rejected. For example, choosing Others and typing
		// nothing ends in the toast, not in a report.
		if (!content.isNullOrEmpty() && content != "-") {
			reportOnClick.invoke(content)
		} else {
			// The toast is shown with the activity as its context, and the callback is not called.
			Toast.makeText(mainActivity, "Please Enter Something", Toast.LENGTH_SHORT).show()
		}
	}
}
