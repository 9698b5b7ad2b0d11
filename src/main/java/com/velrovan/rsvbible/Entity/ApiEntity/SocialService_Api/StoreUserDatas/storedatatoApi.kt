/*
 * Holds a reply with result and error strings and a nested Data status object; every field is var,
 * so it can be reassigned after construction.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.StoreUserDatas

data class storedatatoApi(
    var result: String,
    var error: String,
    var data: Data
)
