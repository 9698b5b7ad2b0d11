package com.velrovan.rsvbible.view.image

/** Set false by the support, privacy and terms pages before they navigate back (written from those callers). */
var imdown = false
