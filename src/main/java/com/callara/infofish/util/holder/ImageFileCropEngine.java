/*
 * Fills PictureSelector's crop slot by reporting an immediate result instead of opening a crop
 * screen.
 */
package com.callara.infofish.util.holder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;
import java.util.ArrayList;

/**
 * PictureSelector's crop step. The cropping library it would use is not served, so the chosen image passes
 * through whole: the picker gets the source back as the crop result at once.
 */
public class ImageFileCropEngine implements CropFileEngine {
    public ImageFileCropEngine(FragmentActivity activity, PictureSelectorStyle style, int aspectX, int aspectY) {
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // The result Intent carries srcUri under EXTRA_OUTPUT with RESULT_OK and goes straight to
        // the fragment's onActivityResult under the picker's requestCode. The picker therefore
        // takes the source as the cropped output, and destinationUri receives nothing.
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, srcUri));
    }
}
