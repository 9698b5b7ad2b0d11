package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.FM.FMStationlist.FMStationlistModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.FM.city.FM_city
import com.velrovan.rsvbible.Entity.ApiEntity.FM.country.FM_country
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

/**
 * Each instance asks Api.liveserverolybible() for its service once, at construction, and keeps it
 * for every call.
 */
class FMrep {

    private var repobj: Api? = null
    init {
        repobj = Api.liveserverolybible()
    }

    fun FMStationlist(
        searchtext:String,
        country_id: String,
        city_id: String,
        language_code: String):Call<FMStationlistModelClass>
    {

        // Only search is passed by name; the other three arguments keep their position, so
        // their order must match the Api method.
        return repobj!!.FMStationlist(search = searchtext,country_id,city_id,language_code)
    }
    fun get_country(searchvalue:String):Call<FM_country>
    {
        return repobj!!.get_country(serachvalue = searchvalue)
    }
    /**
     * The city search is narrowed to one country, so country_id comes with every lookup.
     */
    fun get_city(searchvalue:String,country_id: String):Call<FM_city>
    {
        return repobj!!.get_city(searchvalue = searchvalue, country_id)
    }
}
