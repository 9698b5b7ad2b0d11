/*
 * Lists the saved notes as cards, or shows an empty-state screen with a button that leads to the
 * Bible tab. Tapping a card body stores the note's chapter, verse and book in shared preferences
 * and utils fields, then navigates to the content screen. The "more details" text fills the
 * top-level noteEntityObject, tempBookName and verseContentForNotePopup and sets the local toast
 * flag. The dialog at the end reads those same top-level values and chooses its popup by flagNotes
 * and utils.APPTHEME. Calendar notes for the current date are also queried here, and calendarNotes
 * feeds the calendar popup branch.
 */
package com.velrovan.rsvbible.view

import android.text.SpannableStringBuilder
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.calendarScreen.current_date_format
import com.velrovan.rsvbible.view.calendarScreen.current_year_format
import com.velrovan.rsvbible.view.calendarScreen.formatter12
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel
import com.velrovan.rsvbible.viewModel.verses_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date

// Popup state shared between the notes list and the note / calendar-note popups.
var calendarNotes: calendar_notes? = null
/**
 * This is top-level, so the note picked with "more details" outlives a single composition. While
 * it is null, the theme-8 popup falls back to chapter and verse 1 and an empty note, and the other
 * note popup is not drawn.
 */
var noteEntityObject: NoteEntity? = null

