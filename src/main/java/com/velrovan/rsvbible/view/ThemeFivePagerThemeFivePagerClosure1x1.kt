/*
 * Fills the shared readName and collectionofverse lists from BibleViewModel and verse_viewModel,
 * which it obtains through a ViewModelProvider scoped to mainActivity. Each list is filled only
 * while it is empty, so running the block again does not add duplicates.
 */
package com.velrovan.rsvbible.view

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

class ThemeFivePagerThemeFivePagerClosure1x1(private val mainActivity: MainActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (readName.isNullOrEmpty()) {
            val bibleViewModel = ViewModelProvider(mainActivity)[BibleViewModel::class.java]
            val count = bibleViewModel.readAllbylist()
            readName.addAll(count)
        }
        // Runs after the book-list step, whether or not that step loaded anything.
        if (collectionofverse.isNullOrEmpty()) {
            val verseViewModel = ViewModelProvider(mainActivity)[verse_viewModel::class.java]
            val totverse = verseViewModel.displayAllverseList()
            collectionofverse.addAll(totverse)
        }
    }
}
