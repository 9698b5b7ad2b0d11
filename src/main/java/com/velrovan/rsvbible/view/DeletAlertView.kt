/*
 * Lays out the body of a delete confirmation and keeps no state of its own. Whether the dialog is
 * shown, the deletion itself and closing afterwards are all left to the two lambdas the caller
 * passes.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R

// Buttons of a delete confirmation dialog: the question, then Cancel (onCancel) and Delete (onDelete).
@Composable
fun deletAlertView(onCancel: () -> Unit, onDelete: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.are_you_sure))
        // Arrangement.End keeps both buttons against the right edge, with Cancel placed before
        // Delete.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCancel) { Text(text = stringResource(R.string.cancel)) }
            // Delete comes last, so it sits at the far right of the row.
            TextButton(onClick = onDelete) { Text(text = stringResource(R.string.delete)) }
        }
    }
}
