/*
 * Glide bitmap transformation that scales an image to fit the target size and then paints it onto
 * a pooled ARGB_8888 bitmap with rounded corners. transform first runs fitCenter, then roundCrop
 * draws the whole image as a rounded rectangle through a clamped BitmapShader. For each corner
 * whose flag is true, one of the static corner helpers paints a square of the same shader over
 * that corner, so that corner ends up square. Without a local matrix the shader maps source pixels
 * one to one onto the canvas, so a square patch restores exactly the original pixels there.
 */
package com.brivetor.daoran.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    public static final String TAG = "GlideRoundTransform";

    /**
     * Corner radius in pixels, used both for the rounded rectangle and as the side of each square
     * corner patch, so a patch exactly covers the area the rounding removed.
     */
    public int mRadius = 20; // 凸出度
    public int roundPx = 10;

    public final boolean mShowLeftTop;
    public final boolean mShowRightTop;
    public final boolean mShowLeftBottom;
    public final boolean mShowRightBottom;

    /**
     * 为 true 的角不做圆角处理
     */
    public GlideRoundTransform(boolean showLeftTop, boolean showRightTop, boolean showLeftBottom, boolean showRightBottom) {
        this.mShowLeftTop = showLeftTop;
        this.mShowRightTop = showRightTop;
        this.mShowLeftBottom = showLeftBottom;
        this.mShowRightBottom = showRightBottom;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // fitCenter keeps the aspect ratio and may return a bitmap smaller than outWidth x
        // outHeight; rounding is applied at the fitted bitmap's own size.
        return roundCrop(pool, TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    /**
     * Returns null for a null source; otherwise the result comes from the pool at the source size,
     * so it may be a reused bitmap.
     */
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rect = new RectF(0f, 0f, width, height);
        // Rounding all corners first and then painting square patches gives mixed shapes: with
        // radius 20 on a 200x100 image and only mShowLeftTop set, the patch 0..20 x 0..20 fills
        // back the top-left arc while the other three stay rounded.
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);

        if (mShowLeftTop) {
            clipTopLeft(canvas, paint, mRadius, width, height);
        }
        if (mShowRightTop) {
            clipTopRight(canvas, paint, mRadius, width, height);
        }
        if (mShowLeftBottom) {
            clipBottomLeft(canvas, paint, mRadius, width, height);
        }
        if (mShowRightBottom) {
            clipBottomRight(canvas, paint, mRadius, width, height);
        }
        return result;
    }

    /**
     * 裁剪右下角圆角
     */
    public static void clipBottomRight(Canvas canvas, Paint paint, int radius, int width, int height) {
        // Square of side radius anchored at the bottom-right: for width 200, height 100 and radius
        // 20 it spans x 180..200 and y 80..100.
        Rect rectBR = new Rect(width - radius, height - radius, width, height);
        canvas.drawRect(rectBR, paint);
    }

    /**
     * 裁剪左下角圆角
     */
    public static void clipBottomLeft(Canvas canvas, Paint paint, int radius, int width, int height) {
        Rect rectBL = new Rect(0, height - radius, radius, height);
        canvas.drawRect(rectBL, paint);
    }

    /**
     * 裁剪右上角圆角
     */
    public static void clipTopRight(Canvas canvas, Paint paint, int radius, int width, int height) {
        Rect rectTR = new Rect(width - radius, 0, width, radius);
        canvas.drawRect(rectTR, paint);
    }

    /**
     * 裁剪左上角圆角
     */
    public static void clipTopLeft(Canvas canvas, Paint paint, int radius, int width, int height) {
        Rect rectTL = new Rect(0, 0, radius, radius);
        canvas.drawRect(rectTL, paint);
    }
}
