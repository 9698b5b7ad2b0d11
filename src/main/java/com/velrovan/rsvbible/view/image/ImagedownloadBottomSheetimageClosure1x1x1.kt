/*
 * Suspend callback that closes a modal bottom sheet; it ignores its coroutine scope argument and
 * works only through the two objects passed to its constructor.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

@Suppress("NAME_SHADOWING", "PropertyName", "MemberVisibilityCanBePrivate")
@OptIn(ExperimentalMaterialApi::class)
internal class ImagedownloadBottomSheetimageClosure1x1x1(
	private val keyboardController: SoftwareKeyboardController?,
	private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// The keyboard is hidden first, and a null controller just skips this step; the sheet's
		// hide then suspends until the sheet has closed.
		keyboardController?.hide()
		sheetState.hide()
	}
}
