/*
 * Wraps a one-argument callback: each call forwards the received int n to
 * homeViewmodel.BottomPopupViewActions, together with the navigation controller, activity, book
 * name, login API, bookmark view model and note view model captured at construction.
 */
package com.velrovan.rsvbible.view.home

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel

internal class HomeHomeUIClosure5x1x7x2(
    private val homeViewmodelObj: homeViewmodel,
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val bookNameFromBookNum: String,
    private val loginApisObj: LoginApis,
    private val bookmarkObj: Bookmark_viewModel,
    private val noteViewmodelObject: Note_viewModel
) : (Int) -> Unit {
    override fun invoke(n: Int) {
        // Only n changes between calls, so every popup action reuses the same captured book name
        // and view models.
        homeViewmodelObj.BottomPopupViewActions(
            n, navController, mainActivity, bookNameFromBookNum,
            loginApisObj, bookmarkObj, noteViewmodelObject
        )
    }
}
