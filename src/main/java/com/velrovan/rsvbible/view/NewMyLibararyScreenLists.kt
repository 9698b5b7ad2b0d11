/*
 * Builds the tabs of the library screen: bookmarked verses, highlighted verses, favourite videos
 * and verse notes. Each tab reads its list from its view model when it composes. A non-empty list
 * becomes a LazyColumn whose rows come from closure objects, built fresh for each row and invoked
 * with the item scope and the row index. An empty list falls back to emptyLibraryList with a
 * picture for that tab. The notes tab also hosts a popup, shown while its local toast flag is set;
 * its content is chosen from the file-level values flagNotes, noteEntityObject, tempBookName and
 * verseContentForNotePopup.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.alerttoast
import com.velrovan.rsvbible.viewModel.Videoviewable
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.image.Video_newDesign
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import com.velrovan.rsvbible.viewModel.verses_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel
import java.util.concurrent.atomic.AtomicReference

// A picture and a line of text for a tab with nothing saved, and a button that opens the Bible.
@Composable
private fun emptyLibraryList(
    mainActivity: MainActivity,
    imageId: Int,
    themeColor: Color,
    isDark: Boolean,
    LoadIssueHanlder_mylibrary: MutableState<Boolean>,
    scope: CoroutineScope,
    goToRead: suspend (CoroutineScope) -> Unit
) {
    // The background follows isDark. The picture is centred and the text and button sit at the
    // bottom, so on a short screen the two can overlap.
    Box(modifier = Modifier.fillMaxSize().background(if (isDark) Color(0xFF454545) else Color.White)) {
        Image(painterResource(imageId), contentDescription = "", modifier = Modifier.size(250.dp).align(Alignment.Center))
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 5.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = mainActivity.resources.getString(R.string.label_No_data_found),
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                color = if (isDark) Color.White else Color.Black,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            Spacer(modifier = Modifier.padding(10.dp))
            // The shared load flag is raised before the coroutine starts. goToRead receives the
            // new coroutine's own scope ("this" inside launch), not the caller's scope.
            Button(
                onClick = {
                    LoadIssueHanlder_mylibrary.value = true
                    scope.launch { goToRead(this) }
                },
                colors = ButtonDefaults.buttonColors(if (isDark) Color.Black else themeColor)
            ) {
                Text(text = mainActivity.resources.getString(R.string.gotoread), color = Color.White, fontSize = utils.fontsizefortoppar.nonScaledSp)
            }
            Spacer(modifier = Modifier.padding(10.dp))
        }
    }
}

// The bookmarked verses, newest row order as stored, each as a card with copy, read, share and delete.
@Composable
fun bookMarkListInLibararyScreen(
    mainActivity: MainActivity,
    navController: NavHostController,
    versecondModel: verses_viewModel?,
    BibleSecondViewModels: BibleSecondViewModel?,
    bookmark_viewModel: Bookmark_viewModel,
    LoadIssueHanlder_mylibrary: MutableState<Boolean>,
    scope: CoroutineScope,
    fontSize: TextUnit,
    themeColor: Color,
    istab: Boolean,
    isDark: Boolean,
    onCommonPopupValueAsign: (String) -> Unit
) {
    // The flag is remembered across recompositions. alerttoast watches it, and it is handed to
    // every row so that a row's actions can reach it.
    val toast = remember { mutableStateOf(false) }
    alerttoast(toast, mainActivity)
    // The list is read again on every recomposition of this function, so the empty branch is
    // chosen from the current contents.
    val items = bookmark_viewModel.getAllBookList()
    if (items.isNotEmpty()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // contentType and itemContent both capture the same items list as count, so the index
            // a row receives always lies between 0 and items.size - 1 of that list.
            items(
                count = items.size,
                contentType = NewMyLibararyScreenBookMarkListInLibararyScreenInvokeInlinedItemsIndexedDefaultClosure2x2(items),
                itemContent = {
                    NewMyLibararyScreenBookMarkListInLibararyScreenInvokeInlinedItemsIndexedDefaultClosure2x3(
                        items, mainActivity, isDark, themeColor, onCommonPopupValueAsign, istab, versecondModel,
                        BibleSecondViewModels, fontSize, toast, LoadIssueHanlder_mylibrary, scope, navController
                    )(this, it)
                }
            )
        }
    } else {
        // The nobookmark picture marks this as the bookmarks tab. The button's navigation comes
        // from a closure that captures only navController.
        emptyLibraryList(mainActivity, R.drawable.nobookmark, themeColor, isDark, LoadIssueHanlder_mylibrary, scope,
            NewMyLibararyScreenBookMarkListInLibararyScreenClosure1x1x1x1(navController))
    }
}

// The highlighted verses, each in its highlight colour.
@Composable
fun highLightedTextList(
    mainActivity: MainActivity,
    navController: NavHostController,
    versecondModel: verses_viewModel?,
    bibleSecondViewModel: BibleSecondViewModel?,
    colorSaver_viewModel: verseColorSaver_viewModel,
    LoadIssueHanlder_mylibrary: MutableState<Boolean>,
    scope: CoroutineScope,
    fontSize: TextUnit,
    isTab: Boolean,
    isDark: Boolean,
    themeColor: Color,
    onCommonPopupValueAsign: (String) -> Unit
) {
    val toast = remember { mutableStateOf(false) }
    alerttoast(toast, mainActivity)
    // This list is read on every recomposition. The same list sets the row count and is passed to
    // every row closure, so each row index is valid for it.
    val liveVerseColor = colorSaver_viewModel.getAllHighterList()
    if (liveVerseColor.isNotEmpty()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(count = liveVerseColor.size, itemContent = {
                NewMyLibararyScreenHighLightedTextListClosure2x1(
                    themeColor, liveVerseColor, mainActivity, isTab, isDark, toast, LoadIssueHanlder_mylibrary, scope,
                    navController, onCommonPopupValueAsign, versecondModel, fontSize, FontFamily(Font(R.font.regular)),
                    bibleSecondViewModel
                )(this, it)
            })
        }
    } else {
        // This is the same empty view as the other tabs, with the nohighlight picture and a
        // navigation closure for the highlights tab.
        emptyLibraryList(mainActivity, R.drawable.nohighlight, themeColor, isDark, LoadIssueHanlder_mylibrary, scope,
            NewMyLibararyScreenHighLightedTextListClosure1x1x1x1(navController))
    }
}

// Card body of one highlighted verse: its text on the highlight colour, the reference, and the actions.
internal class NewMyLibararyScreenHighLightedTextListClosure2x1x5(
    private val versecondModel: verses_viewModel?,
    private val liveVerseColor: List<versecolorSaver>,
    private val index: Int,
    private val verseBook: String?,
    private val verse_name: String?,
    private val mainActivity: MainActivity,
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val fontSize: TextUnit,
    private val fontFamily: FontFamily,
    private val bibleSecondViewModel: BibleSecondViewModel?,
    private val toast: MutableState<Boolean>,
    private val loadIssueHandler: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavHostController
) : @Composable () -> Unit {
    /**
     * Invoked once per row. It lays out the verse, its reference and an optional
     * second-translation block on the saved colour, with a row of action buttons under them.
     */
    @Composable
    override fun invoke() {
        // The index comes from the LazyColumn built over this same list, so it lies within its
        // bounds.
        val data = liveVerseColor[index]
        // Chapter and verse are stored from 0 and shown from 1. For example, chapternum 2 and
        // versenum 15 give "Book 3 : 16". When APPTYPE is 2 the chapter is left out, which gives
        // "Book  : 16".
        val reference = "${verseBook ?: ""} ${if (utils.APPTYPE == 2) "" else data.chapternum + 1} : ${data.versenum + 1}"
        // The stored colour string is parsed on every composition and drawn at 30% alpha, so the
        // black text stays readable over it.
        Column(
            modifier = Modifier.fillMaxWidth().background(Color(android.graphics.Color.parseColor(data.verseColor)).copy(alpha = 0.3f)).padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = verse_name ?: "", color = Color.Black, fontSize = fontSize, fontFamily = fontFamily, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(9.dp))
            Text(text = reference, color = Color.Black, fontSize = fontSize, fontWeight = FontWeight.Bold)
            // The second block needs APPTHEME 3 and both view models. A null or empty verse from
            // getverse drops the separator and the second reference as well.
            if (utils.APPTHEME == 3 && versecondModel != null && bibleSecondViewModel != null) {
                val secondVerse = versecondModel.getverse(data.booknum, data.chapternum, data.versenum)
                if (!secondVerse.isNullOrEmpty()) {
                    // The separator is a dashed 2 px line, with 10 px of dash followed by 10 px of
                    // gap.
                    Canvas(
                        modifier = Modifier.fillMaxWidth().height(2.dp).padding(horizontal = 5.dp),
                        onDraw = NewMyLibararyScreenHighLightedTextListClosure2x1x5x1x4x1(
                            Stroke(width = 2f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f))
                        )
                    )
                    Text(text = secondVerse, color = Color.Black, fontSize = fontSize, textAlign = TextAlign.Center, modifier = Modifier.padding(5.dp))
                    // The second reference uses the second model's book name with the same 0-to-1
                    // shift and the same APPTYPE rule as the first.
                    Text(
                        text = "${bibleSecondViewModel.getBookname(data.booknum)} ${if (utils.APPTYPE == 2) "" else data.chapternum + 1} : ${data.versenum + 1}",
                        color = Color.Black, fontSize = fontSize, fontWeight = FontWeight.Bold
                    )
                }
            }
            // Each button gets a new closure that captures the list and the index, so every action
            // works on this row's entry.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                IconButton(onClick = NewMyLibararyScreenHighLightedTextListClosure2x1x5x1x6(liveVerseColor, index, verseBook, verse_name, mainActivity, toast)) {
                    Icon(painterResource(R.drawable.copy), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Black)
                }
                IconButton(onClick = NewMyLibararyScreenHighLightedTextListClosure2x1x5x1x7(liveVerseColor, index, loadIssueHandler, scope, mainActivity, navController, verseBook ?: "")) {
                    Icon(painterResource(R.drawable.read), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Black)
                }
                IconButton(onClick = NewMyLibararyScreenHighLightedTextListClosure2x1x5x1x8(liveVerseColor, index, verseBook, verse_name)) {
                    Icon(painterResource(R.drawable.share), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Black)
                }
                // The delete button hands the row to a closure built with onCommonPopupValueAsign
                // rather than removing the row here.
                IconButton(onClick = NewMyLibararyScreenHighLightedTextListClosure2x1x5x1x1x1(onCommonPopupValueAsign, liveVerseColor, index)) {
                    Icon(painterResource(R.drawable.alarm_deleteicon), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Black)
                }
            }
        }
    }
}

