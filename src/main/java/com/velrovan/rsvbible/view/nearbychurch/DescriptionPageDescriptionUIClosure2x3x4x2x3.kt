/*
 * Emits a single square gap as a lazy-list item. Padding is 12.dp on tablets, as judged by
 * utils.isTabDevice, and 8.dp otherwise. An empty Spacer gets that padding on every side, giving
 * 24 or 16 dp.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

internal class DescriptionPageDescriptionUIClosure2x3x4x2x3(
    private val mainActivity: MainActivity
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope
    ) {
        Spacer(
            Modifier.padding(
                if (utils.isTabDevice(mainActivity)) 12.dp
                else 8.dp
            )
        )
    }
}
