/*
 * Composable content lambda that draws a full-width text button labelled Cancel. Tapping it runs
 * the callback passed to the constructor, so what cancelling does is decided by the caller.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("NAME_SHADOWING", "PropertyName", "MemberVisibilityCanBePrivate")
internal class ImagedownloadReportScreenClosure2x1x1x1x3(private val cancelButtonOnClick: Function0<Unit>) :
	@Composable () -> Unit {
	@Composable
	operator override fun invoke() {
		TextButton(
			onClick = cancelButtonOnClick,
			modifier = Modifier.fillMaxWidth()
		) {
			Text(text = "Cancel")
		}
	}
}
