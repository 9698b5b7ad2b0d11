/*
 * Runs as a no-argument callback: it calls the optional dismiss callback, sets
 * customShare.targetState to false, passes the description to utils.CopyText, then shows a short
 * toast with label_copied_successfully.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.widget.Toast

import com.velrovan.rsvbible.MainActivity

private class CopyTextTask(
    private val customShareOnDismiss: (() -> Unit)?,
    private val mainActivity: MainActivity,
    private val description: String?,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        customShareOnDismiss?.invoke()
        customShare.targetState = false
        // A null description is passed on as an empty string.
        utils.CopyText(mainActivity, description ?: "")
        Toast.makeText(
            context,
            mainActivity.resources.getString(
                com.velrovan.rsvbible.R.string.label_copied_successfully
            ),
            Toast.LENGTH_SHORT
        ).show()
    }
}
