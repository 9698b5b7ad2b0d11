/*
 * Manages saved video entries through a repository over the video DAO. Inserts and deletes are
 * launched in viewModelScope, on its default main dispatcher, and return immediately. The
 * existence check blocks the caller until the repository answers.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.dao.VideoDao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.Video_Reprosity

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class Videoviewable(application: Application) : AndroidViewModel(application) {
    var dao: VideoDao = bibleDatabase.getInstance(application).videoDao()
    var videoReprosity = Video_Reprosity(dao)

    /**
     * Reads synchronously and returns the list as it stands at call time.
     */
    fun AllvideoAfterDelete(): List<VideoEntity> {
        return videoReprosity.readAllAfterDeleteVideo()
    }

    fun Insertvideo(videoEntity: VideoEntity) {
        viewModelScope.launch {
            videoReprosity.insertvideo(videoEntity)
        }
    }

    fun deletevideo(Id: String) {
        viewModelScope.launch {
            videoReprosity.deletevideo(Id)
        }
    }

    fun checkvideo(videoid: String): Boolean {
        // runBlocking turns the repository answer into a plain Boolean. A check made right after
        // Insertvideo or deletevideo may run before that launched work finishes.
        return runBlocking {
            videoReprosity.checkvideo(videoid)
        }
    }

    fun Delete() {
        viewModelScope.launch {
            videoReprosity.Delete()
        }
    }
}
