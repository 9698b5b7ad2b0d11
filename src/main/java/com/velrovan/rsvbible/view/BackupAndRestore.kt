/*
 * Builds the backup-and-restore dialog that exports bookmarks, notes and highlight colours to a
 * CSV document and restores them from one. BackupAndRestore takes the three view models from the
 * activity and wires them to a permission controller, two document launchers and the ImportExport
 * dialog. On import, the chosen file is read into one string and handed to a closure launched on
 * Dispatchers.Default, which also receives userConfirmationState; the dialog's OK then passes the
 * pending rows to ImportDataProcess, and Cancel clears them. processCsvData turns CSV text into
 * BackUpData rows, and generateCsvData turns rows back into text under the same header.
 */
package com.velrovan.rsvbible.view

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.commonUI.CommonUIObjects
import com.velrovan.rsvbible.commonUI.PermissionController
import com.velrovan.rsvbible.view.home.PopUpOpenCloseEvent
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Status texts passed with true to ImportExportStatusChange; SuccessM follows a finished import,
 * and ErrorM follows a file that cannot be opened or read.
 */
val SuccessM = "File Uploaded Successfully"
val ExportM = "File Exported Successfully"
val ErrorM = "Please Select Valid Files"

/**
 * Uses the older startActivityForResult path, so the chosen CSV arrives in MainActivity's own
 * result callback under request code 6, not through the Compose launchers below.
 */
private fun selectCSVFile(mainActivity: MainActivity) {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    intent.type = "text/csv" // Set the MIME type for CSV files
    val selectCSVIntent = Intent.createChooser(intent, "Open CSV")
    mainActivity.startActivityForResult(selectCSVIntent, 6)
}

/**
 * State, view models and launchers are created in composition, so the remembered launchers and the
 * confirmation state survive recomposition while the plain lambdas are rebuilt each time.
 */
