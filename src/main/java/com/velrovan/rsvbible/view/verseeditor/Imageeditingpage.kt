package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity

/**
 * Permission dialog of the verse editor, shown while openDialog is true; tapping outside closes it.
 */
@Composable
fun SimpleAlertDialog(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {
    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            buttons = {
                Column { ImageeditingpageSimpleAlertDialogClosure2x1(openDialog, mainActivity)() }
            }
        )
    }
}
