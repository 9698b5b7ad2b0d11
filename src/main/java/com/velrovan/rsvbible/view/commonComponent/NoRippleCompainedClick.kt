/*
 * Adds tap, double-tap and long-press handlers to a modifier while suppressing the press ripple
 * that combinedClickable draws by default.
 */
package com.velrovan.rsvbible.view.commonComponent

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Leaving onDoubleClick null means single taps fire at once, with no wait for a second tap.
 */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.noRippleCompainedClickable(
    onClick: () -> Unit,
    onDoubleClick: (() -> Unit)? = null,
    onLongClick:  () -> Unit,
    enabled: Boolean = true
): Modifier {
    // composed lets remember run per element, so each user keeps one interaction source across
    // recompositions.
    return composed(
        factory = {
            val indication = remember { MutableInteractionSource() }
            this.combinedClickable(
                interactionSource = indication,
                indication = null,
                enabled = enabled,
                onLongClickLabel = null,
                onClickLabel = null,
                role = null,
                onLongClick = onLongClick,
                onDoubleClick = onDoubleClick,
                onClick = onClick
            )
        }
    )
}
