package com.velrovan.rsvbible.view

// The recent searches of the search screen (Theme_Five_search.kt), kept here so that the splash, which loads
// them from the preferences, builds while the search screen is not in the build.
var recendSearchview = ArrayList<String>()
