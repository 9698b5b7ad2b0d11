/*
 * Declares an empty class with no fields, used as the type of Storedatas.data.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.datasStore

class Data
