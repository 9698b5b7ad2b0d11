/*
 * Returns the content type for a list position by passing that index's item to the given function.
 */
package com.velrovan.rsvbible.view.FM

class FMhomeFMselectorInvokeLambdaInlinedItemsDefaultClosure2x3x6x1x3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
