/*
 * Composable label for the first option of the audio/text-to-speech chooser. It draws the option1
 * string resource as centered black text in the regular font, padded 11 dp from the top.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

class ChooseAudioTexttospeechChooseAudioTexttospeechClosure2x1x1x2(private val mainActivity: MainActivity): @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        // The string is read from mainActivity's resources each time this composes, so it follows
        // the activity's current configuration. The size is utils.default_fontSize passed through
        // nonScaledSp.
        Text(
            text = mainActivity.resources.getString(R.string.choose_audio_texttospeech_option1),
            color = Color.Black,
            modifier = Modifier.padding(top = 11.dp),
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(R.font.regular)),
            fontSize = utils.default_fontSize.nonScaledSp
        )
    }

}
