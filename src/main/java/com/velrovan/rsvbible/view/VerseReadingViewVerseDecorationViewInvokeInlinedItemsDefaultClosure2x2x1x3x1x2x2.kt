/*
 * Turns a key function over Bottompopup items into an index lookup; out-of-range indexes throw.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.view.home.Bottompopup

class VerseReadingViewVerseDecorationViewInvokeInlinedItemsDefaultClosure2x2x1x3x1x2x2(
    private val key: (Bottompopup) -> Any,
    private val items: List<Bottompopup>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
