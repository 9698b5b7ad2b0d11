/*
 * Renders the read-aloud panel, which speaks one verse of the open chapter at a time through the
 * view model's TextToSpeech engine and lets the user step between verses or chapters. texttospeech
 * draws the bottom sheet only while texttospeechpopup is true. It syncs stored pitch and speed
 * with the file-level state and hands the chapter's verse list, the shared index and a busy flag
 * to playpauseicons. playpauseicons moves index, rewrites the shared text state, flips pause and
 * restarts speech, while textvalue reads text and tts_index to show the verse. The file-level
 * pause flag means "speaking", and every path that stops speech from outside the buttons resets
 * it. Theme 8 uses the outer arrows for verses, while other themes use them for chapters and add
 * inner arrows for verses.
 */
package com.velrovan.rsvbible.view.texttospeech

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.shadow
import com.velrovan.rsvbible.view.AutoResizeText
import com.velrovan.rsvbible.view.ComposableLifecycle
import com.velrovan.rsvbible.view.home.FontSizeRange
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.home.text
import com.velrovan.rsvbible.view.home.texttospeechpopup
import com.velrovan.rsvbible.view.home.tts_index
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.utils.Companion.APPTHEME
import com.velrovan.rsvbible.view.utils.Companion.default_fontSize
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.tts_currentverse
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A plain var, not Compose state. Every verse-step click sets it true and textvalue clears it, so
 * changing it alone does not trigger recomposition; it only takes effect on the next recomposition
 * caused by other state.
 */
var nextclicked=false
/**
 * Verse-forward clicks set this to -1. textvalue clears nextclicked only while this is 0, so after
 * a forward step nextclicked stays set until this value is back at 0.
 */
var start_for_text_sentences=0
/**
 * Despite the name, true means speech is running: the play button sets it true when it starts a
 * verse and false when it stops, and the centre icon shows pause while it is true.
 */
var pause = mutableStateOf(false)
/**
 * Scroll offset in pixels that textvalue animates its verse column to each time the shared text
 * changes.
 */
var startsample = mutableStateOf(0)
/**
 * Pitch and speed are kept as strings that default to "1". texttospeech writes them into shared
 * preferences on each composition of the open panel, and range is shown on the speed chip, e.g.
 * "1x".
 */
var pitch= mutableStateOf("1")
var range= mutableStateOf("1")

/**
 * The panel for reading the chapter aloud. index is the 0-based verse position shared with
 * playpauseicons. The text and chapernum parameters shadow the imported home-screen states of the
 * same names, which is why the chapter arrows name the home chapernum in full.
 */
