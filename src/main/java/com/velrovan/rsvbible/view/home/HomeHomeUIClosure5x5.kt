/*
 * Hands each note string unchanged to the home view model's NoteEventHandler.
 */
package com.velrovan.rsvbible.view.home

internal class HomeHomeUIClosure5x5(
    private val homeViewModel: homeViewmodel
) : (String) -> Unit {

    override fun invoke(note: String) {
        homeViewModel.NoteEventHandler(note)
    }
}
