/*
 * Click handler for a note row that raises the loading flag and stores the note's book and chapter
 * numbers through utils.sharedHelper.putInt. It then launches the ...2x1x1x4x1x1x2x1x1 closure in
 * scope with the nav controller, list, index and book name, and finally records the chapter in
 * utils.libearyChapterNo.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.MainActivity

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NewMyLibararyScreenNotesListClosure2x1x1x4x1x1x2x1(
    val loadIssueHandler: MutableState<Boolean>,
    val mainActivity: MainActivity,
    val noteList: List<NoteEntity>,
    val i: Int,
    val scope: CoroutineScope,
    val navController: NavHostController,
    val bookname: AtomicReference<String?>
) : () -> Unit {
    override fun invoke() {
        loadIssueHandler.value = true
        utils.sharedHelper.putInt(
            mainActivity,
            utils.booknum_key,
            noteList[i].booknum
        )
        utils.sharedHelper.putInt(
            mainActivity,
            utils.chapternum,
            noteList[i].chapternum
        )
        scope.launch(
            block = NewMyLibararyScreenNotesListClosure2x1x1x4x1x1x2x1x1(
                navController,
                noteList,
                i,
                bookname
            )
        )
        // launch only schedules the block, so depending on the scope's dispatcher the launched
        // code may already have run before this assignment.
        utils.libearyChapterNo = noteList[i].chapternum
    }
}