// The buttons under a bookmark card: copy, read and share.
@Composable
fun BookmarkbuttonsNew(
    bookname: String?,
    versecontent: String?,
    item: Bookmarks,
    mainActivity: MainActivity,
    verseCopyButtonOnClick: () -> Unit,
    verseReadButtonOnClick: () -> Unit,
    verseShareButtonOnClick: () -> Unit
) {
    // The row only lays out the three buttons, evenly spaced with a 5 dp bottom gap; each tap is
    // passed straight to the matching callback.
    Row(modifier = Modifier.fillMaxWidth().padding(bottom = 5.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        IconButton(onClick = verseCopyButtonOnClick) {
            Icon(painterResource(R.drawable.copy), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Black)
        }
        IconButton(onClick = verseReadButtonOnClick) {
            Icon(painterResource(R.drawable.read), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Black)
        }
        IconButton(onClick = verseShareButtonOnClick) {
            Icon(painterResource(R.drawable.share), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Black)
        }
    }
}

// The favourite videos, newest first as VideoItemClick hands them to the player, or a picture when there are none.
@Composable
fun videoList(
    mainActivity: MainActivity,
    navController: NavHostController,
    videoViewable: Videoviewable,
    onCommonPopupValueAsign: (String) -> Unit,
    isLanscape: Boolean
) {
    // reversed() returns a new list, so the order held by the view model is left unchanged.
    val videos = videoViewable.AllvideoAfterDelete().reversed()
    if (videos.isNotEmpty()) {
        Video_newDesign(navController, mainActivity, videos, onCommonPopupValueAsign, isLanscape)
    } else {
        Box(modifier = Modifier.fillMaxSize()) {
            Image(painterResource(R.drawable.novideo), contentDescription = "", modifier = Modifier.size(250.dp).align(Alignment.Center))
            // The text colour comes from the saved dark setting, read directly here, because this
            // function has no isDark parameter.
            Text(
                text = mainActivity.resources.getString(R.string.label_no_video),
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 100.dp),
                color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                fontSize = utils.fontsizefortoppar.nonScaledSp
            )
        }
    }
}

