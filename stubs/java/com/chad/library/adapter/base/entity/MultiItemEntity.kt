// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad, not served by Maven Central): a real RecyclerView adapter.
package com.chad.library.adapter.base.entity

/** An item of a BaseMultiItemQuickAdapter; itemType picks its layout. */
interface MultiItemEntity {
    val itemType: Int
}
