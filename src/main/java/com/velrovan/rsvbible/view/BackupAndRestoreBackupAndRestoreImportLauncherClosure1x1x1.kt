/*
 * Holds CSV text, a header string, three view models and UI callbacks. When run as a suspend
 * block, it passes that text to processCsvData along with two handler objects built from these
 * captured values.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend function type directly, so an instance can be passed wherever a suspend
 * (CoroutineScope) -> Unit block is expected.
 */
internal class BackupAndRestoreBackupAndRestoreImportLauncherClosure1x1x1(
    private val csvData: String,
    private val headerString: String,
    private val noteViewModel: Note_viewModel,
    private val bookmarkViewModel: Bookmark_viewModel,
    private val verseColorViewModel: verseColorSaver_viewModel,
    private val importDataProcess: (List<BackUpData>) -> Unit,
    private val onClosePopup: () -> Unit,
    private val importExportStatusChange: (Boolean, String) -> Unit,
    private val userConfirmation: MutableState<Pair<List<BackUpData>, Boolean>>
) : suspend (CoroutineScope) -> Unit {

    // Parses the picked CSV file; the content handler imports the rows, the cancel handler closes the popup
    override suspend fun invoke(scope: CoroutineScope) {
        // A new handler is built on every invocation, and only this one receives the header, view
        // models, import callback and shared confirmation state.
        val handleCsvContent =
            BackupAndRestoreBackupAndRestoreImportLauncherClosure1x1x1x1(
                headerString,
                noteViewModel,
                bookmarkViewModel,
                verseColorViewModel,
                importDataProcess,
                onClosePopup,
                importExportStatusChange,
                userConfirmation
            )

        // The second handler captures only the popup-close and status callbacks.
        processCsvData(
            csvData,
            handleCsvContent,
            BackupAndRestoreBackupAndRestoreImportLauncherClosure1x1x1x2(
                onClosePopup,
                importExportStatusChange
            )
        )
    }
}
