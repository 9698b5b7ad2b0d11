/*
 * Confirm handler for a dialog: it closes the dialog and opens the system app-details settings
 * screen for this app, addressed by a package URI built from the activity's package name.
 */
package com.velrovan.rsvbible.view.image

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity

@Suppress("NAME_SHADOWING", "PropertyName", "MemberVisibilityCanBePrivate")
internal class ImagedownloadSimpleAlertDialogClosure2x1x1x1(
	private val openDialog: MutableState<Boolean>,
	private val mainActivity: MainActivity
) : Function0<Unit> {
	operator override fun invoke() {
		// The dialog state is cleared before the settings screen starts, so the dialog is gone
		// when the user returns.
		openDialog.value = false
		val intent = Intent()
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
		val uri: Uri = Uri.fromParts("package", mainActivity.getPackageName(), null)
		intent.setData(uri)
		mainActivity.startActivity(intent)
	}
}
