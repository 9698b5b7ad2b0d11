/*
 * Supplies a single dismiss button as a composable lambda; each tap flips the shared snacViewer
 * flag between true and false.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.graphics.Color

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as ComposeColor

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class EditorViewImageEditorPopupViewClosure2x2(private val mainActivity: MainActivity) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TextButton(onClick = { snacViewer = !snacViewer }) {
            // parseColor turns the hex string into an ARGB Int, which is wrapped as a Compose
            // Color for the label text.
            Text(
                mainActivity.resources.getString(R.string.dismiss),
                color = ComposeColor(Color.parseColor("#34D62B"))
            )
        }
    }
}
