/*
 * Supplies the grid's content type for an indexed list by returning null for every index.
 */
package com.velrovan.rsvbible.view.ChruchLaws

class LawsCategoryLawsHomeInvokeInlinedItemsIndexedDefaultClosure2x4x1x3(
    private val items: List<Any?>
) : (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        // Items have no content type
        items[index]
        return null
    }
}
