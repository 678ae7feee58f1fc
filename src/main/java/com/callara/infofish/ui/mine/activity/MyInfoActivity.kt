/*
 * Lets the signed-in user view and edit their profile avatar and nickname, then saves both to the
 * server. The launcher passes in the current avatar URL, nickname and phone, which initData copies
 * into the views and into imgUrl. Tapping the avatar row opens a picture selector and uploads the
 * first chosen file, and a successful upload replaces imgUrl and redraws the circular avatar.
 * Pressing save sends imgUrl with the trimmed nickname, so the new avatar reaches the profile only
 * through save. A successful save notifies the "reFreshMINE" bus subscribers and closes the
 * screen.
 */
package com.callara.infofish.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.util.DisplayMetrics

import androidx.appcompat.app.AppCompatActivity

import com.callara.infofish.base.BaseBindActivity
import com.callara.infofish.base.BaseRequestOkGoCallBack
import com.callara.infofish.base.UserInfoSP
import com.callara.infofish.base.UrlConfig
import com.callara.infofish.bean.UploadBean
import com.callara.infofish.databinding.ActivityMyInfoBinding
import com.callara.infofish.util.GlideLoderUtil
import com.callara.infofish.util.pictureMoreSelector
import com.callara.infofish.util.StatusBarUtil
import com.callara.infofish.util.Utils
import com.callara.infofish.widgets.dialogs.ChoosePicUpTypeDialog
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * 我的资料
 * */
class MyInfoActivity : BaseBindActivity<ActivityMyInfoBinding>() {

    private var dm: DisplayMetrics? = null
    private var userNiceName: String = ""
    /**
     * Current avatar URL. It starts from the launch extra, is replaced after each successful
     * upload, and is what the save request sends as "avatar".
     */
    private var imgUrl: String = ""
    private val CONSTANT_P_IMG_0 = 100//申請壹頭像
    private val CONSTANT_P_C_IMG_0 = 104//申請壹頭像相冊

    /**
     * Starts at -1 and is set to CONSTANT_P_IMG_0 only when all permissions are granted in
     * checkPermission, so it decides what the dialog's camera choice does.
     */
    private var tempRequestCode = -1
    private var imageFilePath0: String? = null
    private var chooseType = 0
    private var mimageDialog: ChoosePicUpTypeDialog? = null
    private var serviceImg0 = ""

    // 使用伴生对象暴露方法
    companion object {

        /**
         * The extra keys written here must match the ones initData reads, or the fields open
         * empty.
         */
        fun toMyInfoActivity(
            activity: AppCompatActivity,
            imgUrl: String,
            niceName: String,
            phone: String
        ) {
            val intent = Intent(activity, MyInfoActivity::class.java)
            intent.putExtra("headUrlData", imgUrl)
            intent.putExtra("userNickName", niceName)
            intent.putExtra("userPhone", phone)
            activity.startActivity(intent)
        }
    }


    override fun initView() {
        StatusBarUtil.setColorNoTranslucent(mcontext, Color.parseColor("#FF3C5979"))
        StatusBarUtil.setLightMode(mcontext)

        setCommonTitle("个人资料")
        // Builds the dialog up front, so checkPermission normally finds it already created.
        initImgSelectDialog()

        initData()
        initListener()
    }

    private fun initListener() {
        // throttleFirst keeps only the first click in each one-second window; for example, taps at
        // 0 s and 0.5 s start one selector, and a tap at 1.2 s starts another.
        binding.linearMyInfoHead.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                pictureMoreSelector {
                    // Only the first selected path is uploaded, even when the selector returns
                    // several.
                    subImageDate(File(it[0]))
                }

            }

