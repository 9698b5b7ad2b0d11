/*
 * Stores three composable lambdas as static fields for reuse: a white left arrow, a white search
 * icon, and a spacer meant for lazy list content.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.utils

object ComposableSingletonsReadingplanshomeKt {

    /**
     * The positional arguments map to imageVector, contentDescription, modifier and tint. The null
     * description leaves the icon unlabeled. utils.iconfortopbar is read each time the lambda
     * composes.
     */
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            null,
            Modifier.size(utils.iconfortopbar.dp),
            Color.White
        )
    }

    /**
     * Only tint is named, so the modifier keeps its default.
     */
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        Icon(
            Icons.Default.Search,
            null,
            tint = Color.White
        )
    }

    /**
     * The LazyItemScope receiver lets this serve as a lazy list item. Padding of 70dp on every
     * side of a zero-size Spacer gives 140dp of empty space.
     */
    @JvmField
    var lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(70.dp))
    }
}
