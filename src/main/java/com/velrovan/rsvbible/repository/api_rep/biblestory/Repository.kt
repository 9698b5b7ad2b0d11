/*
 * Wraps the story API service in thin pass-through methods: each one forwards its string arguments
 * unchanged to one method of the Api object built in init and hands back the resulting Retrofit
 * Call without running it. Callers must execute or enqueue that Call themselves. They must also
 * handle a null result, which a method returns when apiInterface is null, because every call goes
 * through a safe call.
 */
package com.velrovan.rsvbible.repository.api_rep.biblestory

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Category.update_category
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewCategory.appid
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewQuestionV2.NewQuestionV2
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Newquestion.questions
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.QuestionidByCatId.questionidbycatid
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Trendingwords.trendingwords
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.UpdateQuestion.updatedquestions
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.UpdateQuestionList.update_question_list
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.newsubcat.subcat
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.search.search
import com.velrovan.rsvbible.apiServices.Api

import retrofit2.Call

class Repository {
    /**
     * Set once in init, so every method below shares the one instance that Api.create_story()
     * returned.
     */
    private var apiInterface: Api? = null
    init {
        apiInterface = Api.create_story()
    }

    fun getcategory(app_id:String): Call<appid>? {
        return apiInterface?.fetchcategories(app_id)
    }

    fun getSub_categorie(category_id: String): Call<subcat>? {
        return apiInterface?.gets_catid(category_id)
    }

    fun get_question(sub_category_id: String): Call<questions>? {
        return apiInterface?.gets_question(sub_category_id)
    }

    /**
     * Takes a question id, not a sub category id, and returns the NewQuestionV2 model rather than
     * questions, so its result is read by a different class than get_question's.
     */
    fun get_answer(question_id: String): Call<NewQuestionV2>? {
        return apiInterface?.gets_answer(question_id)
    }

    fun search(search: String,app_id: String): Call<search>? {
        return apiInterface?.gets_search(search,app_id)
    }

    fun questiobycatid(question_category_id: String): Call<questionidbycatid>? {
        return apiInterface?.get_question_by_catid(question_category_id)
    }

    fun trendingwords(app_id: String): Call<trendingwords>? {
        return apiInterface?.get_trending_words(app_id)
    }

    /**
     * question_version is forwarded beside the id as a plain String; this method makes no
     * comparison of versions itself.
     */
    fun update_question(question_id:String,question_version:String): Call<updatedquestions>? {
        return apiInterface?.get_update_question(question_id,question_version)
    }

    fun update_category(app_id:String,category_id: String): Call<update_category>? {
        return apiInterface?.update_category(app_id,category_id)
    }

    /**
     * Returns Call<subcat>, the same response type as getSub_categorie, so both results are read
     * through one model class.
     */
    fun update_subcategory(app_id: String, sub_category_id:String): Call<subcat>? {
        return apiInterface?.update_subcategory(app_id,sub_category_id)
    }

    fun update_question_list(app_id: String,question_id: String): Call<update_question_list>? {
        return apiInterface?.update_question_list(app_id,question_id)
    }


}
