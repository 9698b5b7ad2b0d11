/*
 * Backs the FM favourites screen: simple calls delegate to a repository over the database's DAO,
 * while a query held in a state flow drives live DAO searches.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.dao.FMfav_Dao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.FMfav_rep
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class FMFav_viewmodel(application: Application) : AndroidViewModel(application)
{
    /**
     * Taken from the shared database instance; this same DAO feeds both the repository and the
     * search flow below.
     */
    val dao : FMfav_Dao = bibleDatabase.getInstance(application).FMfav_Dao()
    var rep = FMfav_rep(dao)

    fun getAllFMFav(): List<Fm_fav_table> {
        return rep.getAllFMFav()
    }

    fun getSingleFMFavBoolean(id: String): Boolean {
        return rep.getSingleFMFavBoolean(id)
    }

    fun getSingleFMFav(id: String): Fm_fav_table {
        return rep.getSingleFMFav(id)
    }

    fun inserFavFM( FMFav : Fm_fav_table)
    {
        rep.inserFavFM(FMFav)
    }

    fun deleteFavFM( id : String)
    {
        rep.deleteFavFM(id)
    }

    /**
     * Only this class changes it, via onQueryChanged; callers read it through query.
     */
    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query

    fun onQueryChanged(newQuery: String) {
        _query.value = newQuery
    }

    /**
     * Each new query cancels the previous DAO search flow and starts a fresh one. The result is
     * shared in viewModelScope, collected only while observed, and starts as an empty list until
     * the first emission.
     */
    val searchResults = _query
        .flatMapLatest { query ->

                    dao.searchItems(query)

        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList()
        )
}
