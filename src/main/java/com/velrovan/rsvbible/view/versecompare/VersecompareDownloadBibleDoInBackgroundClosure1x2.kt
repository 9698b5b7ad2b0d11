/*
 * Matches a stored Bible entry whose bibleCategoryId equals the captured id, for use as a filter
 * predicate.
 */
package com.velrovan.rsvbible.view.versecompare

import com.velrovan.rsvbible.view.splashscreens.BibleApp_StoreData

internal class VersecompareDownloadBibleDoInBackgroundClosure1x2(private val bibleCategoryId: String) :
    Function1<BibleApp_StoreData, Boolean> {
    override fun invoke(it: BibleApp_StoreData): Boolean {
        return it.bibleCategoryId == bibleCategoryId
    }
}