        binding.btnMyInfoSave.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Save needs both a non-empty avatar URL and a nickname that is non-empty after
                // trimming; for example, "  Tom " is sent as "Tom" and "   " is rejected.
                if (imgUrl.isEmpty()) {
                    ToastUtils.showShort("请上传头像！")
                    return@subscribe
                }
                val niceName = binding.ivMyInfoNickName.text.trim().toString()
                if (niceName.isEmpty()) {
                    ToastUtils.showShort("请输入昵称！")
                    return@subscribe
                }
                updateUserInfo(niceName)
            }
    }


    override fun onResumeAction() {

    }

    /**
     * 权限检查
     **/
    private fun checkPermission() {
        // The dialog opens only when every permission in the list is granted; if any is refused,
        // the user is sent to the settings screen with an explanation instead.
        PermissionUtils.permission(*Utils.gainLocatPermissions())
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    if (permissionsGranted.containsAll(Utils.gainLocatPermissions().toList())) {
                        if (mimageDialog == null) {
                            initImgSelectDialog()
                        }
                        tempRequestCode = CONSTANT_P_IMG_0
                        mimageDialog?.show()
                    }
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    Utils.openSettings(this@MyInfoActivity, "更换头像需要拍照及本地存储权限")
                }

            }).request()
    }

    private fun initImgSelectDialog() {
        // Choice 0 opens the photo picker with the current request code. Choice 1 takes a photo
        // only once tempRequestCode equals CONSTANT_P_IMG_0, and keeps the photo's path in
        // imageFilePath0.
        mimageDialog = ChoosePicUpTypeDialog(this, object : ChoosePicUpTypeDialog.OnChoseClick {
            override fun doAfterChose(choseType: Int) {
                this@MyInfoActivity.chooseType = choseType
                if (this@MyInfoActivity.chooseType == 0) {
                    Utils.pickPhoto(
                        tempRequestCode,
                        this@MyInfoActivity
                    )
                } else if (this@MyInfoActivity.chooseType == 1) {
                    if (tempRequestCode == CONSTANT_P_IMG_0) {
                        imageFilePath0 = Utils.takePhoto(
                            tempRequestCode,
                            this@MyInfoActivity
                        )
                    }
                }
            }
        })
    }

    override fun initWindow() {
    }

    private fun setPhoto(requestCode: Int) {

    }

    private fun initData() {
        if (intent != null) {
            imgUrl = intent.getStringExtra("headUrlData").toString()
            userNiceName = intent.getStringExtra("userNickName").toString()
            val userPhone = intent.getStringExtra("userPhone")

            // Draws the avatar as a circle and falls back to the touxiang drawable while loading
            // or when the URL cannot be shown.
            GlideLoderUtil.loadUrlWithCircle(
                this,
                imgUrl,
                binding.ivMyInfoHead,
                com.callara.infofish.R.drawable.touxiang
            )
            binding.ivMyInfoNickName.text = Editable.Factory.getInstance().newEditable(userNiceName)
            binding.tvMyInfoPhone.text = userPhone
        }
    }

    /**
     * 上传头像接口
     * */
    fun subImageDate(file: File) {
        // Uploads the file with the upload method name and the session token, and successEnd
        // receives the response body as a string.
        OkGo.post<String>("https://app-server.example/api")
            .params("method", UrlConfig.CONSTANT_UPLOAD_FILE)
            .params("file", file)
            .params("session_key", UserInfoSP.getToken(this@MyInfoActivity))
            .execute(object : BaseRequestOkGoCallBack() {
                override fun successEnd(result: String) {
                    val jsonObject = JSONObject(result)
                    val code = jsonObject.getInt("code")
                    // Code 1 means success. The URL in the parsed UploadBean becomes the new
                    // imgUrl and is drawn at once, and any other code shows the server's msg.
                    if (code == 1) {
                        val updateBean = GsonUtils.fromJson(result, UploadBean::class.java)
                        val uploadData = updateBean.data
                        imgUrl = uploadData.url
                        GlideLoderUtil.loadUrlWithCircle(
                            this@MyInfoActivity,
                            imgUrl,
                            binding.ivMyInfoHead,
                            com.callara.infofish.R.drawable.touxiang
                        )
                    } else {
                        Utils.toastError(jsonObject.getString("msg"))
                    }
                }
            })
    }

    /**
     * 修改个人信息接口
     * */
    private fun updateUserInfo(nickName: String) {
        // Sends the avatar URL and nickname with the session token, and the response is parsed
        // from a JSON body that has "code" and "msg".
        OkGo.post<String>("https://app-server.example/api")
            .params("method", UrlConfig.CONSTANT_UPDATE_USER)
            .params("session_key", UserInfoSP.getToken(this@MyInfoActivity))
            .params("avatar", imgUrl)
            .params("username", nickName)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val result = response.body()
                    val jsonObject = JSONObject(result)
                    val code = jsonObject.getInt("code")

                    // The server's msg is shown whatever the code, so success and failure both
                    // give feedback.
                    Utils.toastError(jsonObject.getString("msg"))
                    if (code == 1) {
                        // Subscribers to the "reFreshMINE" tag are told to refresh before this
                        // screen finishes, so the profile page shows the new data.
                        BusUtils.post("reFreshMINE", "reFreshMINE")
                        finish()
                    }
                }
            })
    }

}
