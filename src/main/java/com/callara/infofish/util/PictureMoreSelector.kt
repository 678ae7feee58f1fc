/*
 * Opens the PictureSelector image gallery with a fixed light theme, optional cropping and
 * always-on compression, and hands the caller one file path per picked image. The fragment,
 * activity and plain-function entry points all lead to openImageMoreGallery, which fills three
 * style objects, attaches them to one PictureSelectorStyle, configures the selection model and
 * registers the result listener. That same style object is also passed to the crop engine.
 * addPermissionDescription and removePermissionDescription share TAG_EXPLAIN_VIEW, so the banner
 * added for a permission request can be located and removed later. getVideoThumbnailDir prepares a
 * Thumbnail folder under the app's external files directory.
 */
package com.callara.infofish.util

import android.Manifest
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.callara.infofish.util.holder.GlideEngine
import com.callara.infofish.util.holder.ImageFileCompressEngine
import com.callara.infofish.util.holder.ImageFileCropEngine
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.widget.MediumBoldTextView

import java.io.File
import java.util.ArrayList

/**
 * Tag placed on the banner view; removePermissionDescription looks the view up by this value, so
 * both sides must use the same constant.
 */
private const val TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW"

/**
 * 图片多选
 * @param count 多选选择 起始为1
 * @param isCrop  是否需要剪裁
 * @param x 剪裁图片 的 x 比例
 * @param y 剪裁图片 的 y 比例
 * @param pictureResult 结果集 合成路径
 */

fun Fragment.pictureMoreSelector(
    count: Int = 1, //选择图片的数量
    x: Int = 1,
    y: Int = 1,
    isCrop: Boolean = true,
    pictureResult: (List<String>) -> Unit
) {
    // With no attached activity the picker is not opened and pictureResult is never called.
    activity?.let {
        openImageMoreGallery(
            it,
            x,
            y,
            pictureResult,
            count = count,
            isCrop = isCrop
        )
    }

}

fun FragmentActivity.pictureMoreSelector(
    count: Int = 1, //选择图片的数量
    x: Int = 1,
    y: Int = 1,
    isCrop: Boolean = true,
    pictureResult: (List<String>) -> Unit
) {
    // Activity entry point; passes itself and all arguments unchanged to openImageMoreGallery.
    openImageMoreGallery(
        this,
        x,
        y,
        pictureResult,
        count = count,
        isCrop = isCrop
    )

}


/** The same picker, with the activity passed in: pictureMoreSelector(activity, …) { … }. */
@JvmName("pictureMoreSelectorOf")
fun pictureMoreSelector(
    act: FragmentActivity,
    count: Int = 1,
    x: Int = 1,
    y: Int = 1,
    isCrop: Boolean = true,
    pictureResult: (List<String>) -> Unit
) = act.pictureMoreSelector(count, x, y, isCrop, pictureResult)


/**
 * @describe 多选图片
 */

