/*
 * Offset provider that ignores the density and always returns IntOffset(10, -120): 10 to the right
 * and 120 up.
 */
package com.velrovan.rsvbible.view.texttospeech

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal object TexttospeechTexttospeechClosure2x1x1x2 : (Density) -> IntOffset {
            override fun invoke(densitys: Density): IntOffset {
                val xOffset = IntOffset(10, -120)
                return xOffset
            }
        }
