/*
 * Supplies grid keys for an indexed list by mapping a cell index to key(index, items[index]), so
 * index 2 yields key(2, items[2]).
 */
package com.velrovan.rsvbible.view.ChruchLaws

class LawsCategoryLawsHomeInvokeInlinedItemsIndexedDefaultClosure2x4x1x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
