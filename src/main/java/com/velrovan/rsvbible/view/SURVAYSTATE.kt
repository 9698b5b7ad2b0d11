/*
 * Declares two constant states, API_STATE and LOCAL_STATE, carrying no data.
 */
package com.velrovan.rsvbible.view

enum class SURVAYSTATE {
        API_STATE,
        LOCAL_STATE
}
