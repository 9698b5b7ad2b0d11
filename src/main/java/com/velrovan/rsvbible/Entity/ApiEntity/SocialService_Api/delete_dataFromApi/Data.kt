/*
 * Empty class with no properties, used as the payload type of deleteStoredatas.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.delete_dataFromApi

class Data
