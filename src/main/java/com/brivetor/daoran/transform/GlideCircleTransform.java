/*
 * Centre-crops the picture to the requested size, then rounds its corners with a radius read from
 * the dimension resource each time a picture is transformed. The disk cache key is built from TAG
 * and the resource id.
 */
package com.brivetor.daoran.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.brivetor.daoran.application.App;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the corners of the picture; the radius is the dimension resource given to the
 * constructor.
 */
public class GlideCircleTransform extends BitmapTransformation {

    public static final String TAG = "GlideCircleTransform";

    public final int mRadiusId;

    public GlideCircleTransform(int radiusId) {
        mRadiusId = radiusId;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int radius = App.getInstance().getResources().getDimensionPixelSize(mRadiusId);
        // Cropping comes first so the corners are rounded on the final output size.
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key holds the resource id, not the pixel radius, so transforms with the same id
        // share cached results. CHARSET comes from Glide's Key.
        messageDigest.update(TAG.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putInt(mRadiusId).array());
    }
}
