/*
 * Thin wrappers over Glide that each start one image request into an ImageView, differing only in
 * caching, placeholder and shape options. Every method returns silently when the context or view
 * is null, so callers need no checks of their own.
 */
package com.callara.infofish.util;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/** Loads image URLs into views with Glide. */
public class GlideLoderUtil {
    public static void loadImage(Context context, String url, ImageView view) {
        if (context == null || view == null) return;
        Glide.with(context).load(url).into(view);
    }

    public static void loadImageNoCache(Context context, String url, ImageView view) {
        if (context == null || view == null) return;
        // Skipping both the disk and the memory cache makes each call fetch the URL afresh, so a
        // changed image behind an unchanged URL is shown.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(view);
    }

    public static void loadUrlWithCircle(Context context, String url, ImageView view, int placeholder) {
        if (context == null || view == null) return;
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .apply(RequestOptions.circleCropTransform()).into(view);
    }

    public static void loadUrlWithRound(Context context, String url, ImageView view, int radius) {
        if (context == null || view == null) return;
        // CenterCrop runs first so the image fills the view, then RoundedCorners rounds that
        // cropped bitmap by radius pixels.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
    }
}
