/*
 * Bundles category-grouped Plans with popular plans plus msg and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.getPlan_readingPlan

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails

data class getplans(

    val msg: String,
    val plans_list: List<Plans>,
    val popular_plans: List<readingPlan_planDetails>,
    val result: String
)
