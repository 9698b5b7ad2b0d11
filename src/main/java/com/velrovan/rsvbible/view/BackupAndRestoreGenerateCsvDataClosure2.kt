/*
 * Turns one backup row into a CSV line by joining its fields with commas as they stand.
 */
package com.velrovan.rsvbible.view

/**
 * Joins the fields of one backup row into a CSV line.
 */
internal object BackupAndRestoreGenerateCsvDataClosure2 : (List<String>) -> CharSequence {
    override fun invoke(row: List<String>): CharSequence = row.joinToString(",")
}