@Composable
fun texttospeech(booknum: MutableState<Int>, chapernum: MutableState<Int>, mainActivity: MainActivity, index: MutableState<Int>, text: MutableState<AnnotatedString>, texttospeechviewmodel: texttospeechMainViewmodel, previousChapteronClick: () -> Unit, NextChapteronClick: () -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    val textToSpeech = texttospeechviewmodel.textToSpeech
    val apply_status = remember {
        mutableStateOf(false)
    }
    // This runs on every recomposition while the popup is hidden, so closing the panel stops any
    // verse in progress and clears pause; the play icon then shows when the panel reopens.
    if (!texttospeechpopup.value) {
       apply_status.value=false
       // The engine reference is nullable, so every use in this file checks it or goes through a
       // safe call.
       if (textToSpeech!=null){
           if (textToSpeech.isSpeaking){
               textToSpeech.stop()
               pause.value=false
           }
       }
    }
    if (texttospeechpopup.value){
    Box(modifier = Modifier
        .fillMaxSize()
        .background(shadow).noRippleClickable(onClick = TexttospeechTexttospeechClosure), contentAlignment = Alignment.TopStart){

        // This becomes the busy flag of playpauseicons: every button there sets it true on click
        // and is disabled while it is true, and the IO coroutine launched on each click receives
        // it.
        val Viewmodel_status =  remember {
            mutableStateOf(false)
        }

        val sharedHelper= utils.sharedHelper
        val context= mainActivity
        // When no pitch is stored yet, "1" is seeded and loaded into the shared state; speed below
        // is handled the same way.
        if(sharedHelper.getString(context,utils.pitch)==""){
            utils.sharedHelper.putString(context, utils.pitch,"1")
            pitch.value=utils.sharedHelper.getString(context, utils.pitch)!!
        }

        if(utils.sharedHelper.getString(context, utils.speed)==""){
            utils.sharedHelper.putString(context, utils.speed,"1")
            range.value=utils.sharedHelper.getString(context, utils.speed)!!
        }

            // This write-back is unconditional: the in-memory pitch and range overwrite whatever
            // preferences hold and are then read back. After this block both agree, and any change
            // to the state is persisted on the next recomposition of the panel.
            utils.sharedHelper.putString(context, utils.pitch, pitch.value)
            pitch.value=utils.sharedHelper.getString(context, utils.pitch)!!
            utils.sharedHelper.putString(context, utils.speed, range.value)
            range.value=utils.sharedHelper.getString(context, utils.speed)!!

        // Both view models are scoped to the activity, so each recomposition gets the same
        // instances that other screens using mainActivity get.
        val verseViewModel = ViewModelProvider(mainActivity).get(verse_viewModel::class.java)
        val bibleViewModel = ViewModelProvider(mainActivity).get(BibleViewModel::class.java)
        val interactionSource = remember {
            MutableInteractionSource()
        }
        val isDragged = interactionSource.collectIsDraggedAsState()
        val dragged = remember {
            mutableStateOf(false)
        }
        // The verses of the open book and chapter. index, the "verse n/m" counter and every spoken
        // string are looked up in this list.
        val bookTabcontent = verseViewModel.versebybook(booknum = booknum.value, chapternum = chapernum.value)
        // The number of chapters in the book, used to enable the next-chapter arrows here and in
        // playpauseicons.
        val chapterCount=bibleViewModel.getChapterCount(booknum.value)

        val visible= remember {
            mutableStateOf(false)
        }
        // a drag or a detected shake while speaking restarts the current verse
        var restart_speech = false
        // This acts only while speaking: it clears pause, stops the engine and flags a restart.
        // The dragged check below does the same, so if both are true in one pass the verse is
        // still restarted only once.
        if (pause.value && isDragged.value) {
            pause.value = false
            if (textToSpeech != null) {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                }
            }
            restart_speech = true
        }
        if (pause.value && dragged.value) {
            pause.value = false
            if (textToSpeech != null) {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                }
            }
            restart_speech = true
        }

        // A restart speaks the verse at index from its start and sets pause back to true, so the
        // button keeps showing pause. When index is -1 or past the end, e.g. index 31 in a
        // 31-verse chapter, an empty string is spoken.
        if (restart_speech) {
            if (textToSpeech != null) {
                texttospeechviewmodel.textToSpeech(context,if (bookTabcontent.size>index.value && index.value != -1) (bookTabcontent[index.value].content) else "")
                pause.value = true
            }
        }



        // The sheet is pinned to the bottom of the shaded overlay; taps on the overlay outside the
        // sheet go to the overlay's own click handler.
        Card(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .align(Alignment.BottomCenter), shape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp
        ), backgroundColor = Color.White, elevation = 0.dp){

            Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart) {
                Column(modifier = Modifier.padding(start = 10.dp, end = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                    Spacer(modifier = Modifier.padding(7.dp))
                    // Theme 8 gets a title row plus a second row with chapter arrows and the
                    // counter; other themes put the counter, title and close button on one row.
                    if (APPTHEME==8){
                        Row(modifier = Modifier
                            .fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                            Spacer(modifier = Modifier.size(30.dp))
                            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center){

                                // The book title shrinks between 5 and 15 unscaled sp so that long
                                // names fit the remaining width.
                                AutoResizeText(text = bibleViewModel.getBookname(booknum.value).toString(),
                                    fontSizeRange = FontSizeRange(5.nonScaledSp, 15.nonScaledSp), modifier = Modifier
                                        .align(Alignment.Center), color = Color.Black, fontWeight = FontWeight.ExtraBold, fontFamily =  FontFamily(Font(R.font.regular)) , textAlign = TextAlign.Center)

                            }
                            // The close handler is built from the view model and the activity; the
                            // theme-8 layout and the other layout each build their own.
                            IconButton(onClick = TexttospeechTexttospeechClosure2x1x1x1x1x2(texttospeechviewmodel,mainActivity)) {
                                Icon(imageVector = Icons.Default.Close, contentDescription ="")

                            }
                        }
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){

                            Row(modifier=Modifier.align(Alignment.CenterStart), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                                // This reads the home-screen chapernum by its full name because
                                // the parameter of the same name shadows it. The arrow is disabled
                                // on the first chapter (index 0).
                                IconButton(onClick = previousChapteronClick, enabled = com.velrovan.rsvbible.view.home.chapernum.value != 0) {
                                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription ="")

                                }
                                // The chapter label is 1-based and zero-padded below 10: chapernum
                                // 4 shows " Chapter 05" and chapernum 9 shows " Chapter 10".
                                // Tablets use default_fontSize and a 150 dp width, phones use 12
                                // sp and 100 dp.
                                Text(text = " Chapter "+if (chapernum.value + 1 > 9) (chapernum.value + 1).toString() else ("0"+(chapernum.value + 1)), color = Color.LightGray, fontSize = if (utils.isTabDevice(context)) default_fontSize.nonScaledSp else 12.nonScaledSp, fontFamily = FontFamily(
                                    Font(R.font.regular)
                                ), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, modifier = Modifier.width(if (utils.isTabDevice(context)) 150.dp else 100.dp))
                                // The arrow is enabled while a later chapter exists: with 50
                                // chapters, index 48 enables it and index 49 disables it.
                                IconButton(onClick = NextChapteronClick, enabled = chapterCount - 1 > com.velrovan.rsvbible.view.home.chapernum.value) {
                                    Icon(imageVector = Icons.Default.ArrowForward, contentDescription ="")

                                }
                            }
                            Row(modifier = Modifier
                                .wrapContentWidth()
                                .align(Alignment.CenterEnd), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                                Text(text = "verse ", color = Color.LightGray, fontSize = default_fontSize.nonScaledSp, fontFamily = FontFamily(
                                    Font(R.font.regular)
                                ), fontWeight = FontWeight.Bold, modifier = Modifier.width(60.dp))

                                // Shows the 1-based position over the chapter length, e.g. index 0
                                // of 31 verses shows "1/31", and index -1 would show "0/31".
                                Text(text = "${index.value+1}/${bookTabcontent.size}", color = Color.LightGray, fontSize = default_fontSize.nonScaledSp, fontFamily = FontFamily(
                                    Font(R.font.regular)
                                ), fontWeight = FontWeight.Bold, modifier = Modifier.width(80.dp))

                            }
                        }
                    }
                    else{
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){

                            Row(modifier=Modifier.wrapContentWidth().align(Alignment.CenterStart), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                                Text(text = "verse ", color = Color.LightGray, fontSize = default_fontSize.nonScaledSp, fontFamily = FontFamily(
                                    Font(R.font.regular)
                                ), fontWeight = FontWeight.Bold, modifier = Modifier.width(60.dp))


                                Text(text = "${index.value+1}/${bookTabcontent.size}", color = Color.LightGray, fontSize = default_fontSize.nonScaledSp, fontFamily = FontFamily(
                                    Font(R.font.regular)
                                ), fontWeight = FontWeight.Bold, modifier = Modifier.width(80.dp))

                                // The title takes whatever width is left after the counter and the
                                // 40 dp close button.
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart){

                                    AutoResizeText(text = bibleViewModel.getBookname(booknum.value).toString(),
                                        fontSizeRange = FontSizeRange(5.nonScaledSp, 15.nonScaledSp), color = Color.Black, fontWeight = FontWeight.ExtraBold, fontFamily =  FontFamily(Font(R.font.regular)) , textAlign = TextAlign.Center)

                                }
                                    IconButton(onClick = TexttospeechTexttospeechClosure2x1x1x1x3x1x2(texttospeechviewmodel,mainActivity),modifier = Modifier.size(40.dp)) {
                                        Icon(imageVector = Icons.Default.Close, contentDescription ="")

                                    }
                            }
                        }

                    }

                    Spacer(modifier = Modifier.padding(5.dp))

                    // The verse display card. Its content comes from the closure built with the
                    // activity; it is white on theme 8 and light blue otherwise.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp), backgroundColor = if (APPTHEME==8) Color.White else Color(
                            android.graphics.Color.parseColor("#E7F0FF")
                        ), elevation = 0.dp, shape = RoundedCornerShape(5.dp), border = BorderStroke(
                            1.dp,
                            Color.LightGray
                        ), content = { TexttospeechTexttospeechClosure2x1x1x1x4(mainActivity)() }
                    )
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Box(
                            modifier = Modifier
                                .clickable(onClick = remember {
                                    // remember keeps one click lambda for the life of this
                                    // composable, so recompositions do not hand the clickable a
                                    // new handler. The lambda is given visible, the flag that
                                    // shows the speed overlay below.
                                    TexttospeechTexttospeechClosure2x1x1x1x5x1x1(visible)
                                })
                                .clip(
                                    if (APPTHEME==8) RoundedCornerShape(
                                        8.dp
                                    ) else RoundedCornerShape(
                                        0.dp
                                    )
                                )
                                .width(50.dp)
                                .height(30.dp)
                                .align(Alignment.CenterStart)
                                .background(if (APPTHEME==8) Color.LightGray else Color.White)
                                .border(2.dp, if (APPTHEME==8) Color.White else Color(
                                    android.graphics.Color.parseColor("#59A1D8")
                                ), RoundedCornerShape(8.dp))
                        ) {
                            Row(
                                modifier = Modifier.align(Alignment.Center),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // The current speed string with an "x" suffix, "1x" by default.
                                Text(
                                    text = "${range.value}x",
                                    modifier = Modifier.padding(start = 3.dp),
                                    fontSize = 13.nonScaledSp
                                )
                                if (APPTHEME==8){
                                    Icon(
                                        imageVector = Icons.Rounded.KeyboardArrowDown,
                                        contentDescription = null,
                                        modifier = Modifier.padding(start = 3.dp)
                                    )
                                }
                                else {
                                    Icon(
                                        painterResource(id = R.drawable.down),
                                        contentDescription = null,
                                        modifier = Modifier.padding(start = 3.dp)
                                    )
                                }
                            }
                        }



                        Row(
                            modifier = Modifier
                                .align(Alignment.Center), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                            // The transport row is centred in the box. It gets the chapter's
                            // verses and the chapter count so it can bound the verse index and the
                            // next-chapter arrow.
                            playpauseicons(index,Viewmodel_status,mainActivity,texttospeechviewmodel,bookTabcontent, previousChapteronClick, NextChapteronClick, chapterCount,coroutineScope)

                        }
                    }
                    Spacer(modifier = Modifier.padding(10.dp))
                }
                // The speed overlay is anchored at the card's bottom-left and shifted by the
                // offset closure. It fades in and out with visible and is given the view model,
                // verses, index and visible.
                AnimatedVisibility(
                    visible = visible.value,
                    modifier = Modifier
                        .offset(TexttospeechTexttospeechClosure2x1x1x2)
                        .align(Alignment.BottomStart),
                    enter = fadeIn(),
                    exit = fadeOut(),
                    content = { TexttospeechTexttospeechClosure2x1x1x3(texttospeechviewmodel, mainActivity, bookTabcontent, index, visible)(this) }
                )
            }
        }
    }
        // This observer is registered only while the panel is shown: when the activity pauses,
        // speech stops and pause is cleared, so returning shows the play icon.
        ComposableLifecycle { source, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                textToSpeech?.stop()
                pause.value = false
            }
        }
    }
}

