/*
 * Does nothing when invoked; usable wherever a no-argument callback is required.
 */
package com.velrovan.rsvbible.view.versecompare

object VersecompareVersecompareClosure2 : () -> Unit {
    override fun invoke() {
    }
}
