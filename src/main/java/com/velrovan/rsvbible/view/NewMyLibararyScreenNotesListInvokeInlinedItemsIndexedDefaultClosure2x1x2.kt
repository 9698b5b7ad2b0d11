package com.velrovan.rsvbible.view

// Content type lookup: every note row has no content type.
class NewMyLibararyScreenNotesListInvokeInlinedItemsIndexedDefaultClosure2x1x2(val items: List<Any>) : (Int) -> Any? {
    /**
     * The list access keeps an out-of-range index throwing, as with the key lookup.
     */
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
