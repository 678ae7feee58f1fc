/*
 * Base fragment that drives view creation through subclass hooks and adds a loading dialog and a
 * double-press back exit. onCreateView calls initWindow, then getViewBinding, then builds the
 * progress dialog, and returns the binding's root. onResume forwards to onResumeAction after
 * super. The dialog is only built here, never shown.
 */
package com.telvadex.learninglibrary.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.callara.infofish.R
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseChildFragement<T : ViewBinding> : SupportFragment() {
    private lateinit var _binding: T
    /**
     * Reading this before onCreateView assigns _binding throws, since _binding is lateinit.
     */
    protected val binding get() = _binding

    private var contentView: View? = null

    /**
     * Time of the last back press that showed the toast; 0 until the first press.
     */
    private var TOUCH_TIME: Long = 0
    private val WAIT_TIME: Long = 2000

    protected var progressDialog: Dialog? = null



    protected abstract fun initWindow()

    protected abstract fun onResumeAction()

    protected abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initWindow()
        _binding = getViewBinding(inflater, container)
        setDialog()
        return _binding.root
    }

    /**
     * Needs requireContext, so it must run while attached; the transparent window background
     * leaves only the dialog_commom layout visible.
     */
    private fun setDialog(){
        progressDialog = Dialog(requireContext(), R.style.progress_dialog);
        progressDialog?.setContentView(R.layout.dialog_commom);
        progressDialog?.setCancelable(true);
        val dialogWindow: Window = progressDialog?.window!!;
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        val msg = progressDialog?.findViewById<TextView>(R.id.id_tv_loadingmsg)
        msg!!.text = "加载中..."
    }

    override fun onBackPressedSupport(): Boolean {
        // Example: a press at t=10000 stores the time and toasts; a press at 11500 is 1500 ms
        // later, under 2000, so the activity finishes. Returning true consumes every press.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            _mActivity.finish()
        } else {
            TOUCH_TIME = System.currentTimeMillis()
            Toast.makeText(_mActivity, "再按一次退出", Toast.LENGTH_SHORT).show()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        onResumeAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
