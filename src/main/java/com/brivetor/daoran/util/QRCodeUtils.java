/*
 * Draws text as a QR code into a Bitmap with ZXing. The encoder produces a module matrix at the
 * requested size, which is then painted pixel by pixel in two caller-supplied colours. Optional
 * hints are added only when their strings are non-empty.
 */
package com.brivetor.daoran.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;
import java.util.Map;

public class QRCodeUtils {
    /**
     * 生成二维码
     *
     * @param contents      二维码内容
     * @param imageWidth    图片宽度
     * @param imageHeight   图片高度
     * @param character_set 制定 字符集
     * @param error_correction  纠错等级
     * @param margin   白边范围
     * @param color_black 二维码的黑色像素
     * @param color_white 二维码的白色像素
     */
    public static Bitmap createQRCodeBitmap(String contents, int imageWidth, int imageHeight,
                                            String character_set, String error_correction, String margin,
                                            int color_black, int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(contents)) {
            return null;
        }

        // 宽和高>=0
        if (imageWidth < 0 || imageHeight < 0) {
            // A size of zero passes this check; only negative sizes return null.
            return null;
        }

        try {
            // Empty hint strings are left out of the Hashtable, so the encoder falls back to its
            // own defaults for them.
            Map<EncodeHintType, String> configMap = new Hashtable<>();
            // 设置字符集编码类型
            if (!TextUtils.isEmpty(character_set)) {
                configMap.put(EncodeHintType.CHARACTER_SET, character_set);
            }

            // 设置纠错类型
            // ErrorCorrectionLevel.L  -- 7%
            // ErrorCorrectionLevel.M  -- 15%
            // ErrorCorrectionLevel.Q  -- 25%
            // ErrorCorrectionLevel.H  -- 30%
            if (!TextUtils.isEmpty(error_correction)) {
                configMap.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }

            //设置留出空白边距的宽度
            if (!TextUtils.isEmpty(margin)) {
                configMap.put(EncodeHintType.MARGIN, margin);
            }

            BitMatrix bm = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE,
                    imageWidth, imageHeight, configMap);

            // Row-major buffer: the pixel at (x, y) is stored at y * imageWidth + x, so with a
            // width of 200 the point (3, 2) lands at index 403.
            int[] pixels = new int[imageWidth * imageHeight];
            for (int y = 0; y < imageHeight; y++) {
                for (int x = 0; x < imageWidth; x++) {
                    if (bm.get(x, y)) {
                        pixels[y * imageWidth + x] = color_black;
                    } else {
                        pixels[y * imageWidth + x] = color_white;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            // ARGB_8888 keeps the full alpha of both colour ints, and the stride equals the width
            // because rows are packed without padding.
            bitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
