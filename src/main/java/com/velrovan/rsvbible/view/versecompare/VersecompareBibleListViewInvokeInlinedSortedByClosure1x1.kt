/*
 * Orders store Bible entries by only the first character of biblename, so names with the same
 * initial compare equal; both arguments are cast to BibleApp_StoreData.
 */
package com.velrovan.rsvbible.view.versecompare

import com.velrovan.rsvbible.view.splashscreens.BibleApp_StoreData
import java.util.Comparator
import kotlin.comparisons.compareValues
import kotlin.text.first

class VersecompareBibleListViewInvokeInlinedSortedByClosure1x1<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return compareValues((left as BibleApp_StoreData).biblename.first(),
            (right as BibleApp_StoreData).biblename.first())
    }
}
