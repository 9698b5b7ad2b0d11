/*
 * Handles a tap on the selected verse: it raises the loading flag, records the verse's book and
 * chapter both in utils and in stored preferences through sharedHelper, then launches navigation
 * to the home screen with book number, chapter number, book name and verse number as strings.
 * Every value is read from the list at clickedIndex, which must hold a valid position.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateToHomeScreen
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stores the selected verse's book and chapter, then navigates to the home screen at that verse.
 */
internal class PopularversePopularverseClosure3x2x2x1x1x2x1x1(private val clickedIndex: MutableState<Int>,
                              private val mainActivity: MainActivity,
                              private val scope: CoroutineScope,
                              private val readDataLoader: MutableState<Boolean>,
                              private val verseList: State<verseListState>,
                              private val navController: NavHostController) : () -> Unit {
    override operator fun invoke() {
        // Raised before any other step, so it is already true when navigation is launched.
        readDataLoader.value = true
        utils.libearyChapterNo =
            verseList.value.data.get(clickedIndex.value).chapternum
        utils.sharedHelper.putInt(
            mainActivity, utils.booknum_key,
            verseList.value.data.get(clickedIndex.value).booknum
        )
        utils.sharedHelper.putInt(
            mainActivity, utils.chapternum,
            verseList.value.data.get(clickedIndex.value).chapternum
        )
        // Navigation runs in a coroutine, so it starts only after the values above have been
        // written.
        scope.launch {
            navController.navigateToHomeScreen(
                verseList.value.data.get(clickedIndex.value).booknum.toString(),
                verseList.value.data.get(clickedIndex.value).chapternum.toString(),
                verseList.value.data.get(clickedIndex.value).bookname.toString(),
                verseList.value.data.get(clickedIndex.value).versenum.toString()
            )
        }
    }

}
