/*
 * Holds one shared grid-item composable that adds a vertical gap of utils.size15 dp. Because it is
 * a val on an object, every use gets the same lambda instance.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.view.utils

object ComposableSingletonsLawsCategory {
    internal val lambda1: @Composable LazyGridItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(utils.size15.dp))
        }
}
