/*
 * Loads images into ImageViews with Glide. Relative paths are prefixed with the project's image
 * host, and some overloads send ".gif" urls down a separate path. Most requests are sized to the
 * view's current size times the shared scale_v. Disk caching is left to Glide's automatic
 * strategy, and skipping the memory cache is chosen by the caller.
 */
package com.brivetor.daoran.util;

import android.text.TextUtils;
import android.widget.ImageView;

import app.core.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.transform.GlideCircleTransform;
import com.tgelec.zsxq.R;

public class GlideUtils {
    public static final String TAG = "GlideUtils";
    /**
     * Shared by every loader that scales. At 0.5, a 400x300 view requests 200x150, and changing it
     * affects all later loads.
     */
    public static float scale_v = 1f;

    public static boolean checkWithGif(String url, ImageView imageView, boolean skipMemory) {
        // The suffix check is case-sensitive. A true result tells the caller the request was
        // already issued.
        if (!TextUtils.isEmpty(url) && (url.endsWith(".gif"))) {
            loadGif(url, imageView, skipMemory);
            return true;
        }
        return false;
    }

    public static String checkUrl(String url) {
        String projectBG = ConfigManager.getInstant().getProjectBean().getHostIMG();
        if (TextUtils.isEmpty(url)) return projectBG;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = projectBG + url;
        }
        return url;
    }

    public static void loadPictureRound(String url, ImageView imageView, int errResId) {
        // Unlike the loadPicture overloads, an empty url is still loaded, since checkUrl maps it
        // to the host. The same resource serves as placeholder and error image.
        if (imageView == null) return;
        url = checkUrl(url);
        RequestOptions options = getRequestOptions(true).placeholder(errResId).error(errResId).transform(new GlideCircleTransform(R.dimen.dp_10));
        // The view size is read at call time, so a view that has not been laid out yet passes 0
        // for both dimensions.
        Glide.with(imageView.getContext()).load(url).apply(options.override((int) (imageView.getWidth() * scale_v), (int) (imageView.getHeight() * scale_v))).into(imageView);
    }

    public static boolean loadGif(String url, ImageView imageView, RequestOptions options) {
        boolean skipMemory = true;
        // Does nothing and returns false for urls without the ".gif" suffix. When options is null,
        // defaults that skip the memory cache are used.
        if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
            if (options == null) options = getRequestOptions(skipMemory);
            Glide.with(imageView.getContext()).asGif().load(url).apply(options).into(imageView);
            return true;
        }
        return false;
    }


    public static RequestOptions getRequestOptions(boolean skipMemory) {
        // Returns a new object on each call, so callers can chain override or placeholder without
        // affecting other requests.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(skipMemory);
    }

    /**
     * The memory cache is always skipped here, and gif urls are handed to the gif path before
     * sizing.
     */
    public static void loadPicture(final String url, ImageView imageView) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) return;

        String newUrl = checkUrl(url);

        if (checkWithGif(newUrl, imageView, true)) return;

        int width = (int) (imageView.getWidth() * scale_v);
        int height = (int) (imageView.getHeight() * scale_v);
        Logger.info(TAG, "loadPicture:width= " + width);
        Logger.info(TAG, "loadPicture: height= " + height);
        RequestOptions requestOptions = GlideUtils.getRequestOptions(true).override(width, height);
        Glide.with(imageView.getContext()).load(newUrl).apply(requestOptions).into(imageView);

    }

    /**
     * This overload has no gif check, so a ".gif" url goes through the normal load with its
     * placeholder and error image. An empty url returns before any placeholder is set.
     */
    public static void loadPicture(final String url, ImageView imageView, int errResId, boolean skipMemory) {
        if (imageView == null) return;

        int width = imageView.getWidth();
        int height = imageView.getHeight();
        if (TextUtils.isEmpty(url)) return;

        String newUrl = checkUrl(url);

        RequestOptions requestOptions = GlideUtils.getRequestOptions(skipMemory).override((int) (width * scale_v), (int) (height * scale_v)).placeholder(errResId).error(errResId);
        Glide.with(imageView.getContext()).load(newUrl).apply(requestOptions).into(imageView);
    }

    public static void loadPicture(final String url, ImageView imageView, boolean skipMemory) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) return;

        String newUrl = checkUrl(url);

        if (checkWithGif(newUrl, imageView, skipMemory)) return;
        RequestOptions requestOptions = GlideUtils.getRequestOptions(skipMemory).override((int) (imageView.getWidth() * scale_v), (int) (imageView.getHeight() * scale_v));
        Glide.with(imageView.getContext()).load(newUrl).apply(requestOptions).into(imageView);
    }

    public static void loadPictureCross(final String url, ImageView imageView, boolean skipMemory) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) return;

        String newUrl = checkUrl(url);

        if (checkWithGif(newUrl, imageView, skipMemory)) return;
        RequestOptions requestOptions = GlideUtils.getRequestOptions(skipMemory).override((int) (imageView.getWidth() * scale_v), (int) (imageView.getHeight() * scale_v));
        // Same as the skipMemory loadPicture overload, plus a 200 ms cross-fade when the image
        // appears.
        Glide.with(imageView.getContext()).load(newUrl).apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade(200)).into(imageView);
    }

    public static void loadPicture(final String url, ImageView imageView, RequestOptions requestOptions) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) return;
        String newUrl = checkUrl(url);
        // Adds this view's scaled size to the caller's options. Any placeholder or transform the
        // caller set is kept.
        requestOptions = requestOptions.override((int) (imageView.getWidth() * scale_v), (int) (imageView.getHeight() * scale_v));
        Glide.with(imageView.getContext()).load(newUrl).apply(requestOptions).into(imageView);
    }

    public static void loadGif(String url, ImageView imageView, boolean skipMemory) {
        // Uses the view size unscaled and skips checkUrl, so the url must already be complete.
        RequestOptions requestOptions = GlideUtils.getRequestOptions(skipMemory).override(imageView.getWidth(), imageView.getHeight());
        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadGif(ImageView imageView, int res, boolean skipMemory) {
        // Loads a drawable resource id at the view's unscaled size.
        RequestOptions requestOptions = GlideUtils.getRequestOptions(skipMemory).override(imageView.getWidth(), imageView.getHeight());
        Glide.with(imageView.getContext()).load(res).apply(requestOptions).into(imageView);

    }
}
