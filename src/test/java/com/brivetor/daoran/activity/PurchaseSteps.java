package com.brivetor.daoran.activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivetor.daoran.manager.ConfigManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

import java.util.ArrayList;
import java.util.List;

import stubhost.AppHost;

/** Steps the purchase and sign-in tests share. */
final class PurchaseSteps {

    static final String MEMBER = "m1";
    static final String USER = "u1";

    private PurchaseSteps() {
    }

    /**
     * Starts from a later state (consent given, grade page chosen, signed in on the watch as
     * MEMBER with a cms token and its cms user id USER) and goes from the launcher to home.
     */
    static MainActivity home(AppHost host) {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.putBoolean("isFirst", false);
        mmkv.putBoolean("isShowGradeFragment", false);
        mmkv.putString(ConfigManager.getInstant().getProjectBean().getHomePageIdKey(), "home1");
        ConfigManager.getInstant().getUserBean().setMemberId(MEMBER);
        ConfigManager.getInstant().getUserBean().setUserId(USER);
        mmkv.putString("token", "token-" + MEMBER);
        host.server.state.tokens.put("token-" + MEMBER, MEMBER);
        host.launch();
        passMedals(host);
        return host.top(MainActivity.class);
    }

    /** Taps away the medals the splash shows. */
    static void passMedals(AppHost host) {
        for (int i = 0; i < 10 && host.top() instanceof SplashActivity; i++) {
            View medal = host.top().findViewById(R.id.image_view_medal);
            if (medal.getVisibility() == View.VISIBLE) {
                host.click(medal);
            } else {
                host.settle();
            }
        }
    }

    /** Texts of the toasts shown so far (the app draws its own toast views). */
    static List<String> toasts(AppHost host) {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(host.app).getShownToasts()) {
            texts.add(((TextView) ((ViewGroup) toast.getView()).getChildAt(0)).getText().toString());
        }
        return texts;
    }

    /** What the QR code an image view shows says, read as a phone would. */
    static String qr(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            throw new AssertionError("no readable QR code", e);
        }
    }
}
