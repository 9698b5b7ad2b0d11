/*
 * Renders the read-progress text of a book row as count and chapterCount joined by a slash, in
 * small bold grey type.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.nonScaledSp

/**
 * Read-progress badge of a book row: chapters marked as read against the book's chapter count.
 */
internal class HomeHomeUIClosure8x1x1x1x1x1x1x1x2x2(
    private val count: Int,
    private val chapterCount: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both values print as given, so count 3 with chapterCount 50 reads 3/50.
        Text(
            text = "$count/$chapterCount",
            modifier = Modifier.padding(5.dp),
            color = Color.Gray,
            fontSize = 12.nonScaledSp,
            fontWeight = FontWeight.Bold
        )
    }
}
