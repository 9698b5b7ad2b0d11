/*
 * Renders an optional bottom sheet and, separately, composes the texttospeech and
 * audiobible_design composables when their shared preferences allow it. The sheet is visible only
 * while home.chooseaudiotexttospeechsheet is true. It holds up to three cards: one gated on the
 * audio Bible preferences, one gated on the text-to-speech preferences plus the verse list, and
 * one shown every time and tinted with the computed bar colour. Every preference is read through
 * sharedHelper on each recomposition, so a changed setting takes effect the next time this
 * composable recomposes.
 */
package com.velrovan.rsvbible.view

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.ui.theme.shadow
import com.velrovan.rsvbible.view.texttospeech.texttospeech
import com.velrovan.rsvbible.view.texttospeech.texttospeechMainViewmodel
import com.velrovan.rsvbible.view.utils.Companion.audio_bible_basepath_type
import com.velrovan.rsvbible.view.utils.Companion.audio_bible_baseurl
import com.velrovan.rsvbible.view.utils.Companion.audiobibleisenable
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.texttospeechisenable
import com.velrovan.rsvbible.view.utils.Companion.texttospeechlanguagecode
import com.velrovan.rsvbible.view.utils.Companion.theme

/**
 * The MutableState parameters are handed to the click-handler factories and to the two player
 * composables, so those callees can read and change state the caller also observes.
 */
