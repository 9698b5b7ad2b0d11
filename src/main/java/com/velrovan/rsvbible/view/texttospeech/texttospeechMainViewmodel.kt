/*
 * Reads Bible verses aloud with Android TextToSpeech, one verse per utterance, and highlights the
 * words being spoken. textToSpeech stores the text and builds a fresh engine. onInit sets the
 * language, speaks the stored text and attaches a progress listener. That listener writes
 * highlighted text into the shared text state and, when a verse finishes, moves tts_index on and
 * calls textToSpeech again for the next verse. pressNextChapter and actionHandle reset tts_index
 * and either stop or restart playback depending on pause.
 */
package com.velrovan.rsvbible.view.texttospeech

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.text
import com.velrovan.rsvbible.view.home.tts_index
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.util.Locale

class texttospeechMainViewmodel : ViewModel(), TextToSpeech.OnInitListener {

    /**
     * Null until the first textToSpeech call with a context, and null again after onCleared; every
     * other call uses safe access or !! on it.
     */
    var textToSpeech: TextToSpeech? = null
    /**
     * Compose state backing syncCompleted, so UI that reads it recomposes when the listener sets
     * it true or pressNextChapter sets it false.
     */
    private val syncCompletedState = mutableStateOf(false)
    var syncCompleted: Boolean
        get() = syncCompletedState.value
        set(value) {
            syncCompletedState.value = value
        }
    /**
     * Engine package passed to the TextToSpeech constructor to pick which installed engine is
     * used.
     */
    var googleTtsPackage:String="com.google.android.tts"
    /**
     * Holds the text until onInit runs, because the engine can only be configured and spoken to
     * from that callback.
     */
    var content: String = ""

    fun isSpeaking(): Boolean {
        return textToSpeech?.isSpeaking ?: false
    }

