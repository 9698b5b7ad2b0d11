/*
 * Predicate that is true when a selectedVerseDetails entry's biblename exactly equals the captured
 * store item's biblename, including case and spaces.
 */
package com.velrovan.rsvbible.view.versecompare

import com.velrovan.rsvbible.view.splashscreens.BibleApp_StoreData

internal class VersecompareBibleListViewStoragePermissionStateClosure1x3x1x7(private val item: BibleApp_StoreData) :
    Function1<selectedVerseDetails, Boolean> {
    override fun invoke(it: selectedVerseDetails) = it.biblename == item.biblename
}
