/*
 * Predicate that is true when a databaseDetail's biblename exactly equals the captured store
 * item's biblename.
 */
package com.velrovan.rsvbible.view.versecompare

import com.velrovan.rsvbible.view.splashscreens.BibleApp_StoreData

internal class VersecompareBibleListViewStoragePermissionStateClosure1x3x1x6(private val item: BibleApp_StoreData) :
    Function1<databaseDetail, Boolean> {
    override fun invoke(it: databaseDetail) = it.biblename == item.biblename
}