/**
 * The transport row for verse playback. pastandprevious_status is a busy flag: each click sets it
 * true, which disables the buttons that check it, and the IO coroutine launched on the click
 * receives the flag. index is a 0-based position into list. Here text and chapernum resolve to the
 * imported home-screen states, not to texttospeech's parameters.
 */
@Composable
fun playpauseicons(
    index: MutableState<Int>,
    pastandprevious_status: MutableState<Boolean>,
    mainActivity: MainActivity,
    texttospeechviewmodel: texttospeechMainViewmodel,
    list: List<verse>,
    prevChapterOnClik: () -> Unit,
    nextChapteronClick: () -> Unit,
    totalChapterCount: Int,
    coroutineScope: CoroutineScope
) {

        // With no verses the row is not drawn, and speech is stopped on every such recomposition.
        if (list.isNotEmpty()){
        Row(modifier = Modifier.background(color = Color.White), horizontalArrangement = Arrangement.spacedBy(15.dp), verticalAlignment = Alignment.CenterVertically){

            // On theme 8 this steps back one verse and needs the busy flag clear and index above
            // 0. On other themes it goes to the previous chapter and is enabled on any chapter
            // except the first, which also drives the grey tint.
            Icon(painter =  painterResource(id = R.drawable.prev), contentDescription = "", modifier = Modifier.clickable(enabled = if (APPTHEME==8) pastandprevious_status.value==false && index.value != 0 else if(chapernum.value != 0) true else false, onClick = {
                if (APPTHEME==8){
                    // Clearing syncCompleted makes the centre spinner show while speaking until
                    // the view model sets it again.
                    texttospeechviewmodel.syncCompleted = false
                    pastandprevious_status.value= true
                    nextclicked=true
                    coroutineScope.launch(Dispatchers.IO, block = TexttospeechPlaypauseiconsClosure1x1x1(pastandprevious_status))

                    // When not speaking, the engine stops, index steps back and the new verse is
                    // shown without being spoken. When speaking, index steps back first and then
                    // the engine stops and speaks the new verse, so playback continues from it.
                    if (!pause.value) {
                        if (texttospeechviewmodel.textToSpeech!=null){
                            texttospeechviewmodel.textToSpeech?.stop()
                        }
                        // index 3 becomes 2. The enabled check keeps this from going below 0, and
                        // the bounds checks below still map -1 to an empty string.
                        index.value -= 1
                        text.value = AnnotatedString(if (list.isNotEmpty()  && list.size > index.value && index.value != -1) (list[index.value].content) else "")

                    } else {
                        if (texttospeechviewmodel.textToSpeech!=null){
                            index.value -= 1
                            texttospeechviewmodel.textToSpeech?.stop()
                            texttospeechviewmodel.textToSpeech(mainActivity,speckhWord =  if (list.size>index.value && index.value != -1) list[index.value].content else "")
                        }
                        // stop text to speech on traverse of verse and start traverse the verse with continued manner
                        }

                    // The new position is persisted under tts_currentverse in both branches.
                    sharedHelper.putInt(mainActivity, tts_currentverse,index.value)
                    // text is rebuilt from the verse at the new index. The bold white style spans
                    // offsets 0 to 0 and so covers no characters.
                    text.value=   buildAnnotatedString {
                        append(if (list.isNotEmpty() && list.size>index.value && index.value != -1) list[index.value].content else "")
                        addStyle(SpanStyle(background = Color(android.graphics.Color.parseColor("#ffffff")), fontWeight = FontWeight.Bold),0,0)
                    }
                }
                else{
                    // Other themes hand chapter changes to the caller's callback.
                    prevChapterOnClik()
                }

            }), tint = if (APPTHEME==8) Color(android.graphics.Color.parseColor("#59A1D8")) else if (chapernum.value==0) Color.Gray else Color(android.graphics.Color.parseColor("#59A1D8")) )
            if (APPTHEME!=8){
                // Other themes: this inner left arrow does the same one-verse step back as the
                // theme-8 outer arrow, with the same order of stop, decrement, speak and persist.
                Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = "", modifier = Modifier.clickable(enabled = pastandprevious_status.value==false && index.value != 0, onClick = {
                        texttospeechviewmodel.syncCompleted = false
                        pastandprevious_status.value= true
                        nextclicked=true

                        coroutineScope.launch(Dispatchers.IO, block = TexttospeechPlaypauseiconsClosure1x2x1(pastandprevious_status))

                    if (!pause.value) {
                        if (texttospeechviewmodel.textToSpeech!=null){
                            texttospeechviewmodel.textToSpeech?.stop()
                        }
                        index.value -= 1
                        text.value = AnnotatedString(if (list.isNotEmpty()  && list.size > index.value && index.value != -1) (list[index.value].content) else "")

                    } else {
                        if (texttospeechviewmodel.textToSpeech!=null){
                            index.value -= 1
                            texttospeechviewmodel.textToSpeech?.stop()
                            texttospeechviewmodel.textToSpeech(mainActivity,speckhWord =  if (list.size>index.value && index.value != -1) list[index.value].content else "")
                        }
                        // stop text to speech on traverse of verse and start traverse the verse with continued manner
                    }

                        sharedHelper.putInt(mainActivity, tts_currentverse,index.value)
                        text.value=   buildAnnotatedString {
                            append(if (list.isNotEmpty() && list.size>index.value && index.value != -1) list[index.value].content else "")
                            addStyle(
                                SpanStyle(
                                    background = Color(
                                        android.graphics.Color.parseColor(
                                            "#ffffff"
                                        )
                                    ), fontWeight = FontWeight.Bold
                                ), 0, 0
                            )
                        }

                }), tint = Color(android.graphics.Color.parseColor("#59A1D8")))
            }
            // The centre play/pause toggle, enabled only while the busy flag is clear; each click
            // also sets the flag and launches its IO coroutine.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .clickable(enabled = pastandprevious_status.value == false, onClick = {
                        pastandprevious_status.value = true

                        coroutineScope.launch(Dispatchers.IO, block = TexttospeechPlaypauseiconsClosure1x3x1(pastandprevious_status))

                        if (texttospeechviewmodel.textToSpeech!=null){
                            // Through the safe call, isSpeaking is null only when the engine is
                            // missing, so this branch runs only when an engine exists.
                            if (texttospeechviewmodel.textToSpeech?.isSpeaking != null) {
                                // When speaking, the engine stops and pause clears. Otherwise the
                                // verse at index is started only if the engine is idle and index
                                // is in range, and pause becomes true even when index is out of
                                // range.
                                if (pause.value) {
                                    if (texttospeechviewmodel.textToSpeech?.isSpeaking!!) {
                                        texttospeechviewmodel.textToSpeech?.stop()
                                    }
                                    pause.value = false
                                } else {
                                    if (!texttospeechviewmodel.textToSpeech?.isSpeaking!!) {
                                        if (list.isNotEmpty()  && list.size > index.value && index.value != -1) {
                                            texttospeechviewmodel.textToSpeech(
                                                mainActivity,
                                                speckhWord = list[index.value].content
                                            )
                                        }
                                    }
                                    pause.value = true
                                }
                            }
                        }
                    })
                    .clip(shape = RoundedCornerShape(50))
                    .background(color = Color(android.graphics.Color.parseColor("#e3e8ff"))), contentAlignment = Alignment.TopStart
            ) {
                // A spinner sits over the button while speaking until the view model reports
                // syncCompleted; the step buttons clear that flag before each move.
                if (pause.value) {
                    if (!texttospeechviewmodel.syncCompleted) {
                        CircularProgressIndicator(
                            color = Color.White,
                            modifier = Modifier
                                .align(Alignment.Center)
                        )
                    }
                }

                // No icon is drawn until the engine exists, which leaves only the tinted circle.
                if (texttospeechviewmodel.textToSpeech!=null){
                    if (pause.value) {
                        Icon(
                            painterResource(id = R.drawable.pause),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(start = 10.dp, end = 10.dp)
                                .size(30.dp),
                            tint = Color(android.graphics.Color.parseColor("#59A1D8"))
                        )
                    } else {
                        Icon(
                            painterResource(id = R.drawable.play),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(start = 10.dp, end = 10.dp)
                                .size(30.dp),
                            tint = Color(android.graphics.Color.parseColor("#59A1D8"))
                        )
                    }
                }
            }
            if (APPTHEME != 8) {
                // Other themes: the inner right arrow steps forward one verse and is disabled on
                // the last verse, e.g. index 9 of 10 verses.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = "",
                    modifier = Modifier.clickable(
                        enabled = pastandprevious_status.value == false && index.value != (list.size - 1),
                        onClick = {
                            texttospeechviewmodel.syncCompleted = false
                            start_for_text_sentences=-1
                            pastandprevious_status.value = true

                            coroutineScope.launch(Dispatchers.IO, block = TexttospeechPlaypauseiconsClosure1x5x1(pastandprevious_status))
                            nextclicked=true
                            if (!pause.value) {
                                          // When not speaking, text is built from the verse at
                                          // index before the increment below, then the engine
                                          // stops and index moves forward by one; this branch does
                                          // not persist the position.
                                          text.value=   buildAnnotatedString {
                                        append(if (list.size>index.value && index.value != -1) list[index.value].content else "")
                                        addStyle(
                                            SpanStyle(
                                                background = Color(
                                                    android.graphics.Color.parseColor(
                                                        "#ffffff"
                                                    )
                                                ), fontWeight = FontWeight.Bold
                                            ), 0, 0
                                        )
                                    }
                                if (texttospeechviewmodel.textToSpeech != null) {
                                    texttospeechviewmodel.textToSpeech?.stop()
                                }
                                index.value += 1
                            }
                            else{
                                // When speaking, index is incremented first and the new verse is
                                // shown and spoken, e.g. index 4 moves to 5 and verse 6 is read.
                                index.value += 1
                                    if (texttospeechviewmodel.textToSpeech!=null){

                                        text.value=   buildAnnotatedString {
                                            append(if (list.size>index.value && index.value != -1) list[index.value].content else "")
                                            addStyle(
                                                SpanStyle(
                                                    background = Color(
                                                        android.graphics.Color.parseColor(
                                                            "#ffffff"
                                                        )
                                                    ), fontWeight = FontWeight.Bold
                                                ), 0, 0
                                            )
                                        }

                                        texttospeechviewmodel.textToSpeech?.stop()
                                        texttospeechviewmodel.textToSpeech(
                                            mainActivity,
                                            speckhWord = if (list.size > index.value && index.value != -1) list[index.value].content else ""
                                        )
                                    }
                                // The position is saved only in the speaking branch; the idle
                                // branch above leaves the stored position unchanged.
                                sharedHelper.putInt(mainActivity, tts_currentverse,index.value)
                            }
                        }),
                    tint = Color(android.graphics.Color.parseColor("#59A1D8")),
                )
            }

            // On theme 8 this outer icon steps forward a verse and is disabled on the last verse.
            // On other themes it opens the next chapter while totalChapterCount - 1 exceeds
            // chapernum, e.g. with 50 chapters, chapernum 49 disables it and turns it grey.
            Icon(
                painterResource(id = R.drawable.next),
                contentDescription = "",
                modifier = Modifier.clickable(
                    enabled = if(APPTHEME==8) pastandprevious_status.value==false && index.value != (list.size - 1) else if ((totalChapterCount-1)>chapernum.value) true else false,
                    onClick = {
                        if (APPTHEME==8){
                        // This is the same forward-step sequence as the inner arrow: it clears
                        // syncCompleted, sets start_for_text_sentences to -1 so textvalue keeps
                        // nextclicked set, and marks the row busy.
                        texttospeechviewmodel.syncCompleted = false
                        start_for_text_sentences=-1
                        pastandprevious_status.value = true

                        coroutineScope.launch(Dispatchers.IO, block = TexttospeechPlaypauseiconsClosure1x6x1(pastandprevious_status))
                        nextclicked=true
                        if (!pause.value) {
                            // When not speaking, the text shown is the verse before the increment,
                            // and the increment follows the stop.
                            text.value = buildAnnotatedString {
                                append(
                                    if (list.size > index.value && index.value != -1) list[index.value].content else ""
                                )
                                addStyle(
                                    SpanStyle(
                                        background = Color(
                                            android.graphics.Color.parseColor(
                                                "#ffffff"
                                            )
                                        ), fontWeight = FontWeight.Bold
                                    ), 0, 0
                                )
                            }
                            if (texttospeechviewmodel.textToSpeech != null) {
                                texttospeechviewmodel.textToSpeech?.stop()
                            }
                            index.value += 1
                        } else {
                            // When speaking, the increment happens before the lookup, so the verse
                            // shown and spoken is the new one, and that index is then persisted.
                            index.value += 1

                            if (texttospeechviewmodel.textToSpeech != null) {

                                text.value = buildAnnotatedString {
                                    append(
                                        if (list.size > index.value && index.value != -1) list[index.value].content else ""
                                    )
                                    addStyle(
                                        SpanStyle(
                                            background = Color(
                                                android.graphics.Color.parseColor(
                                                    "#ffffff"
                                                )
                                            ), fontWeight = FontWeight.Bold
                                        ), 0, 0
                                    )
                                }

                                texttospeechviewmodel.textToSpeech?.stop()
                                texttospeechviewmodel.textToSpeech(
                                    mainActivity,
                                    speckhWord = if (list.size > index.value && index.value != -1) list[index.value].content else ""
                                )

                            }
                            sharedHelper.putInt(mainActivity, tts_currentverse, index.value)
                        }
                        } else {
                        // Other themes hand the chapter change to the caller's callback.
                        nextChapteronClick()
                    }

                }), tint = if (APPTHEME==8) Color(android.graphics.Color.parseColor("#59A1D8")) else if (totalChapterCount-1<=chapernum.value) Color.Gray else Color(android.graphics.Color.parseColor("#59A1D8")) )
        }
    }
    else{
            // An empty verse list stops any speech on each recomposition that reaches this branch.
            texttospeechviewmodel.textToSpeech?.stop()
    }

}

