/*
 * Base for child fragments that use view binding. onCreateView has the subclass inflate the
 * binding, then calls initWindow and builds a shared loading dialog before it returns the root
 * view. Subclasses also get onResumeAction on every resume and a back handler that needs a second
 * press to exit.
 */
package com.callara.infofish.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.callara.infofish.R
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseChildFragement<T : ViewBinding> : SupportFragment() {

    /**
     * This is assigned only in onCreateView, so reading binding before that throws an
     * uninitialized-property error.
     */
    private lateinit var _binding: T
    protected val binding: T get() = _binding
    var savedInstanceState: Bundle? = null

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T
    protected abstract fun initWindow()

    protected open var progressDialog: Dialog? = null

    private var contentView: View? = null

    private val WAIT_TIME = 2000L
    private var TOUCH_TIME:Long = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.savedInstanceState = savedInstanceState
        _binding = getViewBinding(inflater, container)
         // initWindow runs before setDialog, so progressDialog is not yet built for this view
         // while initWindow executes.
         initWindow()
        setDialog()
        return binding.root
    }

    override fun onBackPressedSupport(): Boolean {
        // a second back press within WAIT_TIME closes the activity
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            _mActivity.finish()
        } else {
            TOUCH_TIME = System.currentTimeMillis()
            Toast.makeText(_mActivity, "再按一次退出", Toast.LENGTH_SHORT).show()
        }
        // Returning true consumes the back press, so the fragment stack is never popped here. For
        // example, presses at 0 ms and 1500 ms finish the activity, but presses at 0 ms and 2500
        // ms only show the toast again.
        return true
    }

    private fun setDialog(){
        // requireContext succeeds here because onCreateView only runs while the fragment is
        // attached.
        progressDialog = Dialog(requireContext(), R.style.progress_dialog)
        progressDialog?.setContentView(R.layout.dialog_commom)
        progressDialog?.setCancelable(true)
        progressDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val msg = progressDialog?.findViewById<TextView>(R.id.id_tv_loadingmsg)
        msg!!.text = "加载中..."
    }

    override fun onResume() {
        super.onResume()
        onResumeAction()
    }
    protected abstract fun onResumeAction()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
