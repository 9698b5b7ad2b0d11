package com.velrovan.rsvbible.view.image

/** Set false by the support, privacy and terms pages before they navigate back (written from those callers). */
var imdown = false

/** The route of the terms or privacy page last opened; set by their destinations (written from those callers). */
var findPrevious_Screen = ""
