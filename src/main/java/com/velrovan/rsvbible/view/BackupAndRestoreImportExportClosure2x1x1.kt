/*
 * Composable body of the backup import/export dialog, built as a function object so the caller
 * passes in its flag and callbacks. importClicked chooses between two views: the Import/Export
 * choice with Close, or a confirmation with Cancel and OK. Every button only invokes the callback
 * it was given. Switching views, closing the dialog and any data work all happen in the caller's
 * callbacks, not here.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Body of the import/export dialog: the Import and Export buttons and a Close button, or, once an
 * import waits for confirmation (importClicked), the question whether to replace the stored data
 * with Cancel and OK.
 */
internal class BackupAndRestoreImportExportClosure2x1x1(
    private val importClicked: Boolean,
    private val closeButton: () -> Unit,
    private val boxScope: BoxScope,
    private val color: Color,
    private val onClickCancel: () -> Unit,
    private val onClickOK: () -> Unit,
    private val onClickImport: () -> Unit,
    private val onClickExport: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // One colour set, built from the caller's colour with white text, is shared by every
            // button so that they match.
            val buttonColors = ButtonDefaults.buttonColors(backgroundColor = color, contentColor = Color.White)
            // importClicked is captured when this object is built, so moving between the two views
            // needs a new instance that carries the new value.
            if (importClicked) {
                Text("Importing replaces your bookmarks, highlights and notes. Continue?")
                Row(modifier = Modifier.fillMaxWidth().padding(top = 15.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                    Button(onClick = onClickCancel, colors = buttonColors) { Text("Cancel") }
                    Button(onClick = onClickOK, colors = buttonColors) { Text("OK") }
                }
            } else {
                // Import and Export share one row spaced evenly, and Close sits below it with top
                // padding.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    Button(onClick = onClickImport, colors = buttonColors) { Text("Import") }
                    Button(onClick = onClickExport, colors = buttonColors) { Text("Export") }
                }
                // Close exists only in the choice view, so while confirming, this body offers only
                // Cancel or OK as ways out.
                Button(onClick = closeButton, colors = buttonColors, modifier = Modifier.padding(top = 15.dp)) { Text("Close") }
            }
        }
    }
}
