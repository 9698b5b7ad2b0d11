package com.velrovan.rsvbible.view.praises

// Moved out of Parises_list.kt (still left out of the build) so that the praises home screen, which
// sets it, can come in.
/**
 * Top-level mutable state shared across screens; it starts as two empty strings.
 */
var CategoryDetails = Pair("", "")