fun openImageMoreGallery(
    act: FragmentActivity,
    x: Int,
    y: Int,
    pictureResult: (List<String>) -> Unit,
    count: Int,
    isCrop: Boolean,
) {
    // Returns without opening the picker when the activity is finishing; pictureResult is then
    // never called.
    if (act.isFinishing) {
        return
    }
    // The title bar, bottom bar and main list styles below are built first and attached to
    // selectorStyle at the end; the same selectorStyle is later handed to the crop engine.
    val selectorStyle = PictureSelectorStyle()
    val titleBarStyle = TitleBarStyle()
    titleBarStyle.titleBackgroundColor =
        ContextCompat.getColor(act, com.callara.infofish.R.color.white)
    titleBarStyle.titleLeftBackResource = com.luck.picture.lib.R.drawable.ps_ic_black_back
    titleBarStyle.titleTextColor = ContextCompat.getColor(act, com.callara.infofish.R.color.homeBg)
    titleBarStyle.titleCancelTextColor =
        ContextCompat.getColor(act, com.luck.picture.lib.R.color.ps_color_53575e)
    titleBarStyle.isDisplayTitleBarLine = true
    val bottomNavBarStyle = BottomNavBarStyle()
    bottomNavBarStyle.bottomNarBarBackgroundColor = Color.parseColor("#EEEEEE")
    bottomNavBarStyle.bottomPreviewSelectTextColor =
        ContextCompat.getColor(act, com.luck.picture.lib.R.color.ps_color_53575e)
    bottomNavBarStyle.bottomPreviewNormalTextColor =
        ContextCompat.getColor(act, com.callara.infofish.R.color.b3b3b3)
    bottomNavBarStyle.bottomPreviewSelectTextColor =
        ContextCompat.getColor(act, com.callara.infofish.R.color.black)
    bottomNavBarStyle.isCompleteCountTips = false
    bottomNavBarStyle.bottomEditorTextColor =
        ContextCompat.getColor(act, com.luck.picture.lib.R.color.ps_color_53575e)
    bottomNavBarStyle.bottomOriginalTextColor =
        ContextCompat.getColor(act, com.luck.picture.lib.R.color.ps_color_53575e)
    val selectMainStyle = SelectMainStyle()
    selectMainStyle.statusBarColor =
        ContextCompat.getColor(act, com.callara.infofish.R.color.white)
    selectMainStyle.isDarkStatusBarBlack = true
    selectMainStyle.selectNormalTextColor =
        ContextCompat.getColor(act, com.callara.infofish.R.color.b3b3b3)
    selectMainStyle.selectTextColor =
        ContextCompat.getColor(act, com.callara.infofish.R.color.black)
    selectMainStyle.selectBackground = R.drawable.ps_checkbox_selector
    selectMainStyle.selectText = act.getString(R.string.ps_done_front_num)
    selectMainStyle.mainListBackgroundColor =
        ContextCompat.getColor(act, com.callara.infofish.R.color.white)
    selectorStyle.titleBarStyle = titleBarStyle
    selectorStyle.bottomBarStyle = bottomNavBarStyle
    selectorStyle.selectMainStyle = selectMainStyle
    // count sets both the mode and the cap: count = 1 gives SINGLE mode with direct return
    // enabled, while count = 3 gives MULTIPLE with at most three images. Every pick passes through
    // ImageFileCompressEngine, and the camera entry is shown in the grid.
    val selectionModel =
        PictureSelector.create(act).openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(true)
            .setSelectionMode(
                if (count == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE
            ) // 单选 or 多选
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())//权限使用说明
            .setMaxSelectNum(count) // 最大图片选择数量
            .isDirectReturnSingle(true) // 单选模式下是否直接返回
            .setCompressEngine(ImageFileCompressEngine())
            .also {
                // A crop engine is set only when isCrop is true; x and y go to ImageFileCropEngine
                // together with the activity and selectorStyle. With isCrop false, x and y are not
                // used.
                if (isCrop){
                    it.setCropEngine(
                        /* cropEngine = */ ImageFileCropEngine(act,selectorStyle,x,y)
                    )
                }
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result list is ignored, so pictureResult is not called.
                    result ?: return
                    // Each picked item maps to one path in order of preference: compressPath if
                    // compressed, else cutPath if cut, else realPath when it is not null or blank,
                    // else path. For example, an item flagged both compressed and cut yields
                    // compressPath, and an uncropped, uncompressed item with a blank realPath
                    // yields path. The list keeps the picker's order.
                    pictureResult(
                        result.map {
                            if (it.isCompressed) {
                                it.compressPath
                            } else if (it.isCut) {
                                it.cutPath
                            } else {
                                if (!it.realPath.isNullOrBlank()) it.realPath else it.path
                            }
                        })
                }

                // Cancelling is silent: pictureResult is not called.
                override fun onCancel() {}
            })
}


/**
 * 获取视频缩略图 文件夹
 */
internal fun getVideoThumbnailDir(act: FragmentActivity): String {
    // Creates the Thumbnail folder when it is missing and returns its absolute path with a
    // trailing separator, so a file name can be appended directly.
    val filePth = act.getExternalFilesDir("")!!.absolutePath
    val file = File(filePth,"Thumbnail")
    if (!file.exists()) {
        file.mkdirs()
    }
    return file.absolutePath + File.separator
}

