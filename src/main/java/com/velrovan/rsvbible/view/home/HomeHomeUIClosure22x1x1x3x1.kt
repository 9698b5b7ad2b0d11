/*
 * When invoked, it clears the view model's commonpopupvariable to an empty string.
 */
package com.velrovan.rsvbible.view.home

class HomeHomeUIClosure22x1x1x3x1(
    private val homeViewmodelObj:homeViewmodel
):()->Unit {

    override fun invoke() {
        homeViewmodelObj.commonpopupvariable = ""
    }
}