// The saved verse notes, each as a card; a tap opens the note in a popup where it can be changed or deleted.
@Composable
fun NotesList(mainActivity: MainActivity, navController: NavHostController,
              versecondModel: verses_viewModel?,
              BibleSecondViewModels: BibleSecondViewModel?,
              themeColor: Color,
              Noter: Note_viewModel,
              calendar_note: calendar_note_viewModel,
              LoadIssueHanlder_mylibrary: MutableState<Boolean>, scope: CoroutineScope,
              fontSize: TextUnit, isDark: Boolean,
              onCommonPopupValueAsign: (String) -> Unit) {
    // Here toast is the visibility flag of the note popup further down. Unlike the other tabs, it
    // is not passed to alerttoast.
    val toast = remember { mutableStateOf(false) }
    val fonterFamily = FontFamily(Font(R.font.regular))
    // The list is read on every recomposition, and the same list sets the row count and is given
    // to every row.
    val noteLiveData = Noter.getNoteLiveData_list()
    if (noteLiveData.isNotEmpty()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // noteLiveData is passed twice, filling two separate parameters of the row closure.
            items(
                count = noteLiveData.size,
                contentType = NewMyLibararyScreenNotesListInvokeInlinedItemsIndexedDefaultClosure2x1x2(noteLiveData),
                itemContent = {
                    NewMyLibararyScreenNotesListInvokeInlinedItemsIndexedDefaultClosure2x1x3(
                        noteLiveData, noteLiveData, mainActivity, isDark, themeColor, toast, onCommonPopupValueAsign, fonterFamily,
                        versecondModel, LoadIssueHanlder_mylibrary, scope, navController, fontSize, BibleSecondViewModels
                    )(this, it)
                }
            )
        }
    } else {
        emptyLibraryList(mainActivity, R.drawable.nonotes, themeColor, isDark, LoadIssueHanlder_mylibrary, scope,
            NewMyLibararyScreenNotesListClosure1x1x1x1(navController))
    }
    // The dialog stays open while toast is true, and the dismiss closure gets the same flag. The
    // buttons slot draws something only when flagNotes is 0; any other value shows an empty
    // dialog.
    if (toast.value) {
        AlertDialog(onDismissRequest = NewMyLibararyScreenNotesListClosure4x2x1(toast), buttons = {
            if (flagNotes == 0) {
                if (utils.APPTHEME == 8) {
                    // The reference falls back to 0 for a missing chapter or verse before adding
                    // 1. A null noteEntityObject therefore shows "1 : 1" and an empty note.
                    themeEightNotePopup(
                        verseContentForNotePopup,
                        "$tempBookName ${if (utils.APPTYPE == 2) "" else ((noteEntityObject?.chapternum ?: 0) + 1)} : ${(noteEntityObject?.versenum ?: 0) + 1}",
                        noteEntityObject?.Note ?: "",
                        themeColor,
                        NewMyLibararyScreenNotesListClosure4x1x1(onCommonPopupValueAsign, toast),
                        NewMyLibararyScreenNotesListClosure4x4x1x1(toast),
                        NewMyLibararyScreenNotesListClosure4x3(Noter, toast, mainActivity),
                        mainActivity
                    )
                } else {
                    // Themes other than 8 need a non-null noteEntityObject. Without one, nothing
                    // is drawn inside the dialog.
                    noteEntityObject?.let {
                        NotesShowaAlert(mainActivity, it, tempBookName, themeColor, navController,
                            NewMyLibararyScreenNotesListClosure4x5x1x1(toast), verseContentForNotePopup, toast, scope, onCommonPopupValueAsign)
                    }
                }
            }
        })
    }
}

