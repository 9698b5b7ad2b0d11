/*
 * Seeds one bookmark, one note and one colour through the activity's view models, serves a CSV
 * from a content URI through Robolectric's shadow content resolver, then drives Settings to the
 * import and answers the file picker with that URI. The order matters: the rows and the stream
 * must exist before Import is tapped, and the picker's result can be delivered only after the
 * picker was started. The test ends by comparing each table with the CSV's rows, so every seeded
 * row has to be gone.
 */
package com.velrovan.rsvbible.library

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.commonUI.CommonUIObjects
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.openApp
import com.velrovan.rsvbible.reading.tap
import com.velrovan.rsvbible.reading.texts
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.home.theme
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings' Backup & Restore imports a picked CSV; once confirmed, its rows replace the bookmarks, notes and colours. */
@RunWith(RobolectricTestRunner::class)
class BackupImportTest {

    @Test
    fun theImportReplacesBookmarksNotesAndColours() {
        // openApp starts the app under this device name; the view models come from the activity's
        // provider, so they are the same instances its screens use.
        val activity = openApp("backup-import-device")
        val provider = ViewModelProvider(activity)
        val bookmarks = provider[Bookmark_viewModel::class.java]
        val notes = provider[Note_viewModel::class.java]
        val colours = provider[verseColorSaver_viewModel::class.java]
        // The seeded rows sit at 1:1:1, 2:2:2 and 3:3:3, none of which the CSV holds, so any row
        // that survives the import would show in the final lists.
        bookmarks.insertBookListofData(listOf(Bookmarks(0, 1, 1, 1, 5L, false)))
        notes.insertNoteasList(listOf(NoteEntity(0, 2, 2, 2, "old note", 5L, false)))
        colours.insertColorsListOfDatas(listOf(versecolorSaver(0, 3, 3, 3, "#00944d", 5L, false)))
        // Per the assertions below, only rows whose colour is not #000000 come back as colours,
        // and the note's hyphen is expected back as a line break.
        val csv = "Booknumber,Chapternumber, versenumber,Bookmark,HighLightColor,Notes,BibleId,BookMark_TimeStamp,HighLight_TimeStamp,Note_TimeStamp\n" +
            "43,3,16,1,#000000,,100,0,0\n" +
            "0,0,0,0,#000000,first-line,0,0,200\n" +
            "5,5,5,0,#2462aa,,0,300,0\n" +
            "6,6,6,0,#e9d147,,0,400,0\n"
        val uri = Uri.parse("content://com.velrovan.rsvbible.test/restore.csv")
        // Opening this URI through the activity's resolver now yields the CSV's bytes, which is
        // what the import reads once the picker returns it.
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(csv.toByteArray()))
        // With the storage permission already granted, no permission request comes between Import
        // and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CommonUIObjects.storagePermission)
        theme.value = "#3e54af"
        utils.navControllerrs!!.navigate(Screen.newSettingScreen.route)
        waitFor { texts().contains("Backup & Restore") }

        tap("Backup & Restore")
        waitFor { texts().contains("Import") }
        tap("Import")
        // The picker is the last activity started for a result; receiveResult then answers it as
        // if the CSV had been chosen.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertTrue(picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.contains("text/csv")) // the type the export writes
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitFor { texts().contains("OK") } // the library is not empty, so the import asks first
        tap("OK")
        // The test waits for the colour table to reach two rows, then reads the other tables
        // directly.
        waitFor { colours.getAllHighterList().size == 2 }

        assertEquals(listOf(Triple(43, 3, 16)), bookmarks.getAllBookList().map { Triple(it.booknum, it.chapternum, it.versenum) })
        assertEquals(listOf("0 0 0 first\nline 200"), notes.getAllData().map { "${it.booknum} ${it.chapternum} ${it.versenum} ${it.Note} ${it.timestamp}" })
        assertEquals(listOf("5 #2462aa 300", "6 #e9d147 400"),
            colours.getAllHighterList().map { "${it.booknum} ${it.verseColor} ${it.timestamp}" }.sorted())
    }
}