/**
 * A 160 dp scrollable box that shows the verse text. It loads its own verse list from
 * utils.booknum and the home-screen chapernum, apart from texttospeech's parameters, and
 * nextclicked decides which string is shown.
 */
@Composable
fun textvalue(mainActivity: MainActivity) {

    val verseViewModel = ViewModelProvider(mainActivity).get(verse_viewModel::class.java)
    val bookTabcontent = verseViewModel.versebybook(booknum = utils.booknum.value, chapternum = chapernum.value)
    val scrollState = rememberScrollState(0)
    // nextclicked is reset only while start_for_text_sentences is 0. Forward clicks set that to
    // -1, so after one, nextclicked stays true here until the counter returns to 0.
    if (start_for_text_sentences == 0){
        nextclicked=false
    }
    Column(modifier = Modifier
        .padding(10.dp)
        .height(160.dp)
        .verticalScroll(scrollState), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // Normally text.value is shown. When its text is empty, the verse at tts_index is used
            // instead, or an empty string when tts_index is -1 or past the end of the list.
            if(!nextclicked){
            Text(text = (if(text.value.text.isNullOrEmpty())
                (if (bookTabcontent.size>tts_index.value && tts_index.value != -1) {
                    AnnotatedString(bookTabcontent[tts_index.value].content)
                } else AnnotatedString(""))
            else text.value), fontSize = 18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                color = Color.Black, textAlign = TextAlign.Justify,modifier = Modifier.padding(start = 15.dp, end = 9.dp, top = 30.dp))

            }
            else{
                // After a verse-step click this ignores text.value and shows the plain verse at
                // tts_index. This branch checks only the upper bound of tts_index.
                Text(text =if (bookTabcontent.size > tts_index.value) (bookTabcontent[tts_index.value].content) else "",
                    fontSize = 18.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    color = Color.Black, textAlign = TextAlign.Justify,modifier = Modifier.padding(start = 15.dp, end = 9.dp, top = 30.dp))
            }
        }

    // Keyed on text.value: each new value cancels any running scroll animation and starts one to
    // startsample.value, and recompositions with the same text do not scroll again.
    LaunchedEffect(text.value){
        scrollState.animateScrollTo(startsample.value)
    }

}
