/*
 * Builds three dialogs for the map's fishing spots and hands the user's choice back through a
 * callback, so callers never touch the dialog views.
 */
package com.callara.infofish.ui.ad.dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.callara.infofish.R
import com.callara.infofish.bean.ClassifyBean
import com.callara.infofish.databinding.DialogItemBeizhuBinding
import com.callara.infofish.databinding.DialogItemDiaodianDetails2Binding
import com.blankj.utilcode.util.ToastUtils

/** Asks a name for a picked point; onName gets it when it is not blank. */
fun showDialogDiaoDianName(act: FragmentActivity, onName: (String) -> Unit) {
    val binding = DialogItemBeizhuBinding.inflate(act.layoutInflater)
    val dialog = Dialog(act, R.style.dialogNoBg)
    dialog.setContentView(binding.root)
    binding.tv1.text = "钓点名称"
    binding.btnCancel.setOnClickListener { dialog.dismiss() }
    binding.btnOk.setOnClickListener {
        // Trimmed first, so input of only spaces counts as empty: the toast shows and the dialog
        // stays open.
        val name = binding.etCount.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入钓点名称")
            return@setOnClickListener
        }
        dialog.dismiss()
        onName(name)
    }
    dialog.show()
}

/** What a fishing spot offers: "0" go there, "1" edit it, "2" mark it invalid. */
fun showDiaoDianDetails(ctx: Context, bean: ClassifyBean, onAction: (String) -> Unit) {
    val binding = DialogItemDiaodianDetails2Binding.inflate(android.view.LayoutInflater.from(ctx))
    val dialog = Dialog(ctx, R.style.dialogNoBg)
    dialog.setContentView(binding.root)
    dialog.setTitle(bean.name)
    // Pairs each action view with its code; any tap dismisses the dialog and passes the code, so
    // tapping tvBj sends "1".
    listOf(binding.tvQx to "0", binding.tvBj to "1", binding.tvWx to "2").forEach { (view, code) ->
        view.setOnClickListener {
            dialog.dismiss()
            onAction(code)
        }
    }
    dialog.show()
}

/** A confirm dialog: onConfirm runs when the user confirms. */
fun FragmentActivity.showMyDialog(title: String? = null, content: String, confirmText: String? = null, onConfirm: () -> Unit) {
    // A null title shows no title, a null confirmText falls back to the default label, and the
    // cancel button has no listener, so it only closes the dialog.
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(content)
        .setNegativeButton("取消", null)
        .setPositiveButton(confirmText ?: "确定") { _, _ -> onConfirm() }
        .show()
}
