package com.callara.infofish.bean

/** A spot being added or edited: the choices offered (fee, fish, features) and, when editing, its values. */
data class EditDiaodianBean(
    val moneyList: MutableList<MoneyListBean> = mutableListOf(),
    val fishList: MutableList<MoneyListBean> = mutableListOf(),
    val normalList: MutableList<MoneyListBean> = mutableListOf(),
    val mysteriousList: MutableList<MoneyListBean> = mutableListOf(),
    val state: Int = 1,
    val address: String = "",
    val name: String = "",
    val pic: String = "",
    val lat: String = "0",
    val lng: String = "0"
) {
    /** One choice of a list: its id, its name, and whether it is picked. */
    data class MoneyListBean(
        val id: String = "",
        val name: String = "",
        var isSelected: Boolean = false
    )
}
