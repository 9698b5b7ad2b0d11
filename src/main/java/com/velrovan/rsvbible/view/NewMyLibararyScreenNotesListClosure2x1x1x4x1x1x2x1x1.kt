/*
 * Suspending effect that waits half a second on the IO dispatcher, then opens the home screen at
 * the book, chapter and verse of noteList[index], which are passed as strings, along with the book
 * name.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.navigation.navigateToHomeScreen
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class NewMyLibararyScreenNotesListClosure2x1x1x4x1x1x2x1x1(
  private val navController: NavHostController,
  private val noteList: List<NoteEntity>,
  private val index: Int,
  private val bookname: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    withContext(Dispatchers.IO) { delay(500) }
    navController.navigateToHomeScreen(
      noteList[index].booknum.toString(),
      noteList[index].chapternum.toString(),
      ("" + (if (bookname.get().isNullOrEmpty())
        "" else bookname.get())),
      noteList[index].versenum.toString(),
    ) {
      // Clears the back stack so the home screen opened here is left as the only entry.
      popUpTo(0)
    }
  }
}
