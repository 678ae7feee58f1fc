/*
 * Builds a full-width dialog pinned to the bottom of the screen with its own window animation.
 * Each of the two choice buttons dismisses it and then passes its type to the callback; cancel
 * only dismisses.
 */
package com.callara.infofish.widgets.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.callara.infofish.R;
import com.callara.infofish.databinding.PhotoChooseDialogBinding;

/**
 * Bottom sheet that asks where a photo comes from: the album (type 0) or the camera (type 1).
 */
public class ChoosePicUpTypeDialog extends Dialog {
    public interface OnChoseClick {
        void doAfterChose(int type);
    }

    public ChoosePicUpTypeDialog(Activity activity, OnChoseClick onChoseClick) {
        super(activity, R.style.transparentFrameWindowStyle);
        PhotoChooseDialogBinding binding = PhotoChooseDialogBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.btnPicture.setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so a callback that opens another screen
            // or dialog does not leave this one showing on top.
            dismiss();
            onChoseClick.doAfterChose(0);
        });
        binding.btnTakephoto.setOnClickListener(v -> {
            dismiss();
            onChoseClick.doAfterChose(1);
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }
}
