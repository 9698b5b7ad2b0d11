/*
 * Composable lambda for a close icon button that ends the current search. It shares the searching
 * flag and the view model with its caller, so changing them here updates whatever reads them.
 */
package com.velrovan.rsvbible.view

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.velrovan.rsvbible.mainviewmodel

class ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x5x4(
    private val searching: MutableState<Boolean>,
    private val mainViewModel: mainviewmodel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A click sets searching to false and replaces the query with an empty TextFieldValue.
        IconButton(
            onClick = {
                searching.value = false
                mainViewModel.word = TextFieldValue("")
            }
        ) {
            Icon(
                Icons.Filled.Close,
                contentDescription = "Clear Search"
            )
        }
    }
}
