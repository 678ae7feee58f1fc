/*
 * Extension helpers for Android views: resource lookups, visibility changes, toasts and
 * property-style accessors, plus debounced click handlers and view-to-bitmap rendering. The click
 * handlers pass each click through isFastClick, which keeps one shared table of last accepted
 * click times keyed by view id. The View and Button overloads of isFastClick write to that same
 * table. Accepted clicks launch a coroutine in GlobalScope.
 */
package com.callara.infofish.util

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseLongArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.ui.login.activity.AccountLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun View.getString(@StringRes stringRes: Int, vararg value: Any?): String = context.resources.getString(stringRes,*value)

fun View.getDrawable(@DrawableRes drawableRes: Int): Drawable = context.resources.getDrawable(drawableRes)

fun View.getColor(@ColorRes colorRes: Int): Int = context.resources.getColor(colorRes)

fun View.getDimension(@DimenRes dimenRes: Int): Float = context.resources.getDimension(dimenRes)

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Only VISIBLE counts as shown, so a VISIBLE view becomes GONE, while an INVISIBLE or GONE view
 * becomes VISIBLE.
 */
fun View.toggleVisibility() {
    if (visibility == View.VISIBLE) hide() else show()
}

fun View.showShortToast(@StringRes messageResId:Int){
    Toast.makeText(this.context,messageResId,Toast.LENGTH_SHORT).show()
}

fun View.showLongToast(@StringRes messageResId:Int){
    Toast.makeText(this.context,messageResId,Toast.LENGTH_LONG).show()
}

fun View.showShortToast(message:String){
    Toast.makeText(this.context,message,Toast.LENGTH_SHORT).show()
}

fun View.showLongToast(message:String){
    Toast.makeText(this.context,message,Toast.LENGTH_LONG).show()
}

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var TextView.textColorStateList: ColorStateList?
    get() = textColors
    set(value) = setTextColor(value)

var ImageView.imageDrawable: Drawable?
    get() = drawable
    set(value) = setImageDrawable(value)

fun View.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(View)->Unit
){
    // Clicks within FAST_CLICK_DURATION of the last accepted click on a view with the same id are
    // dropped. Accepted ones run the handler in a GlobalScope coroutine on the given context,
    // which defaults to the main dispatcher.
    setOnClickListener { view ->
        val isFast = view.isFastClick()
        if (!isFast){
            GlobalScope.launch(context, block = { handler(view) })
        }
    }
}

fun View.onClickCheckLogin(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(View)->Unit
) {
    setOnClickListener { view ->
        val isFast = view.isFastClick()
        if (!isFast){
            // A logged-out user is sent to AccountLoginActivity and the handler does not run, but
            // the click is still recorded as accepted.
            if (!UserInfoSP.isLogin()){
                view.context.startActivity(Intent(view.context, AccountLoginActivity::class.java))
            } else {
                GlobalScope.launch(context, block = { handler(view) })
            }
        }
    }
}

private const val FAST_CLICK_DURATION = 300
/**
 * Keyed only by view id, so any views sharing an id share one timestamp. Entries are never
 * removed.
 */
private val sClickTimes = SparseLongArray()

/**
 * @desc [duration]毫秒内重复点击,返回true，
 */
fun View.isFastClick(duration: Int): Boolean {
    val id = this.id
    // An id with no entry yields 0, so the first click on a view is never fast.
    val lastClickTime = sClickTimes.get(id)
    val currentTimeMillis = System.currentTimeMillis()
    // Example: last accepted at 1000 ms, now 1200 ms, duration 300 gives 200 < 300, so the click
    // is fast. The time is not stored, so the window keeps counting from the last accepted click.
    val isFast = currentTimeMillis - lastClickTime < duration
    if (!isFast) {
        sClickTimes.put(id, currentTimeMillis)
    }
    return isFast
}

fun View.isFastClick(): Boolean = isFastClick(FAST_CLICK_DURATION)

fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int) -> Unit) =
    apply { itemView.setOnClickListener { event.invoke(adapterPosition) } }

/**
 * Chosen when the receiver is statically typed Button, and it shares the same table as the View
 * overload.
 */
fun Button.isFastClick(duration: Int): Boolean {
    val id = this.id
    val lastClickTime = sClickTimes.get(id)
    val currentTimeMillis = System.currentTimeMillis()
    val isFast = currentTimeMillis - lastClickTime < duration
    if (!isFast) {
        sClickTimes.put(id, currentTimeMillis)
    }
    return isFast
}

fun Button.isFastClick(): Boolean = isFastClick(FAST_CLICK_DURATION)

/** 视图转Bitmap */
fun View.toBitmap(): Bitmap {
    // createBitmap throws if width or height is zero, so the view must already have been measured
    // and laid out.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.TRANSPARENT)
    // 按当前宽高手动布局后再绘制到画布上
    this.layout(0, 0, width, height)
    draw(canvas)
    return bitmap
}

const val TRANSITION_OFFSET = 80
