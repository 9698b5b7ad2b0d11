/*
 * A content-type function that ignores its item and always returns null.
 */
package com.velrovan.rsvbible.view.home

private object DrawercontentItemsNullContentType : (Any?) -> Any? {
    override operator fun invoke(item: Any?): Any? = null
}
