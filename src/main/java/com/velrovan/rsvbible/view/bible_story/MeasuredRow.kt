/*
 * Groups placeables into one row, with mutable width and height totals.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.ui.layout.Placeable

internal data class MeasuredRow(val items: List<Placeable>, var width: Int, var height: Int)
