/*
 * Adapts an Int callback for the bottom popup: each call forwards the given value, with the
 * objects captured at construction, to homeViewmodelObj.BottomPopupViewActions.
 */
package com.velrovan.rsvbible.view.home

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel

internal class HomeHomeUIClosure5x1x1x2(
    private val homeViewmodelObj: homeViewmodel,
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val bookNameFromBookNum: String,
    private val loginApisObj: LoginApis,
    private val bookmarkObj: Bookmark_viewModel,
    private val noteViewmodelObject: Note_viewModel
) : Function1<Int, Unit> {
    /**
     * The Int goes first and unchanged. bookNameFromBookNum is fixed when this object is built, so
     * a later book change needs a new instance.
     */
    override fun invoke(it: Int) {
        homeViewmodelObj.BottomPopupViewActions(
            it,
            navController,
            mainActivity,
            bookNameFromBookNum,
            loginApisObj,
            bookmarkObj,
            noteViewmodelObject)
    }
}
