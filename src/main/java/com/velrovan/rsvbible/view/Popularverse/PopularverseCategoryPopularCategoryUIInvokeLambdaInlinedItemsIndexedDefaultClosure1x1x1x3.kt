/*
 * Gives a null content type for every position, after reading items at that index.
 */
package com.velrovan.rsvbible.view.Popularverse

class PopularverseCategoryPopularCategoryUIInvokeLambdaInlinedItemsIndexedDefaultClosure1x1x1x3(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(itemPosition: Int): Any? {
        items[itemPosition]
        return null
    }
}
