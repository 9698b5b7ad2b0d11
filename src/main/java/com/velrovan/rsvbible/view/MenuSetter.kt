package com.velrovan.rsvbible.view

/**
 * One menu entry; isNewMenu defaults to false, so callers may omit it.
 */
data class MenuSetter(
    val id:Int,
    val menuName:String,
    val MenuIcon:Int,
    val Screen:String,
    val isScreen: Boolean,
    val isNewMenu:Boolean=false,
    // Read by the menu layout: such an entry asks for a subscription first; no entry sets it yet.
    val isProVersion:Boolean=false
)