// Card body of one note (themes other than 8): the reference with delete and read buttons, and the note.
internal class NewMyLibararyScreenNotesListClosure2x1x1x4(
    private val note: NoteEntity,
    private val mainActivity: MainActivity,
    private val fonterFamily: FontFamily,
    private val versecondModel: verses_viewModel?,
    private val noteLiveData: List<NoteEntity>,
    private val index: Int,
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val bookname: AtomicReference<String?>,
    private val themeColor: Color,
    private val loadIssueHanlder_mylibrary: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val fontSize: TextUnit,
    private val bibleSecondViewModels: BibleSecondViewModel?
) : @Composable () -> Unit {
    /**
     * Invoked once per note row on themes other than 8. It lays out a header row with the
     * reference and two buttons, then a dashed line, then the note text.
     */
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The book name is read from the AtomicReference each time this composes, and null
                // shows as empty. Chapter 0 and verse 4 display as "Book 1 : 5".
                Text(
                    text = "${bookname.get() ?: ""} ${if (utils.APPTYPE == 2) "" else note.chapternum + 1} : ${note.versenum + 1}",
                    modifier = Modifier.weight(1f), color = themeColor, fontSize = fontSize, fontWeight = FontWeight.Bold, fontFamily = fonterFamily
                )
                // Delete and read closures capture the list and the index, so each acts on this
                // row's note.
                IconButton(onClick = NewMyLibararyScreenNotesListClosure2x1x1x4x1x1x1x1(onCommonPopupValueAsign, noteLiveData, index)) {
                    Icon(painterResource(R.drawable.alarm_deleteicon), contentDescription = null, modifier = Modifier.size(16.dp), tint = themeColor)
                }
                IconButton(onClick = NewMyLibararyScreenNotesListClosure2x1x1x4x1x1x2x1(loadIssueHanlder_mylibrary, mainActivity, noteLiveData, index, scope, navController, bookname)) {
                    Icon(painterResource(R.drawable.read), contentDescription = null, modifier = Modifier.size(16.dp), tint = themeColor)
                }
            }
            // The dashed separator uses a 2 px stroke with 10 px dashes and 10 px gaps.
            Canvas(
                modifier = Modifier.fillMaxWidth().height(2.dp),
                onDraw = NewMyLibararyScreenNotesListClosure2x1x1x4x1x1x3x1(
                    Stroke(width = 2f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f))
                )
            )
            Text(text = note.Note, color = Color.Black, fontSize = fontSize, fontFamily = fonterFamily, modifier = Modifier.padding(top = 5.dp))
        }
    }
}

