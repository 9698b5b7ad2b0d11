package com.velrovan.rsvbible.view.FM

// Binds the player service only once per process
var servicecall = true
