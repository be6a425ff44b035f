/*
 * Uses ZXing to encode the contents into a BitMatrix, then copies it row by row into an ARGB pixel
 * array that backs a new Bitmap.
 */
package com.brivetor.daoran.other;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a barcode of the given format as a black-on-white bitmap.
 */
public class BarcodeEncoder {

    public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height);
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // The bitmap takes the matrix dimensions, which ZXing may make different from the
        // requested width and height.
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                // Row-major index: in a 100-wide matrix, module (3, 2) lands at 2 * 100 + 3 = 203.
                // Set modules become opaque black and the rest opaque white.
                pixels[offset + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }
}
