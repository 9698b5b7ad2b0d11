/*
 * Suspend callback with the same steps as its sibling: it dismisses the soft keyboard, then closes
 * the modal bottom sheet, and it ignores the scope it receives.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

@Suppress("NAME_SHADOWING", "PropertyName", "MemberVisibilityCanBePrivate")
@OptIn(ExperimentalMaterialApi::class)
internal class ImagedownloadBottomSheetimageClosure1x2x1(
	private val keyboardController: SoftwareKeyboardController?,
	private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// The safe call makes a missing keyboard controller harmless, and hiding the sheet
		// suspends, so this callback must run inside a coroutine.
		keyboardController?.hide()
		sheetState.hide()
	}
}
