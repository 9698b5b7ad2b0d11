/*
 * Turns highlight events into background writes and passes highlight reads straight to a
 * verseColorSaver_Rep built in init from the verseColor DAO of the shared bibleDatabase instance.
 * Each of the three event cases starts its own coroutine on Dispatchers.IO in viewModelScope, so
 * onEvent returns before the write finishes, and a pending write is cancelled when the ViewModel
 * is cleared. Every other method calls the repository directly on the caller's thread and returns
 * its result unchanged, apart from getColor's fallback.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.verseColorSaver_Rep

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class verseColorSaver_viewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned once in init, and every method dereferences it with !!, so it has to stay non-null
     * for the life of the ViewModel.
     */
    var verserep: verseColorSaver_Rep? = null


    init {
        verserep = verseColorSaver_Rep(
            bibleDatabase.getInstance(application).verseColor(),

        )
    }
    fun onEvent(event: HighLightEvent){
        when(event){
            is HighLightEvent.DeleteHighLightColor ->{
                viewModelScope.launch(Dispatchers.IO) {
                    verserep!!.deleteColor(event.booknum,event.chapternum,event.versenum)
                }
            }
            is HighLightEvent.InsertHighLightColor ->{
                viewModelScope.launch(Dispatchers.IO){
                    verserep!!.InsertVerseColor(event.versecolorSaver)
                }
            }
            is HighLightEvent.UpdateHightLightColor ->{
                viewModelScope.launch(Dispatchers.IO){
                    verserep!!.updateColor(event.booknum,event.chapternum,event.versenum,event.versecolor,event.timestamp)
                }
            }
        }
    }
    fun getAllHighterList(): List<versecolorSaver> {
        return verserep!!.getAllHighterList()
    }
    fun getAllDatas(): List<versecolorSaver> {
        return verserep!!.getAllDatas()
    }

    fun deleteAllHighLight(){
        verserep!!.deleteAllHighLight()
    }
    fun afterAddOfflineDatas_HighLight(versecolorSaver: List<versecolorSaver>){
        verserep!!.afterAddOfflineDatas_HighLight(versecolorSaver)
    }

    fun insertColorsListOfDatas(versecolorSaver: List<versecolorSaver>){
        verserep!!.insertColorsListOfDatas(versecolorSaver)
    }
     fun check(booknum: Int, chapternum: Int, versenum: Int):Boolean{
        return verserep!!.check(booknum,chapternum,versenum)
    }
    fun getColor(booknum: Int, chapternum: Int, versenum: Int):String{
        // A null color from the repository becomes "#000000", so callers always get a String; for
        // example, getColor(1, 1, 1) with a null lookup returns "#000000".
        return verserep!!.getColor(booknum,chapternum,versenum)?:"#000000"
    }

    fun getHighLighDetails(booknum: Int, chapternum: Int, versenum: Int):versecolorSaver{
        return verserep!!.getHighLighDetails(booknum,chapternum,versenum)
    }

}