// Saved notes list; shows an empty-state view when there are no notes, and the note popup while toast is set.
@Composable
fun NotesList(mainActivity: MainActivity, navController: NavHostController,
              versecondModel: verses_viewModel?,
              BibleSecondViewModels: BibleSecondViewModel?,
              themeColor: Color,
              Noter: Note_viewModel,
              calendar_note: calendar_note_viewModel,
              LoadIssueHanlder_mylibrary: MutableState<Boolean>, scope: CoroutineScope,
                fontSize: TextUnit, isDark: Boolean,
                onCommonPopupValueAsign: (String) -> Unit,) {
    // remember keeps this flag across recompositions. It opens the dialog at the end of this
    // function, and each popup callback clears it to close the dialog. It starts false again
    // whenever NotesList re-enters composition.
    val toast = remember {
        mutableStateOf(false)
    }
    // This font comes from R.font.regular and is used by the card headings, the note text and the
    // empty-state texts. The essay text, the "more details" text and the highlight label do not
    // use it.
    val fonterFamily = FontFamily(
        Font(R.font.regular)
    )

    // The list is read during composition and indexed by position in every card, so each click
    // handler works on NoteLiveData[i] of the list captured in that composition.
    val NoteLiveData = Noter.getNoteLiveData_list()
    // The output of current_date_format for the current time is converted with toInt, so the
    // format must yield only digits or NumberFormatException is thrown. The same holds for the
    // month and year lines below.
    val today_time_in_ms = current_date_format.format(System.currentTimeMillis()).toInt()

    val month_number = com.velrovan.rsvbible.view.calendarScreen.month_number.format(System.currentTimeMillis()).toInt()

    val year = current_year_format.format(System.currentTimeMillis()).toInt()
    // The three numbers are joined with dashes into a string that formatter12 parses back into a
    // Date. Its millisecond time is then passed to both calendar-note queries.
    val date1 = ("$today_time_in_ms-${month_number}-$year")
    val currentDate = formatter12.parse(date1) as Date

    // Both queries take the millisecond time of that parsed date. Their results are merged below,
    // with Target_exlist entries placed before Targetlist entries; a null or empty result adds
    // nothing.
    var Targetlist=calendar_note.displaydatabymonthandyearorder_for_library(currentDate.time)
    var Target_exlist=calendar_note.displaydatabymonthandyear_ex_for_library(currentDate.time)
    var alllist = arrayListOf<calendar_notes>()

    if(Target_exlist!=null && Target_exlist!!.isNotEmpty())
        alllist.addAll(Target_exlist!!)
    if(Targetlist!=null && !Targetlist.isEmpty())
        alllist.addAll(Targetlist!!)


    // This chooses between the card list and the empty-state Box. The dialog after this if/else is
    // composed in either case, so it can still appear while the list is empty.
    if (!NoteLiveData.isNullOrEmpty()) {
        Column(modifier = androidx.compose.ui.Modifier.fillMaxSize()) {
            LazyColumn(modifier = androidx.compose.ui.Modifier.fillMaxSize()) {
                if (!NoteLiveData.isNullOrEmpty()) {
                    // Items are used only through their index i, and every field is read as
                    // NoteLiveData[i].
                    itemsIndexed(NoteLiveData) { i, _ ->
                        Box(modifier = androidx.compose.ui.Modifier) {
                            // Tapping anywhere on the card opens the noted passage. The chapter
                            // and verse numbers go into shared preferences under utils.getindex
                            // and utils.hightligtedverse. utils.BookName gets the title from
                            // MainActivity.getTitlesForBooks, and utils.PASSAGE_NAME is reloaded
                            // from the stored passagekey. All of this happens before navigate is
                            // called.
                            Card(elevation = 3.dp,
                                modifier = androidx.compose.ui.Modifier
                                    .fillMaxWidth()
                                    .padding(10.dp)
                                    .clickable(
                                        onClick = {

                                            utils.sharedHelper.putInt(
                                                mainActivity,
                                                utils.getindex,
                                                NoteLiveData[i]
                                                    .chapternum
                                            )
                                            utils.BookName =
                                                MainActivity.getTitlesForBooks(
                                                    NoteLiveData[i]
                                                        .book,
                                                    mainActivity
                                                )
                                            utils.sharedHelper.putInt(
                                                mainActivity,
                                                utils.hightligtedverse,
                                                NoteLiveData[i]
                                                    .versenum
                                            )
                                            utils.PASSAGE_NAME =
                                                utils.sharedHelper.getString(
                                                    mainActivity,
                                                    utils.passagekey
                                                )
                                            navController.navigate(NavScreens.BibleBookContentScreenBar.route) {
                                                // This pops the back stack down to the start
                                                // destination found through nested graphs, saving
                                                // the popped screens' state. launchSingleTop stops a
                                                // second copy of the content screen from stacking on
                                                // top, and restoreState brings back any state saved
                                                // earlier for it.
                                                popUpTo(navController.graph.findStartDestination().id) {
                                                    saveState = true
                                                }
                                                launchSingleTop = true
                                                restoreState = true
                                            }
                                        },
                                        indication = rememberRipple(
                                            color = if(isDark) Color.White else themeColor)
                                        ,
                                        interactionSource = androidx.compose.runtime.remember
                                        {
                                            // The interaction source is remembered so the same
                                            // one, and with it the ripple, persists across
                                            // recompositions of this card.
                                            MutableInteractionSource()
                                        }
                                    ),
                                shape = RoundedCornerShape(10),
                                backgroundColor = if(isDark) Color.Black else Color.White
                            ) {
                                Column(
                                    modifier = androidx.compose.ui.Modifier
                                        .fillMaxWidth()
                                        .padding(start = 20.dp)
                                ) {
                                    Row(
                                        Modifier.padding(5.dp)
                                    ) {
                                        // The heading "book chapter : verse" is built in three
                                        // styles. For a note with chapternum 2 and versenum 15 it
                                        // reads "Book 3 : 16", because chapternum also gets one
                                        // added. The book name's color comes from the stored
                                        // utils.dark preference, while the numbers follow the
                                        // isDark parameter.
                                        val annotatedString =
                                            buildAnnotatedString {
                                                withStyle(
                                                    style = SpanStyle(
                                                        fontSize = utils.fontsizeforbntexts.nonScaledSp,
                                                        fontWeight = FontWeight.Bold,
                                                        fontFamily = fonterFamily,
                                                        color = if (!utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                                                        )
                                                            Color.Black
                                                            else Color.White
                                                    )
                                                ) {
                                                    append(
                                                        NoteLiveData[
                                                            i
                                                        ].book + " "
                                                    )
                                                }
                                                withStyle(
                                                    style = SpanStyle(
                                                        fontSize =
                                                        utils.fontsizeforbntexts.nonScaledSp,
                                                        fontWeight = FontWeight.Bold,
                                                        color = if(isDark) Color.White else themeColor,
                                                        fontFamily = fonterFamily
                                                    )
                                                ) {
                                                    append(
                                                        (NoteLiveData[i].chapternum + 1).toString()
                                                    )
                                                }
                                                // The colon is appended outside any withStyle block,
                                                // so it carries none of the bold, sized spans around
                                                // it.
                                                append(" :")
                                                withStyle(
                                                    style = SpanStyle(
                                                        fontSize =
                                                        utils.fontsizeforbntexts.nonScaledSp,
                                                        fontWeight =
                                                        FontWeight.Bold,
                                                        color = if(isDark) Color.White else themeColor,
                                                        fontFamily = fonterFamily
                                                    )
                                                ) {
                                                    // versenum is stored zero-based, so one is added
                                                    // here, matching the verse number in the popup
                                                    // title for the same note.
                                                    append(
                                                        " " + (NoteLiveData[i].versenum + 1)
                                                            .toString()
                                                    )
                                                }
                                            }
                                        // SelectionContainer lets the reader select and copy the
                                        // heading text.
                                        SelectionContainer {
                                            TextsMethod(
                                            text = annotatedString,
                                            style = TextStyle(
                                                fontFamily = fonterFamily
                                            )
                                        ) }
                                    }
                                    // This is the note's own text, shown in bold above its essay.
                                    androidx.compose.material.Text(
                                        modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                top = 5.dp,
                                                bottom = 5.dp
                                            ),
                                        text =
                                        NoteLiveData[
                                            i
                                        ].note,
                                        fontWeight = FontWeight.Bold,
                                        color = if(isDark) Color.White else Color.Black,
                                        fontSize =
                                        utils.fontsizeforbntexts.nonScaledSp,
                                        fontFamily = fonterFamily
                                    )
                                    // The essay text uses neither fonterFamily nor bold weight,
                                    // unlike the note above it.
                                    androidx.compose.material.Text(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(5.dp),
                                        text = if (NoteLiveData[i].essay != null) {
                                            // The stored text passes through AppUtils.decrypt,
                                            // which hands it on unchanged (nothing encrypts a
                                            // note); a null essay shows the fallback text.
                                            SpannableStringBuilder(java.lang.String.valueOf(
                                                AppUtils.decrypt(NoteLiveData[i].essay, mainActivity))).toAnnotatedString()
                                        } else {
                                            // This is shown only when essay is null; an empty
                                            // essay still goes through the decrypt branch.
                                            AnnotatedString("No detail we could find!")
                                        },
                                        color = if(isDark) Color.White else Color.Black,
                                        fontSize = utils.fontsizeforbntexts.nonScaledSp
                                    )
                                    // "more details" prepares the shared popup values and opens
                                    // the dialog. It stores this note in noteEntityObject, its
                                    // resolved book title in tempBookName, and verse text derived
                                    // from chaptertitle in verseContentForNotePopup. It then sets
                                    // flagNotes to 0 so the dialog picks the note popup rather
                                    // than the calendar one.
                                    androidx.compose.material.Text(
                                        modifier = androidx.compose.ui.Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                top = 5.dp,
                                                bottom = 5.dp
                                            )
                                            .clickable(onClick = {
                                                noteEntityObject =
                                                    NoteLiveData[i]
                                                tempBookName =
                                                    MainActivity.getTitlesForBooks(noteEntityObject!!.book, mainActivity) + ""
                                                verseContentForNotePopup = ""
                                                val suggestions: ArrayList<String> =
                                                    utils.getSuggestionFromVerse(
                                                        noteEntityObject!!.chaptertitle,mainActivity)
                                                for (j in 0 until suggestions.size) {
                                                    // Each pass overwrites the value, so what remains is
                                                    // the last suggestion with its <u> and </u> tags
                                                    // stripped. With no suggestions, the value stays as
                                                    // it was reset above.
                                                    verseContentForNotePopup =  suggestions[j].replace("<u>", "").replace(
                                                        "</u>",
                                                        ""
                                                    )

                                                }


                                                toast.value = true
                                                flagNotes = 0
                                            }),
                                        text = "more details",
                                        color = if(isDark) Color.White else themeColor,
                                        textAlign = TextAlign.Center,
                                        fontSize = utils.fontsizeforbntexts.nonScaledSp
                                    )
                                    // The label reads "No HighLight" when colorflag is false. Its
                                    // color is chosen from highlightColour separately, so a note
                                    // without a highlight still shows a colored label.
                                    androidx.compose.material.Text(
                                        text =
                                        if (!NoteLiveData[i].colorflag) "No HighLight" else "HighLight",
                                        fontSize =
                                        utils.fontsizeforbntexts.nonScaledSp,
                                        color = when (NoteLiveData[i].highlightColour) {
                                            "red" -> {
                                                Color.Red
                                            }

                                            "blue" -> {
                                                Color.Blue
                                            }

                                            "green" -> {
                                                Color.Green
                                            }

                                            else -> {
                                                // Any other value, including a null highlightColour,
                                                // falls through to yellow.
                                                Color.Yellow
                                            }
                                        },
                                        fontWeight = FontWeight.Bold,
                                        modifier = androidx.compose.ui.Modifier.align(
                                            Alignment.CenterHorizontally
                                        )
                                    )
                                }
                            }

                        }
                    }
                }
            }

        }

    } else {
            // In the empty state, the background follows the stored utils.dark preference rather
            // than the isDark parameter. The message and button colors below do the same.
            Box(modifier = Modifier.fillMaxSize().background(if(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(
            android.graphics.Color.parseColor("#454545")) else Color.White)) {
            // The no-notes picture is centered at 250 dp. The message and button column below is
            // pinned to the bottom of the same Box.
            androidx.compose.foundation.Image(
                painterResource(R.drawable.nonotes),
                contentDescription = "",
                modifier = androidx.compose.ui.Modifier
                    .size(250.dp)
                    .align(
                        Alignment.Center
                    )
            )
            Column(
                modifier = androidx.compose.ui.Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 5.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
               // The message comes from R.string.notes_not_yet_saved and is white when the stored
               // dark flag is set, black otherwise.
               androidx.compose.material.Text(
                   text = mainActivity.resources.getString(R.string.notes_not_yet_saved),
                   fontSize = utils.fontsizefortoppar.nonScaledSp,
                   color = Color(android.graphics.Color.parseColor(if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) "#FFFFFF" else "#000000")),
                   fontFamily = fonterFamily
               )
                // Two padded spacers in a row give the gap between the message and the button.
                androidx.compose.foundation.layout.Spacer(
                    modifier = androidx.compose.ui.Modifier.padding(10.dp)
                )
                androidx.compose.foundation.layout.Spacer(
                    modifier = androidx.compose.ui.Modifier.padding(10.dp)
                )
               // The click handler stores "onetimeshowhomescreen" as true and sets
               // LoadIssueHanlder_mylibrary, both before the navigation is launched. The button
               // color parses the stored theme string with parseColor, which throws on a value it
               // cannot read; dark mode uses black instead.
               androidx.compose.material.Button(
                    onClick = {
                        utils.sharedHelper.putBoolean(
                            mainActivity,
                            "onetimeshowhomescreen",
                            true
                        )
                        LoadIssueHanlder_mylibrary.value = true
                        scope.launch {
                            // This navigates inside the passed coroutine scope. popUpTo uses
                            // startDestinationId, the graph's direct start, whereas the card tap
                            // uses findStartDestination, which follows nested graphs down to their
                            // start.
                            navController.navigate(NavScreens.TabBibleScreen.route) {
                                popUpTo(navController.graph.startDestinationId) {
                                    saveState = true
                                }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                    },
                    colors = ButtonDefaults.buttonColors(Color(android.graphics.Color.parseColor(if (!utils.sharedHelper.getBoolean(mainActivity, utils.dark)) utils.sharedHelper.getString(mainActivity, utils.theme) else "#000000"))),
                    modifier = androidx.compose.ui.Modifier.wrapContentWidth(),

                ) {
                    // The button label uses the same font size and family as the message, in white
                    // on either background.
                    androidx.compose.material.Text(text = mainActivity.resources.getString(R.string.gotoread),
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        color = Color.White,
                        fontFamily = fonterFamily)
                }
                // This spacer leaves a gap below the button at the bottom of the screen.
                androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.padding(10.dp))
            }
        }
    }
    // The dialog hosts one of three popups in its buttons slot, and dismissing it from outside
    // clears toast.
    if (toast.value) {
        AlertDialog(
            onDismissRequest = { toast.value = false },
            buttons = {
                if(flagNotes == 0){
                    // Theme 8 gets its own popup built from the shared values. With tempBookName
                    // "Book", chapternum 2 and versenum 15, the title is "Book 3 : 16". When
                    // utils.APPTYPE is 2 the chapter is left blank, giving "Book  : 16".
                    if(utils.APPTHEME == 8){
                        // onDismiss reports "NotesScreen" through onCommonPopupValueAsign and then
                        // closes. onBack only closes. onCancel deletes the shared note through
                        // Noter.deleteNote and then closes.
                        themeEightNotePopup(
                            verseContent = verseContentForNotePopup,
                            verseTitle = "$tempBookName ${if(utils.APPTYPE == 2)  ""  else ((noteEntityObject?.chapternum ?: 0) + 1)} : ${(noteEntityObject?.versenum ?: 0) + 1}",
                            note = noteEntityObject?.note ?: "",

                            themeColor = themeColor,
                            onDismiss = {
                                onCommonPopupValueAsign("NotesScreen")
                                toast.value = false
                            },
                            onBack = { toast.value = false },

                            onCancel = {
                                noteEntityObject?.let { note -> Noter.deleteNote(note) }
                                toast.value = false
                            },
                            mainActivity = mainActivity
                        )
                        }else{
                    // Other themes use NotesShowaAlert, composed only when noteEntityObject is
                    // set. It also receives the toast state, the scope and
                    // onCommonPopupValueAsign.
                    noteEntityObject?.let {
                        NotesShowaAlert(
                            mainActivity, noteEntityObject = it,
                            tempBookName,
                        themeColor,
                            navController,
                            {
                                // This is the close callback handed to NotesShowaAlert; it clears
                                // the same toast flag.
                                toast.value = false
                            },
                            verseContentForNotePopup,
                            toast,scope,onCommonPopupValueAsign)
                    }
                }
                }else{
                    // Any flagNotes value other than 0 shows the calendar-note popup, and only
                    // when calendarNotes is non-null. Otherwise the dialog's buttons slot stays
                    // empty.
                    calendarNotes?.let {
                        calendarNotesPopup(
                            calendar_notes = it,
                            themeColor = themeColor,
                            onDismiss = {
                                toast.value = false
                            },
                            toast,
                            onCommonPopupValueAsign
                        )
                    }
                }
            }
        )
    }
}
