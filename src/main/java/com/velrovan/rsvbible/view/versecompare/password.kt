/*
 * Pairs a password string with an id string; data class equality compares both fields.
 */
package com.velrovan.rsvbible.view.versecompare

data class password(val password:String,
                            val id : String)
