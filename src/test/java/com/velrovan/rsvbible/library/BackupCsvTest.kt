/*
 * Round-trips the library through the CSV backup. A bookmark and a note are inserted through their
 * view models. The backup launcher's closure is invoked with a uri whose output stream the shadow
 * content resolver maps to an in-memory buffer, and the CSV text is checked for the header and one
 * row per entry. That text is then fed to processCsvData with the import closure. Because the
 * library is not empty, the parsed rows are held in a confirmation state instead of being written.
 */
package com.velrovan.rsvbible.library

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.BackUpData
import com.velrovan.rsvbible.view.BackupAndRestoreBackupAndRestoreBackupLauncherClosure1x1
import com.velrovan.rsvbible.view.BackupAndRestoreBackupAndRestoreImportLauncherClosure1x1x1x1
import com.velrovan.rsvbible.view.ExportM
import com.velrovan.rsvbible.view.processCsvData
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** The library's bookmarks and notes go out as CSV, and that file reads back (header checked) for the import. */
@RunWith(RobolectricTestRunner::class)
class BackupCsvTest {

    @Test
    fun exportWritesTheLibraryAndTheImportReadsItBack() = runBlocking {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val provider = ViewModelProvider(activity)
        val notes = provider.get(Note_viewModel::class.java)
        val bookmarks = provider.get(Bookmark_viewModel::class.java)
        val colors = provider.get(verseColorSaver_viewModel::class.java)
        // Book 43, chapter 3, verse 16 with bookmark timestamp 1L; it appears as the first row
        // checked below.
        bookmarks.InsertBook(Bookmarks(0, 43, 3, 16, 1L, false))
        // A note on book 1, chapter 1, verse 1 with note timestamp 2L.
        notes.InsertNote(NoteEntity(0, 1, 1, 1, "In the beginning", 2L, false))

        // The same header string is given to both the export and the import, and the import checks
        // it against the file's first line.
        val header = "Booknumber,Chapternumber, versenumber,Bookmark,HighLightColor,Notes,BibleId,BookMark_TimeStamp,HighLight_TimeStamp,Note_TimeStamp"
        // the document that the picker (CreateDocument) hands back
        val uri = Uri.parse("content://com.velrovan.rsvbible.test/backup.csv")
        val file = ByteArrayOutputStream()
        // The shadow content resolver hands this stream to whoever opens the uri for output, so
        // the CSV lands in memory.
        shadowOf(activity.applicationContext.contentResolver).registerOutputStream(uri, file)
        var status = ""
        // invoke(this) runs the closure with the runBlocking scope as its receiver. The status
        // callback keeps the message it reports.
        BackupAndRestoreBackupAndRestoreBackupLauncherClosure1x1(colors, bookmarks, notes, header, activity,
            uri, {}, { _, message -> status = message }, { it.toInt() }).invoke(this)
        assertEquals(ExportM, status)
        val csv = file.toString()
        assertTrue(csv.startsWith(header + "\n"))
        // The bookmark row: bookmark 1, colour #000000 with no highlight, an empty note, then
        // three timestamps. These are the bookmark's 1 and -1 for the missing highlight and note.
        assertTrue(csv.contains("43,3,16,1,#000000,,1,-1,-1"))
        // The note row: bookmark 0, the note text, then -1 for the missing bookmark and highlight
        // and the note's timestamp 2 last.
        assertTrue(csv.contains("1,1,1,0,#000000,In the beginning,-1,-1,2"))

        // the library is not empty, so the rows wait for the user's confirmation
        val confirmation = mutableStateOf(Pair(emptyList<BackUpData>(), false))
        processCsvData(csv, BackupAndRestoreBackupAndRestoreImportLauncherClosure1x1x1x1(header, notes, bookmarks, colors,
            {}, {}, { _, message -> status = message }, confirmation), {})
        // A shown confirmation holding both entries means the rows were parsed but wait for the
        // user's choice.
        assertTrue(confirmation.value.second)
        assertTrue(confirmation.value.first.any { it.booknum == 43 && it.isBookMark == 1 })
        assertTrue(confirmation.value.first.any { it.note == "In the beginning" })
    }
}
