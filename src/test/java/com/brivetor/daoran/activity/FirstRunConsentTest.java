/*
 * Covers both answers to the first-launch consent screen. Accepting clicks the three agreement
 * links in their on-screen order, decodes the QR bitmap each one opens back into its page address,
 * and then taps submit. After that the "isFirst" flag must be cleared, the splash must be on top
 * and the server must hold one login log. Refusing must empty the activity stack and leave both
 * the flag and the server untouched.
 */
package com.brivetor.daoran.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.util.Arrays;
import java.util.Comparator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

/** The first run asks for consent; its links show the agreements' QR codes. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunConsentTest {
    /**
     * Each test gets a new host from setUp, and tearDown stops it.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void agreementLinksShowQrCodesAndAgreeingGoesOn() throws Exception {
        host.launch();
        PrivacyActivity privacy = host.top(PrivacyActivity.class);
        assertNotNull(privacy);
        TextView text = privacy.findViewById(R.id.tv1);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The span array is sorted by start offset so that links[i] is the i-th link in the text
        // and matches pages[i].
        Arrays.sort(links, Comparator.comparingInt(spanned::getSpanStart));
        String[] pages = {"one", "two", "three"};
        assertEquals(pages.length, links.length);
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(text);
            // Lets the activity started by the span's click come up before the top screen is read.
            host.settle();
            PrivacyQrActivity qr = host.top(PrivacyQrActivity.class);
            assertNotNull(qr);
            assertEquals("https://app.example/epg/txt/device/" + pages[i] + ".html", decode(qr.findViewById(R.id.privacyQr_qr)));
            // Back to the consent screen before the next link is clicked.
            host.pressBack();
        }

        host.click(host.top(PrivacyActivity.class).findViewById(R.id.privacy_submit));

        // The default of true means a missing key reads as a first run, so false here proves
        // submit stored the flag.
        assertFalse(MMKV.defaultMMKV().getBoolean("isFirst", true));
        assertTrue(host.top() instanceof SplashActivity);
        // the start went on: the sign-in's login log reached the server
        assertEquals(1, host.server.state.userLogs.size());
    }

    @Test
    public void refusingClosesTheApp() {
        host.launch();
        host.click(host.top(PrivacyActivity.class).findViewById(R.id.privacy_cancel));

        assertTrue(host.stack.isEmpty());
        assertTrue(MMKV.defaultMMKV().getBoolean("isFirst", true));
        assertTrue(host.server.state.userLogs.isEmpty());
    }

    private static String decode(ImageView view) throws Exception {
        // Assumes the QR view holds a BitmapDrawable; any other drawable makes the cast throw.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = pixels[i] == 0 ? 0xffffffff : pixels[i]; // transparent: the page shows through
        }
        // Luminance is built from the ARGB pixels and binarized, and QRCodeReader returns the
        // decoded text. It throws when no code is found, which fails the test.
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
