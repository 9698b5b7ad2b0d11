/*
 * Dismisses the note popup with an empty event and clears the home view model's popup value.
 */
package com.velrovan.rsvbible.view.home

class HomePopupShowClosure2x1x1x6(
    private val notePopupEventHandler: (String) -> Unit,
    private val homeViewmodelObj: homeViewmodel
) : () -> Unit {
    override fun invoke() {
        notePopupEventHandler("")
        homeViewmodelObj.commonpopupvariable=""
    }
}