// The theme-eight note popup: the reference, the verse, the note in an editable field with an update button,
// and back and delete buttons.
@Composable
fun themeEightNotePopup(
    verseContent: String,
    verseTitle: String,
    note: String,
    themeColor: Color,
    onDelete: () -> Unit,
    onBack: () -> Unit,
    onUpdateNote: (String) -> Unit,
    mainActivity: MainActivity
) {
    // remember has no key, so the field starts from the note given on first composition. A
    // different note passed in later is ignored while the popup stays in composition.
    val noteState = remember { mutableStateOf(note) }
    Column(modifier = Modifier.fillMaxWidth().background(Color.White).padding(15.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null, tint = themeColor)
            }
            Text(text = verseTitle, modifier = Modifier.weight(1f), color = themeColor, fontWeight = FontWeight.Bold, fontSize = utils.fontsizefortoppar.nonScaledSp)
            IconButton(onClick = onDelete) {
                Icon(painterResource(R.drawable.alarm_deleteicon), contentDescription = null, tint = themeColor)
            }
        }
        Text(text = verseContent, color = Color.Black, fontSize = utils.textcontent.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
        // Each edit replaces noteState through a closure; nothing is saved until the button below
        // is pressed.
        OutlinedTextField(
            value = noteState.value,
            onValueChange = NewMyLibararyScreenThemeEightNotePopupClosure1x1x2x1(noteState),
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp)
        )
        // The update closure passes the current noteState text to onUpdateNote. The button label
        // comes from a closure that reads the resources of mainActivity.
        Button(
            onClick = NewMyLibararyScreenThemeEightNotePopupClosure1x1x3x1(onUpdateNote, noteState),
            colors = ButtonDefaults.buttonColors(themeColor),
            modifier = Modifier.align(Alignment.End).padding(top = 10.dp)
        ) { NewMyLibararyScreenThemeEightNotePopupClosure1x1x4(mainActivity)(this) }
    }
}
