/*
 * Exports the user's highlights, bookmarks and notes to a CSV document at the given uri. Verse
 * coordinates are first gathered from all three view models, then each one is looked up again in
 * every model to build one BackUpData row holding bookmark, highlight and note status with
 * formatted timestamps. The rows become text through generateCsvData with the header and are
 * written through the activity's content resolver. The popup is then closed and success is
 * reported with ExportM.
 */
package com.velrovan.rsvbible.view

import android.net.Uri
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope

class BackupAndRestoreBackupAndRestoreBackupLauncherClosure1x1(
    private val vercolorChanger1: verseColorSaver_viewModel,
    private val bookmarkObj: Bookmark_viewModel,
    private val noteViewmodelObject: Note_viewModel,
    private val headerString: String,
    private val mainActivity: MainActivity,
    private val uri: Uri,
    private val onClosePopup: () -> Unit,
    private val importExportStatusChange: (Boolean, String) -> Unit,
    private val formetCalculation: (Long) -> Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Coordinates are appended source by source with no merging, so a verse that is both
        // bookmarked and noted yields two identical rows.
        val exportList = ArrayList<Commondata>()
        exportList.addAll(vercolorChanger1.getAllHighterList().map {
            Commondata(
                it.booknum, it
                    .chapternum, it.versenum
            )
        })
        exportList.addAll(bookmarkObj.getAllBookList().map {
            Commondata(
                it.booknum, it
                    .chapternum, it.versenum
            )
        })
        exportList.addAll(noteViewmodelObject.getAllData().map {
            Commondata(
                it.booknum, it
                    .chapternum, it.versenum
            )
        })
        val backupList = ArrayList<BackUpData>()
        exportList.forEach {
            val isBookmarked = bookmarkObj.BookmarkChecker(
                it.booknum,
                it.Chapternum, it.versenum
            )
            val bookMarkData = bookmarkObj.getDataBookMarkData(
                it.booknum,
                it.Chapternum, it.versenum
            )
            // A bookmark counts only when the checker agrees and its record exists, giving 1 and
            // the formatted timestamp as text; otherwise the pair is 0 and "-1".
            val bookMarkStatusDic = if (isBookmarked && bookMarkData != null)
                1 to formetCalculation(bookMarkData.timestamp).toString() else 0 to "-1"
            // Newlines become dashes and commas are dropped so the note stays inside one CSV
            // field; for example "a,b\nc" is stored as "ab-c". With no note record the pair is an
            // empty string and -1.
            val noteSaveStatusDic =
                noteViewmodelObject.getNoteDetails(it.booknum, it.Chapternum, it.versenum)
                    ?.run {
                        (if (this.Note.isNotEmpty()) this.Note.replace("\n", "-")
                            .replace(",", "") else "") to formetCalculation(this.timestamp)
                    } ?: ("" to -1)
            // A missing highlight or a null colour falls back to "#000000", the same value the
            // import side treats as no highlight.
            val highLighStatusDic =
                vercolorChanger1.getHighLighDetails(it.booknum, it.Chapternum, it.versenum)?.run {
                    (verseColor ?: "#000000") to formetCalculation(this.timestamp)
                } ?: ("#000000" to -1)
            val singleverseBackupInfo = BackUpData(
                it.booknum,
                it.Chapternum,
                it.versenum,
                bookMarkStatusDic.first, highLighStatusDic.first,
                noteSaveStatusDic.first, bookMarkStatusDic.second, highLighStatusDic
                    .second.toString(), noteSaveStatusDic.second.toString()
            )
            backupList.add(singleverseBackupInfo)
        }
        println("CommongData OverAll Data $backupList")
        val csvText = generateCsvData(backupList, headerString)
        mainActivity.applicationContext.contentResolver.openOutputStream(uri)
            ?.use {
                it.write(csvText.toByteArray())
            }
        onClosePopup()
        importExportStatusChange(true, ExportM)
    }
}
