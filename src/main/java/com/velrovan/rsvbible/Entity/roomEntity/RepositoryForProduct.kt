/*
 * Wraps the productDao held in daoobj. Each method passes its arguments unchanged and in the same
 * order to the DAO method of the same name and returns its result, so query and threading rules
 * all come from the DAO.
 */
package com.velrovan.rsvbible.Entity.roomEntity

/**
 * daoobj is a var, so every later call goes to whichever DAO it holds at that moment.
 */
class RepositoryForProduct(var daoobj:productDao) {

    fun insert(ProductData: List<ProductData>) = daoobj.insert(ProductData)

    fun insertProduct(ProductData: ProductData)=daoobj.insertProduct(ProductData)

    fun selectAll() = daoobj.selectAll()

    fun getAllProductId() = daoobj.getAllProductId()

    fun selectMom(product_type: String) = daoobj.selectMom(product_type)

    fun delete(ID: List<String>) = daoobj.delete(ID)

    fun favouriteContent(product_fav: Boolean) = daoobj.favouriteContent(product_fav)

    fun addFavourite(product_id: String, timeStramp: Long, favourite: Boolean)=daoobj.addFavourite(product_id,timeStramp,favourite)

    fun favornot(product_id: String)=daoobj.favornot(product_id)

    fun faviouriteIdDetails(product_id: String) = daoobj.faviouriteIdDetails(product_id)

    /**
     * Arguments pass by position, so this order must match the DAO's updateProduct parameter order
     * exactly.
     */
    fun updateProduct(
        product_id: String, timeStramp: Long, product_image: String, product_link: String,
        product_name: String, product_shortdesc: String, product_week_no: Int,
        product_fav: Boolean, product_favTime: Long,
        product_desc: String
    ) =daoobj.updateProduct(product_id, timeStramp, product_image, product_link, product_name, product_shortdesc, product_week_no,product_fav, product_favTime,product_desc)


    fun checkId(product_id: String, product_type: String) =daoobj.checkId(product_id, product_type)

}
