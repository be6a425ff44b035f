/*
 * Encodes a string as a QR code bitmap, returning null when encoding fails. One path copies a
 * ZXing BitMatrix into an ARGB pixel array by hand; the other delegates to BarcodeEncoder.
 */
package com.brivetor.daoran.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.brivetor.daoran.other.BarcodeEncoder;

import java.util.Hashtable;

/**
 * Des:生成二维码和条形码的辅助类
 */
public class BarCodeUtils {

    public static Bitmap Create2DCode(String str, int widthPix, int heightPix) {
        try {

            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // The highest error-correction level (H) is requested. The width and height are then
            // read back from the matrix rather than taken from the arguments.
            BitMatrix matrix = new MultiFormatWriter().encode(str,
                    BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row-major, so with width 200 the module at x=3, y=2 lands
                    // at index 403. Dark modules become opaque black. Light ones stay 0, which is
                    // fully transparent rather than white.
                    if (matrix.get(x, y))
                        pixels[y * width + x] = 0xff000000;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param text 二维码内容
     * @return 生成的二维码图片，失败时返回null
     */
    public static Bitmap generateBarcode(String text, int width, int height) {
        Bitmap mBitmap = null;
        try {
            // Uses the encoder's default hints, unlike Create2DCode. Any exception is swallowed
            // and null is returned.
            mBitmap = new BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, width, height);
        } catch (Exception e) {
        }
        return mBitmap;
    }
}
