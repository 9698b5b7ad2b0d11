/*
 * A single shared instance serves every list, because it keeps no state.
 */
package com.velrovan.rsvbible.view.praises

// Default content type for the praises items: none.
internal object ParisesListParisesListUIInvokeInlinedItemsDefaultClosure2x4x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
