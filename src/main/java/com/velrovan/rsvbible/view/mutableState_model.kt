package com.velrovan.rsvbible.view

// The holder that utils.userdevice_token is declared with (declared nowhere in the first commit): one string value.
class mutableState_model(var value: String)