@Composable
fun choose_audio_texttospeech(
    booknum: MutableState<Int>,
    chapernum: MutableState<Int>,
    mainActivity: MainActivity,
    tts_index: MutableState<Int>,
    text: MutableState<AnnotatedString>,
    audiovisibale: MutableState<Boolean>,
    texttospeechviewmodel: texttospeechMainViewmodel,
    previousChapteronClick: () -> Unit,
    NextChapteronClick: () -> Unit,
    list: List<verse>,
) {
    val context = LocalContext.current
    // The dark-mode flag takes precedence over any stored theme. The result is an
    // android.graphics.Color int, which is wrapped in ComposeColor only where the last card uses
    // it.
    val barcolor  = if (sharedHelper.getBoolean(mainActivity, dark)) {

        Color.parseColor("#000000")
    } else { if (sharedHelper.getString(mainActivity, theme).isNullOrEmpty()) {
        // With no stored theme, the fallback depends on utils.APPTYPE. Type 1 picks one of two
        // values depending on whether utils.APPTHEME equals 5, and any other type gets a single
        // fixed value.
        if (utils.APPTYPE == 1) Color.parseColor(if (utils.APPTHEME == 5) "#043153" else "#3e54af") else Color.parseColor(
            "#009000"
        )
    } else {
        // The stored theme string goes straight to Color.parseColor, which throws
        // IllegalArgumentException if the string is not a colour it can parse.
        Color.parseColor(sharedHelper.getString(mainActivity, theme))

    }
}

    // Full-screen dimmed backdrop, while the sheet is open; tapping outside the sheet runs the close handler.
    if (com.velrovan.rsvbible.view.home.chooseaudiotexttospeechsheet.value) Box(modifier =  Modifier
        .fillMaxSize()
        .background(shadow)
        .clickable (onClick = ChooseAudioTexttospeechChooseAudioTexttospeechClosure)
    )
    {
        // Alignment.BottomCenter pins the sheet to the bottom of the full-screen Box.
        Card(
            modifier = Modifier.align(Alignment.BottomCenter),
            backgroundColor = ComposeColor(Color.parseColor("#73A2A1A1")),
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(ComposeColor(Color.parseColor("#73A2A1A1")))
            ) {
                // The sheet reads preferences through LocalContext, while the code after the sheet
                // reads them through mainActivity.
                Spacer(modifier = Modifier.padding(bottom = 25.dp))
                // audio bible option is offered only when it is enabled and fully configured
                if (!sharedHelper.getString(context, audiobibleisenable).isNullOrEmpty()) {
                    if (!sharedHelper.getString(context, audio_bible_baseurl).isNullOrEmpty()) {
                        // The audio card needs three conditions: audiobibleisenable is non-empty
                        // and not "0", audio_bible_baseurl is non-empty, and
                        // audio_bible_basepath_type is non-empty.
                        if (!sharedHelper.getString(context, audio_bible_basepath_type).isNullOrEmpty()
                            && sharedHelper.getString(context, audiobibleisenable) != "0"
                        ) {
                            // Each onClick comes from a factory call that captures the state it is
                            // given, so the handler works on the same audiovisibale instance the
                            // caller owns.
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(
                                        onClick = ChooseAudioTexttospeechChooseAudioTexttospeechClosure2x1x1x1(
                                            audiovisibale,
                                            mainActivity
                                        )
                                    )
                                    .height(50.dp),
                                shape = RoundedCornerShape(10.dp),
                                backgroundColor = ComposeColor.White
                            ) {
                                // The factory returns a composable lambda, and the trailing ()
                                // invokes it immediately so its content composes inside this Card.
                                ChooseAudioTexttospeechChooseAudioTexttospeechClosure2x1x1x2(mainActivity)()
                            }
                        }
                    }
                }
                // Because of its own condition, the text-to-speech card can appear even when the
                // audio card above it is absent.
                Spacer(modifier = Modifier.padding(bottom = 5.dp))
                // text to speech option needs verses, a valid index and a configured language
                if (list.isNotEmpty() && list.size > tts_index.value
                    && !sharedHelper.getString(context, texttospeechisenable).isNullOrEmpty()
                    && !sharedHelper.getString(context, texttospeechlanguagecode).isNullOrEmpty()
                    && sharedHelper.getString(context, texttospeechisenable) != "0"
                ) {
                    // The size check keeps tts_index inside the list's upper bound. For example,
                    // with 5 verses an index of 4 shows the card and an index of 5 hides it; an
                    // empty list always hides it.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = ChooseAudioTexttospeechChooseAudioTexttospeechClosure2x1x1x3(
                                    list,
                                    tts_index,
                                    texttospeechviewmodel,
                                    mainActivity
                                )
                            )
                            .height(50.dp),
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = ComposeColor.White
                    ) {
                        ChooseAudioTexttospeechChooseAudioTexttospeechClosure2x1x1x4(mainActivity)()
                    }
                }
                Spacer(modifier = Modifier.padding(bottom = 25.dp))
                // This card has no condition, so the sheet always offers at least this one action.
                // It is the only card that uses barcolor.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = ChooseAudioTexttospeechChooseAudioTexttospeechClosure2x1x1x5)
                        .height(46.dp),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = ComposeColor(barcolor)
                ) {
                    // As with the other cards, the content comes from a lambda that the factory
                    // returns and that is invoked in place.
                    ChooseAudioTexttospeechChooseAudioTexttospeechClosure2x1x1x6(mainActivity)()
                }
                Spacer(modifier = Modifier.padding(bottom = 10.dp))
            }
        }
    }

    // This sits outside the sheet's if, so texttospeech stays in the composition whether or not
    // the sheet is open. It uses the same enable flag and language code as the sheet's option but
    // does not check the verse list.
    if (!sharedHelper.getString(mainActivity, texttospeechisenable).isNullOrEmpty()) {
        if (!sharedHelper.getString(mainActivity, texttospeechlanguagecode).isNullOrEmpty()
            && sharedHelper.getString(mainActivity, texttospeechisenable) != "0"
        ) {
            // The chapter callbacks are passed through unchanged, so texttospeech can trigger the
            // caller's chapter navigation.
            texttospeech(
                booknum,
                chapernum,
                mainActivity,
                tts_index,
                text,
                texttospeechviewmodel,
                previousChapteronClick,
                NextChapteronClick
            )
        }
    }
    // These checks repeat the sheet's audio conditions, keeping audiobible_design composed
    // independently of the sheet's visibility.
    if (!sharedHelper.getString(mainActivity, audiobibleisenable).isNullOrEmpty()) {
        if (!sharedHelper.getString(mainActivity, audio_bible_baseurl).isNullOrEmpty()
            && sharedHelper.getString(mainActivity, audio_bible_baseurl) != ""
        ) {
            if (!sharedHelper.getString(mainActivity, audio_bible_basepath_type).isNullOrEmpty()
                && sharedHelper.getString(mainActivity, audiobibleisenable) != "0"
            ) {
                // audiovisibale is the same state passed to the audio card's click factory, so
                // both callees read and write one shared value.
                audiobible_design(mainActivity, booknum, chapernum, audiovisibale)
            }
        }
    }
}