    /**
     * Does nothing when context is null; otherwise replaces the engine, which later triggers
     * onInit on this object.
     */
    fun textToSpeech(context: Context?=null, speckhWord: String) {
        if (context != null) {

            this.content = speckhWord

            // The old engine is shut down before the new one is assigned, so only the newest
            // instance is kept.
            textToSpeech?.shutdown()
            textToSpeech = TextToSpeech(context, this, googleTtsPackage)
            textToSpeech?.setSpeechRate(range.value.toFloat())
            textToSpeech?.setPitch(pitch.value.toFloat())

            val map = HashMap<String, String>()
            map[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "UniqueID"
            textToSpeech?.speak(speckhWord, TextToSpeech.QUEUE_FLUSH, map)


        }
    }

    /**
     * Runs once per engine creation, so a new listener is attached for every verse; list stays
     * null when utils.activity is null.
     */
    override fun onInit(status: Int) {
        println("Comming Inside view")
        var list : List<verse>? = emptyList()
        val verse_Viewmodel: verse_viewModel? =
            utils.activity?.let { ViewModelProvider(it).get(verse_viewModel::class.java) }

         list  = verse_Viewmodel?.versebybook(utils.booknum.value,chapernum.value)
        if (status == TextToSpeech.SUCCESS) {
            // Only "ar", "he-IL" and "ur" change the language; any other saved code leaves the
            // engine's default locale.
            if(utils.activity?.let { utils.sharedHelper.getString(it,
                    utils.texttospeechlanguagecode) }=="ar")
            {
                textToSpeech!!.language = Locale.forLanguageTag("ar")
            }

            if(utils.activity?.let { utils.sharedHelper.getString(it,
                    utils.texttospeechlanguagecode) }=="he-IL")
            {
                textToSpeech!!.language = Locale.forLanguageTag("he-IL")
            }
            if(utils.activity?.let { utils.sharedHelper.getString(it,
                    utils.texttospeechlanguagecode) }=="ur")
            {
                textToSpeech!!.language = Locale.forLanguageTag("ur")
            }


            val map = HashMap<String, String>()
            map[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "UniqueID"
            // All utterances share the id "UniqueID", and QUEUE_FLUSH drops anything still queued.
            textToSpeech!!.speak(content, TextToSpeech.QUEUE_FLUSH, map)

            textToSpeech!!.setOnUtteranceProgressListener(object :
                UtteranceProgressListener() {

                override fun onStart(s: String?) {
                    if (!textToSpeech?.isSpeaking!!) {

                        textToSpeech?.setSpeechRate(range.value.toFloat())
                        textToSpeech?.setPitch(pitch.value.toFloat())
                    }
                }

                override fun onBeginSynthesis(
                    utteranceId: String?,
                    sampleRateInHz: Int,
                    audioFormat: Int,
                    channelCount: Int
                ) {
                    super.onBeginSynthesis(utteranceId, sampleRateInHz, audioFormat, channelCount)
                    // Marks that audio synthesis has started for the current utterance.
                    syncCompleted = true
                }

                override fun onRangeStart(
                    utteranceId: String?,
                    start: Int,
                    end: Int,
                    frame: Int
                ) {
                    super.onRangeStart(utteranceId, start, end, frame)
                    if (verse_Viewmodel != null) {
                        // The list is reloaded on each range callback so it follows the current
                        // book and chapter values.
                        list  = verse_Viewmodel.versebybook(utils.booknum.value,chapernum.value)
                    }
                    if (list!!.isNotEmpty()) {
                        // Highlights only when end is inside the verse; for example, with content
                        // "In the beginning", start 3 and end 6 make "the" bold on a #fff3a6
                        // background.
                        if (list!![tts_index.value].content.length > end) {
                            // highlight the range of the verse currently being spoken
                            utils.activity?.runOnUiThread {
                                val word = buildAnnotatedString {
                                    append(list!![tts_index.value].content)
                                    if (start >= 0 && end >= 0) {
                                        addStyle(
                                            style = SpanStyle(
                                                background = Color(
                                                    android.graphics.Color.parseColor(
                                                        "#fff3a6"
                                                    )
                                                ),
                                                fontWeight = FontWeight.Bold
                                            ),
                                            (if (list!![tts_index.value].content.length > end && start >= 0) start else 0),
                                            (if (list!![tts_index.value].content.length > end) end else (list!![tts_index.value].content.length) - 1),
                                        )
                                    }

                                }
                                text.value = word
                                start_for_text_sentences = start
                                // Stores end plus the span length, so start 3 and end 6 give 9.
                                startsample.value = end + (end - start)
                            }
                        }
                    }
                }

                // Rate and pitch are reapplied from range and pitch so later changes take effect.
                override fun onDone(p0: String?) {
                    textToSpeech!!.setSpeechRate(range.value.toFloat())
                    textToSpeech!!.setPitch(pitch.value.toFloat())
                    // At the last verse the chain stops and pause is set false; otherwise the next
                    // verse is spoken.
                    if (tts_index.value == list!!.size - 1) {
                        if (verse_Viewmodel != null) {
                            list  = verse_Viewmodel.versebybook(utils.booknum.value,chapernum.value) as ArrayList<verse>
                        }
                        pause.value = false
                    } else {
                        if (textToSpeech != null) {
                            // Advancing the index before calling textToSpeech makes the new engine
                            // speak list[tts_index], and the plain text is shown until its first
                            // range callback.
                            tts_index.value = tts_index.value + 1
                            utils.activity?.let {
                                textToSpeech(
                                    it,
                                    list!![tts_index.value].content
                                )
                            }
                            text.value = AnnotatedString(list!![tts_index.value].content)

                        }
                    }
                }

                override fun onError(p0: String?) {


                }
            })

        }
    }

    /**
     * Stops the current utterance but keeps the engine.
     */
    fun StopSpeech() {
        textToSpeech?.stop()
    }

    /**
     * Releases the engine when the ViewModel is destroyed, so later calls find it null.
     */
    override fun onCleared() {
        textToSpeech?.shutdown()
        textToSpeech = null
        super.onCleared()
    }
    fun pressNextChapter(
        mainActivity: MainActivity? = null,
        verse: String,
        scrollToTop: (() -> Unit)? = null
    ) {
        // Does nothing unless an engine already exists and an activity is given.
        if (textToSpeech != null && mainActivity!=null ) {

            syncCompleted=false
            // When APPTYPE is not 2, the saved current verse is reset to 0, read back into
            // tts_index, the verse is shown, the view is scrolled and the chapter number is saved.
            if(utils.APPTYPE!=2)
            {
                utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse, 0)
                tts_index.value = utils.sharedHelper.getInt(mainActivity, utils.tts_currentverse)
                text.value = AnnotatedString(if (verse.isEmpty()) "" else verse)
                scrollToTop?.invoke()
                utils.sharedHelper.putInt(mainActivity, utils.chapternum, chapernum.value)
                verseIndex.value = 0
            }
            actionHandle(verse,mainActivity)
        }
    }

    /**
     * Applies the given value as the engine's speech rate; does nothing when there is no engine.
     */
    fun setPictchRate(pitch: Float) {
        textToSpeech?.setSpeechRate(pitch)
    }

    /**
     * When pause is false, speech stops and the first verse is shown. When pause is true and an
     * engine exists, playback restarts from index 0 with textvalue.
     */
    fun actionHandle( textvalue: String,mainActivity: MainActivity) {
        if (!pause.value) {
            textToSpeech?.stop()
            tts_index.value = 0
            text.value = AnnotatedString(if (textvalue.isEmpty()) "" else textvalue)

        } else {
            if(textToSpeech!=null) {
                tts_index.value = 0
                textToSpeech?.stop()
                textToSpeech(mainActivity,textvalue)
            }
        }
    }

    fun pressPrevChapter(
        mainActivity: MainActivity? = null,
        verse: String,
        scrollToTop: (() -> Unit)? = null
    ) {



    }
}
