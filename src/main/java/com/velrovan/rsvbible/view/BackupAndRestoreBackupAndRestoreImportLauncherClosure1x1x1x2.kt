/*
 * Failure path of the import launcher: closes the popup, then reports the ErrorM status.
 */
package com.velrovan.rsvbible.view

class BackupAndRestoreBackupAndRestoreImportLauncherClosure1x1x1x2(
    private val onClosePopup: () -> Unit,
    private val importExportStatusChange: (Boolean, String) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onClosePopup()
        importExportStatusChange(true, ErrorM)
    }
}
