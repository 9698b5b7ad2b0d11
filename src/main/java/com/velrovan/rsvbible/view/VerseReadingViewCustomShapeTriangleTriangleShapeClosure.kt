package com.velrovan.rsvbible.view

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.functions.Function3

// Triangle with its apex at the top centre and its base along the bottom edge
internal object VerseReadingViewCustomShapeTriangleTriangleShapeClosure : Function3<Path, Size, LayoutDirection, Unit> {
    /**
     * The path is left open; the shape closes it from the third point back to the apex when
     * filled.
     */
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        // For a 100x80 size the points are (50,0), (100,80) and (0,80).
        path.moveTo(size.width / 2f, 0f)
        path.lineTo(size.width, size.height)
        path.lineTo(0f, size.height)
        return
    }

}
