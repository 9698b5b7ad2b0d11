/*
 * Holds one Retrofit response of a daily verse list so that a later no-argument call passes that
 * same response to onResponse.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.ApiEntity.dailyver_verse_by_year.dailyverse_list

import retrofit2.Response

internal class DailyVerseGetDailyverseListByYearOnResponseClosure1x1(
    private val onResponse: (Response<dailyverse_list>) -> Unit,
    private val response: Response<dailyverse_list>
) : Function0<Unit> {
    override fun invoke() {
        onResponse(response)
    }
}
