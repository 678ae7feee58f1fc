/*
 * Static helpers shared by the screens. Outgoing links go through openApp, which tries a store
 * app's deep link and falls back to openUri with a web address; both add the new-task flag so the
 * application context can start them. The photo helpers start pick or camera activities for a
 * result that the calling activity receives. The permission arrays match what those flows need on
 * each API level.
 */
package com.callara.infofish.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import com.blankj.utilcode.util.ToastUtils;
import com.callara.infofish.base.BaseApplication;
import com.callara.infofish.widgets.dialogs.loading.LoadingVerticalDialog;
import java.io.File;
import java.util.List;

/** Small helpers the screens share: loading dialog, error toast, links, photos. */
public class Utils {
    private static final String FILE_PROVIDER = "com.callara.infofish.fileprovider";

    /**
     * Returns null on a null context, so callers can keep the result and pass it to
     * dissLoadingDialog, which accepts null.
     */
    public static LoadingVerticalDialog showLoadingDialog(String text, Context context) {
        if (context == null) {
            return null;
        }
        LoadingVerticalDialog dialog = LoadingVerticalDialog.Builder(context).setLoadingText(text).build();
        dialog.shown();
        return dialog;
    }

    public static void dissLoadingDialog(LoadingVerticalDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Shows the server's message, or a general one when it sent none. */
    public static void toastError(String msg) {
        ToastUtils.showShort(msg == null || msg.isEmpty() ? "请求失败，请稍后重试" : msg);
    }

    public static boolean isListCanUse(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /** Opens the download page in a browser. */
    public static void downloadByWeb(Context context, String url) {
        if (context != null && url != null) {
            openUri(context, Uri.parse(url));
        }
    }

    public static void taoBaoShop(String shopId, Context context) {
        // The shop id goes unchanged into both the app deep link and the fallback web address.
        openApp(context, "com.taobao.taobao", "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + shopId,
                "https://shop" + shopId + ".taobao.com");
    }

    public static void taoBaoGoods(String id, Context context) {
        openApp(context, "com.taobao.taobao", "taobao://item.taobao.com/item.htm?id=" + id,
                "https://item.taobao.com/item.htm?id=" + id);
    }

    public static void jdShop(String shopId, Context context) {
        openApp(context, "com.jingdong.app.mall",
                "openapp.jdmobile://virtual?params={\"category\":\"jump\",\"des\":\"jshopMain\",\"shopId\":\"" + shopId + "\"}",
                "https://shop.m.jd.com/?shopId=" + shopId);
    }

    public static void toTianMao(String url) {
        // Uses the application context, which is why the new-task flag in openApp matters here. A
        // leading http or https in url is replaced by tmall to form the app link; a url with
        // neither scheme is passed unchanged, and the original url is the fallback.
        Context context = BaseApplication.context;
        openApp(context, "com.tmall.wireless", url.replaceFirst("^https?", "tmall"), url);
    }

    /** The store app when installed, else the web page. */
    private static void openApp(Context context, String pkg, String appUri, String webUrl) {
        // A missing app skips straight to the web address. An installed app that cannot take the
        // link throws ActivityNotFoundException, which also falls through to the web.
        if (isAvilible(context, pkg)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUri));
            intent.setPackage(pkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        openUri(context, Uri.parse(webUrl));
    }

    private static void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When nothing can open the link, a toast is shown instead of a crash.
            ToastUtils.showShort("没有可以打开链接的应用");
        }
    }

    public static boolean hasInstalledAlipayClient(Context context) {
        return isAvilible(context, "com.eg.android.AlipayGphone");
    }

    /** Whether the app with that package name is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which becomes
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** What changing the avatar needs: the camera and the photos. */
    public static String[] gainLocatPermissions() {
        // API 33 split storage reading into per-media permissions, so READ_MEDIA_IMAGES replaces
        // the two storage ones there.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** What saving a picture to the phone needs: storage. */
    public static String[] gainLocatPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** Explains why a permission is needed and offers the app's settings page. */
    public static void openSettings(Context context, String msg) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (d, w) -> {
                    // Opens this app's system details page, where the user can grant the refused
                    // permission.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                })
                .show();
    }

    public static void pickPhoto(int requestCode, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chosen image's Uri comes back as the result Intent's data in onActivityResult under
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /** Starts the camera into a new file and returns that file's path. */
    public static String takePhoto(int requestCode, Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match the FileProvider declared for this app, and the file must lie
        // under a path it shares, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Write permission on the Uri lets the camera app store its picture in the file.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        // The path is returned before the camera has written anything; read the file only after
        // the result for requestCode arrives.
        return file.getAbsolutePath();
    }
}
