/*
 * Opens the member centre, then the privacy column, and taps each of its three rows in turn. For
 * every row it checks the QR page's type extra and title, then reads the QR code's bitmap, decodes
 * it with ZXing and checks the page the code names. Back must return to the same column each time.
 * Last, it opens the suggestion page and checks its text.
 */
package com.brivetor.daoran.activity;

import static com.brivetor.daoran.activity.MemberJourney.memberCentre;
import static com.brivetor.daoran.activity.MemberJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tgelec.zsxq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** The agreements list opens each agreement's QR page, and the suggestion page shows. */
@RunWith(RobolectricTestRunner.class)
public class AgreementsTest {

    @Test
    public void agreementRowsOpenTheirQrAndSuggestionShows() throws Exception {
        AppHost host = AppHost.start();
        try {
            MemberCenterActivity centre = memberCentre(host, "m100");
            host.click(centre.findViewById(R.id.view_privacy));
            PrivacyColumnActivity column = host.top(PrivacyColumnActivity.class);
            // The three arrays line up by index. For i = 1, layout_2 must open a QR page with type
            // 1, the title 用户协议, and a code ending in /two.html.
            int[] rows = {R.id.layout_1, R.id.layout_2, R.id.layout_3};
            String[] titles = {"用户隐私协议", "用户协议", "儿童隐私协议"};
            String[] pages = {"one.html", "two.html", "three.html"};
            for (int i = 0; i < rows.length; i++) {
                host.click(column.findViewById(rows[i]));
                PrivacyQrActivity qr = host.top(PrivacyQrActivity.class);
                // The default of -1 makes a missing extra fail instead of passing as row 0.
                assertEquals(i, qr.getIntent().getIntExtra("type", -1));
                assertEquals(titles[i], ((TextView) qr.findViewById(R.id.privacyQr_title)).getText().toString());
                // Assumes the QR view holds a BitmapDrawable; any other drawable ends the test
                // with a ClassCastException.
                Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.privacyQr_qr)).getDrawable()).getBitmap();
                // One int per pixel, read row by row with a stride of the bitmap width.
                int[] pixels = new int[code.getWidth() * code.getHeight()];
                code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
                for (int p = 0; p < pixels.length; p++) {
                    // Pixel value 0 is transparent black, and RGBLuminanceSource ignores alpha, so
                    // without this the background would read as dark and the code would not stand
                    // out.
                    pixels[p] = pixels[p] == 0 ? 0xffffffff : pixels[p]; // clear shows the view's white
                }
                // If no code is found, decode throws, and the test fails through its throws
                // clause.
                String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
                // The decoded text is the message, so a failure prints the URL that was found.
                assertTrue(text, text.endsWith("/" + pages[i]));
                host.pressBack();
                // assertSame requires the very same column activity to be back on top, not a new
                // instance.
                assertSame(column, host.top());
            }
            host.pressBack();

            host.click(centre.findViewById(R.id.view_suggestion));
            // The text doubles as the assertion message below, so a failure prints what the page
            // showed.
            String shown = texts(host.top(SuggestionActivity.class).getWindow().getDecorView());
            assertTrue(shown, shown.contains("投诉建议") && shown.contains("如有投诉或建议"));
        } finally {
            host.stop();
        }
    }
}