@Composable
fun BackupAndRestore(
    mainActivity: MainActivity,
    coroutineScope: CoroutineScope,
    onClosePopup: () -> Unit,
    ImportExportStatusChange: (Boolean, String) -> Unit,
    CustomPermissionStatehandle: (PopUpOpenCloseEvent) -> Unit
) {
    // Each formatter uses the default locale and time zone; "hh" is the 12-hour field (01 to 12).
    val dateformat = SimpleDateFormat("dd")
    val dateformat2 = SimpleDateFormat("MM")
    val dateformat3 = SimpleDateFormat("yyyy")
    val dateformat4 = SimpleDateFormat("hh")
    val dateformat5 = SimpleDateFormat("mm")
    val dateformat6 = SimpleDateFormat("ss")
    // Adds the six date fields into one Int, e.g. 05/03/2024 10:07:09 gives 5+3+2024+10+7+9 =
    // 2058.
    val FormetCalculation: (Long) -> Int = { timestampInMilliSeconds ->
        val date = dateformat.format(timestampInMilliSeconds).toInt()
        val month = dateformat2.format(timestampInMilliSeconds).toInt()
        val year = dateformat3.format(timestampInMilliSeconds).toInt()
        val hour = dateformat4.format(timestampInMilliSeconds).toInt()
        val minute = dateformat5.format(timestampInMilliSeconds).toInt()
        val second = dateformat6.format(timestampInMilliSeconds).toInt()
        date + month + year + hour + minute + second
    }

    // Parsed rows awaiting user confirmation, and whether the confirmation dialog is shown
    val userConfirmationState = remember {
        mutableStateOf(Pair(emptyList<BackUpData>(), false))
    }
    // Each write replaces the whole Pair, which recomposes the dialog so ImportClicked follows
    // second.
    var _data by userConfirmationState
    // Scoping to mainActivity returns the same view model instances that other screens get from
    // this activity.
    val noteviewmodal= ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
    val Bookmarkviewmodal = ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)
    val HighLightviewmodal = ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)
    // Gives the column order written as the first export line; it is also handed to the import
    // closure.
    val headerString = "${HeaderList.BookNumber.Name}," +
            "${HeaderList.ChapterNumber.Name}, " +
            "${HeaderList.VerseNumber.Name}," +
            "${HeaderList.BookMark.Name}," +
            "${HeaderList.HighLightColor.Name}," +
            "${HeaderList.Notes.Name}," +
            "${HeaderList.BibleId.Name}," +
            "${HeaderList.BookMark_TimeStamp.Name}," +
            "${HeaderList.HighLight_TimeStamp.Name}," +
            HeaderList.Note_TimeStamp.Name
    // Restore replaces data rather than merging: all bookmarks, notes and highlights are deleted
    // before the parsed rows are inserted, and then the popup is closed and success is reported.
    val ImportDataProcess:  (List<BackUpData>) -> Unit = { dataText ->
        dataText.forEach {
            println("ImportDataProcess ${it}")
        }
        Bookmarkviewmodal.deleteAllBookmarkdatas()
        noteviewmodal.deleteAllNoteData()
        HighLightviewmodal.deleteAllHighLight()

        val BookMarklist = dataText.distinctBy {
            // Each list keeps only the first row per book, chapter and verse before filtering, so
            // with two rows for verse 1:1:1 where only the second is bookmarked, no bookmark is
            // restored for that verse.
            Commondata(it.booknum,it.chapternum,it.versenum)
        }.filter { it.isBookMark == 1 }.map {
            Bookmarks(id = 0,booknum=it.booknum,chapternum=it.chapternum,versenum = it.versenum,it.bookMark_TimeStamp.toLong()  , isOnline = true)
        }
        println("Date List --> BookMark List $BookMarklist")


        val NoteList =  dataText.distinctBy { Commondata(it.booknum,it.chapternum,it.versenum) }.filter { !it.note.isNullOrEmpty() }.map {
            // Rows with an empty note are skipped; rejected rows from processCsvData carry "" and
            // are skipped here.
            NoteEntity(id = 0,booknum=it.booknum,chapternum=it.chapternum,versenum = it.versenum,Note = it.note,timestamp=it.note_TimeStamp.toLong(), true)
        }
        println("Date List --> NoteList List $NoteList")

        val highLightList = dataText.distinctBy { Commondata(it.booknum,it.chapternum,it.versenum) }.filter { !it.isHighLight.isNullOrEmpty() && it.isHighLight!="#000000" }.map {
           // Only non-empty colours other than "#000000" get here, which drops the "#000000" that
           // rejected rows carry.
           versecolorSaver(id = 0,booknum=it.booknum,chapternum = it.chapternum, versenum = it.versenum, verseColor = it.isHighLight, timestamp = it.highLight_TimeStamp.toLong(), true)
        }
        println("Date List --> highLightList List $highLightList")

        Bookmarkviewmodal.insertBookListofData(BookMarklist)
        noteviewmodal.insertNoteasList(NoteList)
        HighLightviewmodal.insertColorsListOfDatas(highLightList)
        onClosePopup()
        ImportExportStatusChange(true, SuccessM)

    }
    // A null Uri, as when the picker is cancelled, leaves the dialog open and does nothing.
    val ImportLauncherCallback:  (Uri?) -> Unit = {intentData ->
        if (intentData != null) {
            // An open failure closes the popup and reports ErrorM; the null result then skips the
            // rest.
            val inputStream  = try {
                mainActivity.applicationContext.contentResolver.openInputStream(intentData)
            } catch (ex: java.lang.Exception) {
                println("ImportDataProcess CateException ${ex.message}")
                onClosePopup()
                ImportExportStatusChange(true, ErrorM)
                null
            }
            // A null stream from the resolver ends the import with no message.
            if (inputStream != null) {
                // The whole file is read on the callback's thread before the coroutine starts, so
                // closing the stream when use returns does not affect the background work, which
                // only sees the string.
                inputStream.use { inputStream ->
                    try {
                        val csvData = inputStream.bufferedReader().use { it.readText() }
                        // The closure gets userConfirmationState, the same state the dialog's OK
                        // and Cancel read and reset.
                        coroutineScope.launch(
                            Dispatchers.Default,
                            block = BackupAndRestoreBackupAndRestoreImportLauncherClosure1x1x1(
                                csvData,
                                headerString,
                                noteviewmodal,
                                Bookmarkviewmodal,
                                HighLightviewmodal,
                                ImportDataProcess,
                                onClosePopup,
                                ImportExportStatusChange,
                                userConfirmationState
                            )
                        )
                    } catch (ex: java.lang.Exception) {
                        println("ImportDataProcess CateException ${ex.message}")
                        onClosePopup()
                        ImportExportStatusChange(true, ErrorM)
                    }
                }
            }
        }
    }



    // OpenDocument takes an array of MIME types and returns the chosen document's Uri, or null.
    val importLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(),
        ImportLauncherCallback
    )

    // CreateDocument lets the user name a new text/csv document and returns its Uri, or null on
    // cancel.
    val backupLauncher= rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("text/csv"),
        onResult = {intentData->
            if (intentData!=null){
                // No dispatcher is given, so the export closure runs in coroutineScope's own
                // context.
                coroutineScope.launch(
                    block = BackupAndRestoreBackupAndRestoreBackupLauncherClosure1x1(
                        HighLightviewmodal,
                        Bookmarkviewmodal,
                        noteviewmodal,
                        headerString,
                        mainActivity,
                        intentData,
                        onClosePopup,
                        ImportExportStatusChange,
                        FormetCalculation
                    )
                )
            }
        }
    )




    // The import picker only offers documents of the "text/csv" and "text/comma-separated-values" MIME types.
    val LaunchImport: () -> Unit = {
        utils.screenBackCondition = "SplashScreen"
        importLauncher.launch(
            arrayOf("text/csv", "text/comma-separated-values")
        )
    }
    // Import and export both pass through this controller for the storage permission.
    val controller = PermissionController(CommonUIObjects.storagePermission,mainActivity)

    // Only a grant starts the import picker; a denial does nothing in this callback.
    val permissionStateLauncher = controller.rememberPermissionStateController { isGranted ->
        if (isGranted) {
            LaunchImport()
        }
    }

    // ImportClicked switches the dialog to its confirmation view while rows are pending. OK reads
    // _data.first before clearing it, so the rows are captured before the reset.
    ImportExport(
        closeButton = onClosePopup,
        onClickImport = {
            controller.permissionManagerClickEvent(
                BackupAndRestoreBackupAndRestoreClosure1x1(LaunchImport,CustomPermissionStatehandle,onClosePopup,permissionStateLauncher)
            )
        },
        onClickExport = {
            controller.permissionManagerClickEvent(
                BackupAndRestoreBackupAndRestoreClosure2x1(mainActivity,backupLauncher,CustomPermissionStatehandle,onClosePopup,permissionStateLauncher)
            )
        },
        ImportClicked = _data.second,
        onClickCancel = {
            _data= Pair(emptyList(), false)
            onClosePopup()
        },
        onClickOK = {
            ImportDataProcess(_data.first)
            _data= Pair(emptyList(), false)
        }
    )


}

