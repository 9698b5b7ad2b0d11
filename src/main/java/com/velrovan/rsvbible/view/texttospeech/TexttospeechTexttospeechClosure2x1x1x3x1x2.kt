/*
 * Composable close button whose click sets the shared visible state to false; the Close icon has
 * no content description. The click lambda is remembered without keys, so the instance from the
 * first composition is kept across recompositions.
 */
package com.velrovan.rsvbible.view.texttospeech

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class TexttospeechTexttospeechClosure2x1x1x3x1x2(
    private val visible: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = remember { { visible.value = false } },
            content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
        )
    }
}
