/*
 * Draws the speech-rate panel as content for an AnimatedVisibility, whose scope it takes and
 * leaves unused. Each rate label gets its own click object, built from the same view model,
 * activity, verse list, current index and visibility state. Those values are all the handler needs
 * to restart speech and hide the panel. A separate closure, given only the visibility state, draws
 * the close control beside the column of rates.
 */
package com.velrovan.rsvbible.view.texttospeech

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity

/**
 * Speech-rate panel shown over the reader: the rates 2, 1.5, 1 and 0.5 (each restarts the current verse at
 * that rate) and a close button.
 */
internal class TexttospeechTexttospeechClosure2x1x1x3(
    private val texttospeechViewmodel: texttospeechMainViewmodel,
    private val mainActivity: MainActivity,
    private val list: List<verse>,
    private val index: MutableState<Int>,
    private val visible: MutableState<Boolean>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Card(elevation = 4.dp) {
            Row {
                Column {
                    // Each label has its own handler class, so a label that moves must take its
                    // handler with it, or a tap would set a different rate.
                    Text("2x", Modifier.clickable(onClick = TexttospeechTexttospeechClosure2x1x1x3x1x1x1(texttospeechViewmodel, mainActivity, list, index, visible)).padding(10.dp))
                    Text("1.5x", Modifier.clickable(onClick = TexttospeechTexttospeechClosure2x1x1x3x1x1x3(texttospeechViewmodel, mainActivity, list, index, visible)).padding(10.dp))
                    Text("1x", Modifier.clickable(onClick = TexttospeechTexttospeechClosure2x1x1x3x1x1x5(texttospeechViewmodel, mainActivity, list, index, visible)).padding(10.dp))
                    Text("0.5x", Modifier.clickable(onClick = TexttospeechTexttospeechClosure2x1x1x3x1x1x7(texttospeechViewmodel, mainActivity, list, index, visible)).padding(10.dp))
                }
                // Invoked at once rather than passed as a lambda, so the close control is composed
                // inside this Row, to the right of the rate column.
                TexttospeechTexttospeechClosure2x1x1x3x1x2(visible)()
            }
        }
    }
}
