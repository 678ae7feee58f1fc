/*
 * Subclasses supply row(), which turns an item into seven display values, and this base class
 * binds them to the row layout and handles the tap on a locked row. View type 0 belongs only to
 * position 0, which uses the header layout and gets no values bound. The locked state is worked
 * out again from values[6] on every bind, so a row follows its item whenever it is rebound.
 */
package com.callara.infofish.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callara.infofish.base.MessageEvent
import com.callara.infofish.databinding.OneviewitemBinding
import com.callara.infofish.databinding.TwoviewitemBinding
import org.greenrobot.eventbus.EventBus

/**
 * A day's fish-condition table: position 0 is the column header (oneviewitem), each later position one
 * hour's row (twoviewitem). A row whose condition is 0 is locked: it shows no grade, and a tap on it posts
 * lockEvent so the screen can offer the ad or membership.
 */
abstract class FishConditionAdapter<T>(
    private val context: Context?,
    private val list: List<T>?,
    private val lockEvent: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Holder(val binding: TwoviewitemBinding) : RecyclerView.ViewHolder(binding.root)

    /** One row's values: time, weather, temperature, humidity, pressure, wind, condition (0 = locked). */
    protected abstract fun row(item: T): List<Any>

    /**
     * A null list shows nothing at all, not even the header.
     */
    override fun getItemCount(): Int = list?.size ?: 0

    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Falls back to the parent's context when none was passed in.
        val inflater = LayoutInflater.from(context ?: parent.context)
        return if (viewType == 0) object : RecyclerView.ViewHolder(OneviewitemBinding.inflate(inflater, parent, false).root) {}
        else Holder(TwoviewitemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holder is not a Holder and has nothing to bind.
        if (holder !is Holder) return
        val values = row(list!![position])
        // Index 6 must be an Int, and any other type throws a ClassCastException here; a grade of
        // 3 shows three stars.
        val grade = values[6] as Int
        with(holder.binding) {
            projectnumTv.text = values[0].toString()
            unitTv.text = values[1].toString()
            nowmonthinvestTv.text = "${values[2]}℃"
            onetonowinvestTv.text = "${values[3]}%"
            yearplaninvestTv.text = values[4].toString()
            InvestmentcompletionTv.text = "${values[5]}级"
            // A locked row shows a "tap to view" prompt instead of stars.
            investmentgrowthTv.text = if (grade == 0) "点击查看" else "★".repeat(grade)
            // Every row gets the listener, but only a locked row posts the subclass's lockEvent
            // string; a tap on an unlocked row does nothing.
            root.setOnClickListener { if (grade == 0) EventBus.getDefault().post(MessageEvent(lockEvent)) }
        }
    }
}
