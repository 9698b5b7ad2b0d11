/*
 * Names three ad load states: IDLE, LOADED and FAILED, with no extra data.
 */
package com.velrovan.rsvbible.view

enum class ADLOAD_STATE {
    IDLE, LOADED, FAILED
}
