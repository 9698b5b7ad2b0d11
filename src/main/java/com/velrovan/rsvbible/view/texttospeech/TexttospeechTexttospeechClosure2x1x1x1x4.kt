/*
 * Composable lambda that shows textvalue for the given mainActivity, so it can be passed as slot
 * content.
 */
package com.velrovan.rsvbible.view.texttospeech

import androidx.compose.runtime.Composable
import com.velrovan.rsvbible.MainActivity

internal class TexttospeechTexttospeechClosure2x1x1x1x4(
    private val mainActivity: MainActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        textvalue(mainActivity)
    }
}
