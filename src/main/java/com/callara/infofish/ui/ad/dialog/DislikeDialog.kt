/*
 * Shows the ad's dislike reasons in a custom list dialog and passes the chosen FilterWord to a
 * listener set through setOnDislikeItemClick. onCreate builds the list from the DislikeInfo given
 * at construction, so the listener can be set any time before the first tap.
 */
package com.callara.infofish.ui.ad.dialog

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.callara.infofish.R
import com.bytedance.sdk.openadsdk.DislikeInfo
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract

/**
 * The app's own "not interested" dialog for an info-flow ad: it lists the ad's reasons, and a tap on one
 * reports it and closes.
 */
class DislikeDialog(activity: Activity, private val dislikeInfo: DislikeInfo) : TTDislikeDialogAbstract(activity) {
    /**
     * Stays null until set; a tap without a listener still closes the dialog but reports nothing.
     */
    private var onDislikeItemClick: OnDislikeItemClick? = null

    interface OnDislikeItemClick {
        fun onItemClick(filterWord: FilterWord)
    }

    fun setOnDislikeItemClick(click: OnDislikeItemClick) {
        onDislikeItemClick = click
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dlg_dislike_custom)
        // One list backs both the adapter's labels and the lookup in the click handler, so a
        // tapped position maps to the word shown in that row.
        val words = dislikeInfo.filterWords
        val list = findViewById<ListView>(R.id.lv_dislike_custom)
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, words.map { it.name })
        list.setOnItemClickListener { _, _, position, _ ->
            dismiss()
            onDislikeItemClick?.onItemClick(words[position])
        }
    }
}
