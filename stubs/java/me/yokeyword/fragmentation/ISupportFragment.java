// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served by Maven Central), on the androidx FragmentManager.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    /** @return true when the fragment handled the back press. */
    boolean onBackPressedSupport();
}
