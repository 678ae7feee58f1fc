/*
 * Passes HomeDetailBean rows to FishConditionAdapter in its fixed column order; status fills the
 * condition slot, so it must be an Int, with 0 meaning locked.
 */
package com.callara.infofish.ui.home.adapter

import android.content.Context
import com.callara.infofish.bean.HomeDetailBean

/** Today's hourly fish rows on the home tab; a locked row asks for "showHomeAdDialog". */
class ReportDetailAdapter(context: Context?, list: List<HomeDetailBean.Data.Data_2>?) :
    FishConditionAdapter<HomeDetailBean.Data.Data_2>(context, list, "showHomeAdDialog") {
    override fun row(item: HomeDetailBean.Data.Data_2): List<Any> =
        listOf(item.time, item.weather, item.temperature, item.humidity, item.pressure, item.wind, item.status)
}