/**
 * Dismiss requests go to BackupAndRestoreImportExportClosure, not closeButton; the visible content
 * comes from a closure given the buttons and colour.
 */
@Composable
fun ImportExport(
    closeButton: () -> Unit,
    onClickImport: () -> Unit,
    onClickExport: () -> Unit,
    ImportClicked:Boolean = false,
    onClickCancel: () -> Unit,
    onClickOK: () -> Unit
) {
    val color = Color(0xFF3F52AE)
    val cornerShape = RoundedCornerShape(10.dp)
    // A transparent dialog background lets the rounded Card supply the visible surface.
    AlertDialog(
        onDismissRequest = BackupAndRestoreImportExportClosure,
        buttons = {
            Box(
                modifier = Modifier
                    .clip(cornerShape),
                contentAlignment = Alignment.Center
            ) {
                // Card content has no receiver, so this is the enclosing Box's BoxScope handed to
                // the content closure.
                Card(
                    modifier = Modifier
                        .background(Color.Transparent),
                    shape = cornerShape,
                    content = { BackupAndRestoreImportExportClosure2x1x1(ImportClicked,closeButton,this,color,onClickCancel,onClickOK,onClickImport,onClickExport)() }
                )
            }
        },
        modifier = Modifier,
        shape = cornerShape,
        backgroundColor = Color.Transparent,

        )

}


/**
 * Every parse or index error, including an empty text or a row with fewer than nine fields, goes
 * to onFailure for the whole file, as does an error thrown by onUpdateData.
 */