fun addPermissionDescription(
    isHasSimpleXCamera: Boolean,
    viewGroup: ViewGroup,
    permissionArray: Array<String>
) {
    // Converted to pixels: 10dp is used for the side padding and side margins, 15dp for the top
    // and bottom padding.
    val horizontalMargin = DensityUtil.dip2px(viewGroup.context, 10f)
    val verticalMargin = DensityUtil.dip2px(viewGroup.context, 15f)
    var title = ""
    var desc: String
    var spannableStringBuilder: SpannableStringBuilder
    // permissionArray must hold at least one entry, because only its first entry decides which
    // text is shown.
    MediumBoldTextView(viewGroup.context).apply {
        tag = TAG_EXPLAIN_VIEW
        textSize = 14f
        setTextColor(Color.parseColor("#333333"))
        setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
        when {
            // Checked in order: the first camera permission from PermissionConfig, then
            // RECORD_AUDIO, then ACCESS_FINE_LOCATION; any other first entry falls through to the
            // storage text.
            TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0]) -> {
                title = "相机权限使用说明"
                desc = "相机权限使用说明\n用户app用于拍照/录视频"

            }
            TextUtils.equals(
                permissionArray[0],
                Manifest.permission.RECORD_AUDIO
            ) -> {
                // For RECORD_AUDIO the wording depends on isHasSimpleXCamera;
                // MeOnPermissionDescriptionListener always passes false here.
                if (isHasSimpleXCamera) {
                    title = "麦克风权限使用说明"
                    desc = "麦克风权限使用说明\n用户app用于录视频时采集声音"
                } else {
                    title = "录音权限使用说明"
                    desc = "录音权限使用说明\n用户app用于采集声音"
                }
            }
            TextUtils.equals(
                permissionArray[0],
                Manifest.permission.ACCESS_FINE_LOCATION
            ) -> {
                title = "位置权限说明"
                desc = "位置权限说明\n地理位置权限将应用于广告投放，app不强制获取地理位置信息"
            }
            else -> {
                title = "存储权限使用说明"
                desc =
                    "存储权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息"
            }
        }
        // Each desc starts with its title followed by a newline, so the spans from 0 to
        // title.length style only that first line. It gets a 16dp absolute size and its own
        // foreground color, while the rest of the text keeps the view's 14sp size and text color.
        spannableStringBuilder =
            SpannableStringBuilder(desc)
        // 使用Span控制局部文本属性
        val sizeSpan =
            AbsoluteSizeSpan(DensityUtil.dip2px(viewGroup.context, 16f))
        spannableStringBuilder.setSpan(
            sizeSpan,
            0,
            title.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val colorSpan =
            ForegroundColorSpan(-0xcccccd)
        spannableStringBuilder.setSpan(
            colorSpan,
            0,
            title.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        setText(spannableStringBuilder)
        background = ContextCompat.getDrawable(viewGroup.context, com.callara.infofish.R.drawable.ps_demo_permission_desc_bg)
    }.also { textView ->
        if (isHasSimpleXCamera) {
            // When isHasSimpleXCamera is true, the parent is treated as a RelativeLayout and the
            // banner is pushed down by the status bar height, at full width with 10dp side
            // margins.
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
                .also {
                    it.topMargin = DensityUtil.getStatusBarHeight(viewGroup.context)
                    it.leftMargin = horizontalMargin
                    it.rightMargin = horizontalMargin
                    viewGroup.addView(textView, it)
                }
        } else {
            // Otherwise the parent is treated as a ConstraintLayout: the banner is anchored below
            // the view with id title_bar and to the parent's left edge, with 10dp side margins.
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
                .also {
                    it.topToBottom = com.callara.infofish.R.id.title_bar
                    it.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    it.leftMargin = horizontalMargin
                    it.rightMargin = horizontalMargin
                    viewGroup.addView(textView, it)
                }
        }
    }
}

fun removePermissionDescription(viewGroup: ViewGroup) {
    // Looks up the banner by TAG_EXPLAIN_VIEW and removes it from the same group that
    // addPermissionDescription added it to.
    viewGroup.findViewWithTag<View>(TAG_EXPLAIN_VIEW).apply {
        viewGroup.removeView(this)
    }
}
