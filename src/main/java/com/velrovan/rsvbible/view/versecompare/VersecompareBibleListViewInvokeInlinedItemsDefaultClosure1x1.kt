/*
 * Default item function that maps any item to null.
 */
package com.velrovan.rsvbible.view.versecompare

object VersecompareBibleListViewInvokeInlinedItemsDefaultClosure1x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
