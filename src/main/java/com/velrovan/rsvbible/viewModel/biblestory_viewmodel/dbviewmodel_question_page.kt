/*
 * Forwards every read and write on question page rows to a repository built over the question DAO
 * of the shared bibleDatabase, adding no logic of its own. Whole rows go through insert and
 * update, while the get_*_update methods pass a questionId together with new field or flag values.
 * The favorite and mark-as-read flags can be read for one question or gathered as lists through
 * selectfavorite and selectmarkasread. Every read returns a plain value, so a flag written through
 * an update method shows up only on the next query.
 */
package com.velrovan.rsvbible.viewModel.biblestory_viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.biblestory_rep.repository_question

class dbviewmodel_question_page(application: Application) : AndroidViewModel(application) {

    /**
     * Has no initial value, so the init block must assign it before any forwarding method is
     * called.
     */
    var repobj : repository_question
    init {
        val dao_function = bibleDatabase.getInstance(application).dao_function_question_page()
        repobj = repository_question(dao_function)
    }

    fun insert(question: questionpage)
    {
        repobj.insert(question)
    }


    fun Display() : List<questionpage>{
        return repobj.Display()
    }

    fun categoryIdIsHere(categoryId: String) : Boolean{
        return repobj.categoryIdIsHere(categoryId)
    }

    fun displayquestionbyid(categoryId : String) : List<questionpage> {
        return repobj.displayquestionbyid(categoryId)
    }


    fun update(question: questionpage) {
        repobj.update(question)
    }

    fun get_questionid(questionId : String): List<questionpage> {
       return repobj.get_questionid(questionId)
    }

    fun getFavoriteStatus(questionId: String): Boolean {
        return repobj.getFavoriteStatus(questionId)
    }
    fun getMarkasReadStatus(questionId: String): Boolean {
        return repobj.getMarkasReadStatus(questionId)
    }
    /**
     * All five parameters are String and are passed on in this exact order, so swapping two
     * arguments still compiles and sends the values to the wrong fields.
     */
    fun get_update_question(questionId: String, questionName: String, questionImage: String, questionDescription: String, questionShotDescription: String) {
        repobj.get_update_question(questionId,questionName,questionImage,questionDescription,questionShotDescription)
    }

    fun get_favorite_update(favorite: Boolean, questionId: String) {
        repobj.get_favorite_update(favorite,questionId)
    }


    fun get_markasread_update(markasread: Boolean, questionId: String) {
        repobj.get_markasread_update(markasread,questionId)
    }


    fun selectfavorite(): List<questionpage> {
        return repobj.selectfavorite()
    }

    fun selectmarkasread(): List<questionpage> {
        return repobj.selectmarkasread()
    }

    fun checkfav(questionId: String): Boolean {
        return repobj.checkfav(questionId)
    }



}
