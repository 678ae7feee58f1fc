// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served by Maven Central), on the androidx FragmentManager.
package me.yokeyword.fragmentation;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
