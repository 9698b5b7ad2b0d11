/*
 * Exposes product data to UI code through an AndroidViewModel, which outlives configuration
 * changes. The init block takes the product DAO from bibleDatabase.getInstance and wraps it in a
 * RepositoryForProduct. Each method then passes its arguments unchanged to the repository method
 * of the same name and returns its result. None of them is suspend or starts a coroutine, so as
 * far as this class goes they run on the caller's thread.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.databases.bibleDatabase

class DbviewmodelProduct(application: Application) : AndroidViewModel(application) {

    /**
     * Set in init, so it is ready before any forwarding method is called.
     */
    var repobj: RepositoryForProduct

    init {
        var dao = bibleDatabase.getInstance(application).productDao()
        repobj = RepositoryForProduct(dao)
    }

    fun insert(ProductData: List<ProductData>) {
        repobj.insert(ProductData)
    }

    fun insertProduct(ProductData: ProductData) {
        repobj.insertProduct(ProductData)
    }



    fun selectAll(): List<ProductData> {
        return repobj.selectAll()
    }


    fun getAllProductId(): List<String> {
        return repobj.getAllProductId()
    }

    fun selectMom(product_type: String): List<ProductData> {
        return repobj.selectMom(product_type)
    }


    fun delete(ID: List<String>) {
        return repobj.delete(ID)
    }

    fun favouriteContent(product_fav: Boolean): List<ProductData> {
        return repobj.favouriteContent(product_fav)
    }

    fun addFavourite(product_id: String,  timeStramp : Long, favourite : Boolean) {
        repobj.addFavourite(product_id, timeStramp , favourite)
    }

    fun favornot(product_id: String) : Boolean{
        return repobj.favornot(product_id)
    }

    fun faviouriteIdDetails(product_id: String): ProductData {
        return repobj.faviouriteIdDetails(product_id)
    }



    /**
     * Arguments go on in the same position order, and several share a type, so swapping two of the
     * String or Long ones would still compile but store values in the wrong columns.
     */
    fun updateProduct(product_id: String, timeStramp: Long, product_image: String,
                      product_link: String, product_name: String, product_shortdesc: String,
                      product_week_no: Int, product_fav: Boolean, product_favTime: Long, product_desc: String) {
        repobj.updateProduct(product_id, timeStramp, product_image, product_link, product_name, product_shortdesc,
            product_week_no,  product_fav, product_favTime, product_desc)
    }

    fun checkId(product_id: String, product_type: String): List<ProductData> {
        return repobj.checkId(product_id, product_type)
    }


}
