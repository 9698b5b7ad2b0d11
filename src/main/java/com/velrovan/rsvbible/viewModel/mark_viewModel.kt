/*
 * Tracks which book chapters are marked as read, through a repository over the mark DAO from the
 * shared bibleDatabase instance. Inserts run in viewModelScope on Dispatchers.IO. Lookup, delete
 * and count run on the caller's thread.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.velrovan.rsvbible.Entity.roomEntity.MarkAsReadEntity
import com.velrovan.rsvbible.dao.markDao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.MarkRep

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class mark_viewModel(application: Application) : AndroidViewModel(application) {
    private var markasread: markDao
    private var markRep :MarkRep
    init {
        markasread = bibleDatabase.getInstance(application).markDao()
        markRep = MarkRep(markasread)
    }

    fun insertnewmark(markAsReadEntity: MarkAsReadEntity){
        // The launch is not returned, so callers cannot wait for it, and a finder call made right
        // after may not yet see the new row.
        viewModelScope.launch(Dispatchers.IO) {
            markRep.insertIntoMark(markAsReadEntity)
        }
    }

    fun finder(booknumber: Int, chapternumber: Int): Boolean {
        return markRep.finder(booknumber,chapternumber)
    }

    /**
     * Unlike insertnewmark, this is not dispatched to a coroutine here.
     */
    fun deleter(booknumber: Int, chapternumber: Int) {
        markRep.deleter(booknumber,chapternumber)
    }
    /**
     * Takes only a book number, so it counts across all chapters of that book.
     */
    fun getCount(booknumber: Int): Int {
        return markRep.counter(booknumber)
    }
}
