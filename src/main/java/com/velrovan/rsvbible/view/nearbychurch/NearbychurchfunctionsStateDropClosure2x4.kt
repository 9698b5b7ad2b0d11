/*
 * Supplies the state dropdown's body as a composable lambda over ColumnScope, emitting a menu item
 * for each state and wiring the item's click to a handler closure that receives the shared city,
 * state and expansion holders, and its content to a separate closure that receives the theme
 * colour.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsStateDropClosure2x4(
    private val cityLoader: MutableState<Boolean>,
    private val cityText: MutableState<String>,
    private val mainActivity: MainActivity,
    private val stateText: MutableState<String>,
    private val stateExp: MutableState<Boolean>,
    private val theme: androidx.compose.ui.graphics.Color,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // One menu item per entry of the state list
        for (index in 0 until utils.state_array.size) {
            // The same index goes to both closures, so each item's click handler and its content
            // refer to the same list entry.
            DropdownMenuItem(
                NearbychurchfunctionsStateDropClosure2x4x1(cityLoader, cityText, index, mainActivity, stateText, stateExp),
                content = { NearbychurchfunctionsStateDropClosure2x4x2(index, theme, mainActivity)(this) },
            )
        }
    }
}
