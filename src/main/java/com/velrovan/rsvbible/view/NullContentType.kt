/*
 * A content-type function that returns null for every item it gets.
 */
package com.velrovan.rsvbible.view

object NullContentType : (Any?) -> Nothing? {

    override fun invoke(p1: Any?): Nothing? {

        return null
    }
}
