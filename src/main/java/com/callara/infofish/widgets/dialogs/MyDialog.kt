/*
 * Builds and shows three reward dialogs on a fragment. Each one inflates its own layout into a
 * Dialog with the dialogNoBg style, wires its click handlers and shows at once. The first shows
 * HTML-formatted text and runs a callback on confirm. The second only dismisses. The third keeps a
 * local 0/1 checkbox state that is toggled by tapping its row and passed to the callback on
 * confirm. The top-level functions at the end forward to the extension forms, so callers can pass
 * the fragment as an argument.
 */
package com.callara.infofish.widgets.dialogs

import android.app.Dialog
import android.text.Html
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.callara.infofish.R

/**
 * txt is parsed as HTML for the title; value runs only from the yes button, after the dialog is
 * dismissed.
 */
fun Fragment.showRewardDialog(txt:String,value:()->Unit) {
    val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_item_reward, null)
    val dialog = Dialog(requireContext(), R.style.dialogNoBg)
    val yesView = view.findViewById<TextView>(R.id.tv_yes)
    val titleView = view.findViewById<TextView>(R.id.tv_title)
    titleView.text = Html.fromHtml(txt)
    //显示数据
    dialog.setContentView(view)
    yesView.setOnClickListener {
        dialog.dismiss()
        value.invoke()
    }

    dialog.show()
}

fun Fragment.showRewardDialog2() {
    val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_item_reward2, null)
    val dialog = Dialog(requireContext(), R.style.dialogNoBg)
    val yesView = view.findViewById<TextView>(R.id.tv_yes)
    //显示数据
    dialog.setContentView(view)
    yesView.setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}

fun Fragment.showRewardDialog3(value:(Int)->Unit) {
    // Captured and mutated by the row's click listener, so the yes listener reads the latest
    // state.
    var type = 0  //0 未选中，1 选中
    val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_item_reward3, null)
    val dialog = Dialog(requireContext(), R.style.dialogNoBg)
    val yesView = view.findViewById<TextView>(R.id.tv_yes)
    val closeView = view.findViewById<ImageView>(R.id.iv_close)
    val ivBtx = view.findViewById<ImageView>(R.id.iv_btx)
    val layout = view.findViewById<LinearLayout>(R.id.ll_btx)
    // Each tap flips the state and its icon: after an odd number of taps it is 1, after an even
    // number it is 0.
    layout.setOnClickListener {
        if(type==0){
            ivBtx.setImageResource(R.drawable.icon_login_select_true)
            type = 1
        }else {
            type = 0
            ivBtx.setImageResource(R.drawable.icon_login_select_false)
        }
    }
    //显示数据
    dialog.setContentView(view)
    // Closing with the icon dismisses without invoking value.
    closeView.setOnClickListener {
        dialog.dismiss()
    }
    yesView.setOnClickListener {
        // Unlike the first dialog, the callback runs before dismissal.
        value.invoke(type)
        dialog.dismiss()
    }

    dialog.show()
}

/** The reward dialogs with the fragment passed in: showRewardDialog(this, …). */
@JvmName("showRewardDialogOf")
fun showRewardDialog(fragment: Fragment, txt: String, value: () -> Unit) = fragment.showRewardDialog(txt, value)

/**
 * On the JVM each wrapper would have the same signature as its extension's static method (receiver
 * as first parameter), so a distinct JvmName keeps them from clashing.
 */
@JvmName("showRewardDialog2Of")
fun showRewardDialog2(fragment: Fragment) = fragment.showRewardDialog2()

@JvmName("showRewardDialog3Of")
fun showRewardDialog3(fragment: Fragment, value: (Int) -> Unit) = fragment.showRewardDialog3(value)
