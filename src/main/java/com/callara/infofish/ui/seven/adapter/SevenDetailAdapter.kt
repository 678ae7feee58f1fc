/*
 * Reuses FishConditionAdapter for the 7-day detail list. It supplies how an hourly item becomes a
 * row and the dialog action name that a locked row triggers.
 */
package com.callara.infofish.ui.seven.adapter

import android.content.Context
import com.callara.infofish.bean.SevenDetailBean
import com.callara.infofish.ui.home.adapter.FishConditionAdapter

/** The chosen day's hourly fish rows on the 7-day tab; a locked row asks for "showSevenAdDialog". */
class SevenDetailAdapter(context: Context?, list: List<SevenDetailBean.Data.Data_2>?) :
    FishConditionAdapter<SevenDetailBean.Data.Data_2>(context, list, "showSevenAdDialog") {
    /**
     * Hands the base class one item's values through row. Reordering this list reorders what
     * FishConditionAdapter receives.
     */
    override fun row(item: SevenDetailBean.Data.Data_2): List<Any> =
        listOf(item.time, item.weather, item.temperature, item.humidity, item.pressure, item.wind, item.type)
}
