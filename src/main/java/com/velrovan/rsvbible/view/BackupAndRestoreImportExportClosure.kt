/*
 * Singleton callback object, usable wherever a () -> Unit is required.
 */
package com.velrovan.rsvbible.view

internal object BackupAndRestoreImportExportClosure : () -> Unit {
    override fun invoke() {
        // Do Nothing
    }
}
