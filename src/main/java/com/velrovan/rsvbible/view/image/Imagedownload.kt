package com.velrovan.rsvbible.view.image

/**
 * The route of the last screen that recorded itself on entry (images, wallpapers, terms, privacy).
 */
var findPrevious_Screen = ""
