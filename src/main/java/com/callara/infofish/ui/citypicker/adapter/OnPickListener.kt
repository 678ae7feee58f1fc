/*
 * Implemented by whoever opens CityPicker; onPick can receive a null City when the located city
 * was never set.
 */
package com.callara.infofish.ui.citypicker.adapter

import com.callara.infofish.ui.citypicker.bean.City

/** What the city picker reports: a pick (position in the list, -1 for the located city), a relocate, a cancel. */
interface OnPickListener {
    fun onPick(position: Int, data: City?)
    fun onLocate()
    fun onCancel()
}
