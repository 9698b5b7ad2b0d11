/*
 * Supplies the slide offsets and the shade tap for the verse-of-the-day sheet as stateless
 * singletons. Both offsets return the full height unchanged (800 in gives 800 out), and the tap
 * only writes verseofthedaybottomsheet.
 */
package com.velrovan.rsvbible.view

/** Enter offset of the verse-of-the-day sheet: it starts one full height below its place. */
internal object ThemesixhomeScreenVerseofthedaybottomsheetClosure : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}

/** Exit offset of the verse-of-the-day sheet: it leaves one full height downwards. */
internal object ThemesixhomeScreenVerseofthedaybottomsheetClosure2 : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}

/** A tap on the shade around the verse-of-the-day sheet closes the sheet. */
internal object ThemesixhomeScreenVerseofthedaybottomsheetClosure3x1 : () -> Unit {
    override fun invoke() {
        verseofthedaybottomsheet.value = false
    }
}
