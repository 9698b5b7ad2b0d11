/*
 * Declares five plain enum constants that carry no data or behavior.
 */
package com.velrovan.rsvbible.view.home

enum class AutoIntertialLoaderstate {
    OPEN, CLOSE,
    OPENAD,
    OPENAD_F,
    ADLOAD
}
