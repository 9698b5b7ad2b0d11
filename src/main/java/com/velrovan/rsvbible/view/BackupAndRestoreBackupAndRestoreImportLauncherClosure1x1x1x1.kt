/*
 * Decides what to do with a parsed backup file once its header line is read. A header different
 * from headerString closes the popup and reports ErrorM. With a matching header, the rows go
 * straight to importDataProcess unless the user already has notes, bookmarks or highlights. In
 * that case the rows are stored in userConfifmationDelegate with the flag true, so the UI can ask
 * for confirmation first.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel

class BackupAndRestoreBackupAndRestoreImportLauncherClosure1x1x1x1(
    private val headerString: String,
    private val noteViewmodelObject: Note_viewModel,
    private val bookmarkObj: Bookmark_viewModel,
    private val vercolorChanger1: verseColorSaver_viewModel,
    private val importDataProcess: (List<BackUpData>) -> Unit,
    private val onClosePopup: () -> Unit,
    private val importExportStatusChange: (Boolean, String) -> Unit,
    private val userConfifmationDelegate: MutableState<Pair<List<BackUpData>, Boolean>>
) : suspend (String, List<BackUpData>) -> Unit {
    override suspend fun invoke(headerLine: String, destinationFile: List<BackUpData>) {
        if (headerLine == headerString) {
            // Existing user data: ask for confirmation before importing
            if (noteViewmodelObject.getAllData().filter {
                    it.booknum != -1 &&
                            it.chapternum != -1 &&
                            it.versenum != -1
                }.isNotEmpty()
                || bookmarkObj.getAllBookList().filter {
                    it.booknum != -1 &&
                            it.chapternum != -1 &&
                            it.versenum != -1
                }.isNotEmpty()
                || vercolorChanger1.getAllHighterList().filter {
                    it.booknum != -1 &&
                            it.chapternum != -1 &&
                            it.versenum != -1 &&
                            it.verseColor != "#000000"
                }.isNotEmpty()
            ) {
                userConfifmationDelegate.value = destinationFile to true
            } else importDataProcess(destinationFile)
        } else {
            onClosePopup()
            importExportStatusChange(true, ErrorM)
        }
    }
}
