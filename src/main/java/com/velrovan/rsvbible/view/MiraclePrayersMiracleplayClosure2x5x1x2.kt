/*
 * Composable body of one prayer card. It holds only an index and reads the title live from the
 * shared MiraclePrayer_data list on each composition, not from a stored copy of the item.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Content of a prayer card: the prayer's title (its description).
 */
internal class MiraclePrayersMiracleplayClosure2x5x1x2(
    private val index: Int
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Box(Modifier.fillMaxSize().padding(horizontal = 10.dp), contentAlignment = Alignment.CenterStart) {
            // getOrNull and the empty fallback leave the card blank when the list is null or
            // shorter than the index; long text stops at two lines with an ellipsis.
            Text(
                text = MiraclePrayer_data.value?.getOrNull(index)?.description ?: "",
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