suspend fun processCsvData(
    csvData: String,
    onUpdateData: suspend (String,List<BackUpData>) -> Unit,
    onFailure: () -> Unit
) {
    try {
        // Fields are split on every comma and quotes are not interpreted, so a comma inside a note
        // shifts every later column of that row.
        val rows = csvData.split("\n").filter{it.isNotBlank()}
        // The first row is passed on apart but is also mapped below; a header row has non-digit
        // fields and becomes a rejected row.
        val firstRow = rows.first()
        val modifiedRow = rows.map { rowdata ->
            val rowEntries = rowdata.split(",")
            val booknum = rowEntries[0].trim()
            val chapternum = rowEntries[1].trim()
            val versenum = rowEntries[2].trim()
            val isBookMark = rowEntries[3].trim()
            val isHighLight = rowEntries[4].trim()
            val Noterawdata = rowEntries[6].trim()
            // Every "-" in the note becomes a newline and the note is not trimmed, so "a-b" is
            // stored as "a\nb".
            val Noteclean = rowEntries[5].replace("-", "\n")
            val bookMark_TimeStamp = rowEntries[6].trim()
            val highLight_TimeStamp = rowEntries[7].trim()
            val note_TimeStamp = rowEntries[8].trim()

            // An empty colour counts as valid; otherwise android.graphics.Color.parseColor must
            // accept it, and the Color built from it is discarded.
            val isValidColor = isHighLight.isEmpty() || try {
                Color(android.graphics.Color.parseColor(isHighLight))
                true
            } catch (e: IllegalArgumentException) {
                false
            }
            // A row is kept only if the colour is empty or parses and book, chapter, verse and
            // bookmark flag are all digits.
            val date = if (isValidColor && TextUtils.isDigitsOnly(booknum) && TextUtils.isDigitsOnly(chapternum) && TextUtils.isDigitsOnly(versenum) && TextUtils.isDigitsOnly(isBookMark)) {
                println("ImportDataProcess IFF $rowEntries")
                 // A timestamp that is empty or not all digits becomes "0", e.g. "17a" gives "0".
                 BackUpData(
                    booknum = booknum.toInt(),
                    chapternum = chapternum.toInt(),
                    versenum = versenum.toInt(),
                    isBookMark = isBookMark.toInt(),
                    isHighLight = isHighLight ?: "#000000",
                    note = Noteclean,
                    bookMark_TimeStamp = if (bookMark_TimeStamp.isNotEmpty() && TextUtils.isDigitsOnly(bookMark_TimeStamp)) { bookMark_TimeStamp } else { "0" },
                    highLight_TimeStamp = if (highLight_TimeStamp.isNotEmpty() && TextUtils.isDigitsOnly(highLight_TimeStamp)) { highLight_TimeStamp } else { "0" },
                    note_TimeStamp = if (note_TimeStamp.isNotEmpty() && TextUtils.isDigitsOnly(note_TimeStamp)) { note_TimeStamp } else { "0" }
                )
            } else {
                println("ImportDataProcess ELSE $rowEntries  ")
                println("ImportDataProcess ELSE DATA -->  (0 -- $booknum) -- ${TextUtils.isDigitsOnly(booknum)} || (1 -- $chapternum) -- ${TextUtils.isDigitsOnly(chapternum)} || (2 -- $versenum) -- versenum -> ${TextUtils.isDigitsOnly(versenum)} isValidColor --> $isValidColor && booknum --> ${TextUtils.isDigitsOnly(booknum)} && chapternum --> ${TextUtils.isDigitsOnly(chapternum)} && versenum --> ${TextUtils.isDigitsOnly(versenum)} && isBookMark --> ${TextUtils.isDigitsOnly(isBookMark)} && Note_TimeStamp --> ${note_TimeStamp.isNotEmpty()} && BookMark_TimeStamp --> ${bookMark_TimeStamp.isNotEmpty()} && HighLight_TimeStamp --> ${highLight_TimeStamp.isNotEmpty()}")
                // A rejected row has key -1, no bookmark, "#000000" and an empty note, so
                // ImportDataProcess adds it to none of the three lists.
                BackUpData(-1, -1, -1, 0, "#000000", "", "0","0","0")
            }
            date


        }
       // Row count and order match the non-blank input lines, header line included.
       onUpdateData(firstRow,modifiedRow)
    }catch (ex: Exception){
        println("ImportDataProcess onFailure ${ex.message}")
        onFailure()
    }
}

suspend fun generateCsvData(
    _data: List<BackUpData>,
    headerString: String,
): String  {
    // The mapping runs on Dispatchers.Default, and the result comes back in the caller's context.
    val batchedList = withContext(Dispatchers.Default) {
        // Each row gives nine fields in header order, starting with book, chapter and verse.
        _data.map {
            listOf(
                it.booknum.toString(),
                it.chapternum.toString(),
                it.versenum.toString(),
                it.isBookMark.toString(),
                it.isHighLight.toString(),
              it.note.toString(),
                it.bookMark_TimeStamp.toString(),
                it.highLight_TimeStamp.toString(),
                it.note_TimeStamp.toString()
            )
        }
    }
    // Rows follow the header with no trailing newline; an empty list gives the header followed by
    // one "\n".
    return headerString + "\n" + batchedList.joinToString("\n", transform = BackupAndRestoreGenerateCsvDataClosure2)
}
