/*
 * Shows a title and a QR code for one of three agreement web pages, chosen by the type extra that
 * start puts on the intent. The code is drawn once in onCreate and nothing redraws it.
 */
package com.brivetor.daoran.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivetor.daoran.util.BarCodeUtils;

public class PrivacyQrActivity extends BaseActivity {

    public String webUrl = "";

   public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyQrActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.tgelec.zsxq.R.layout.activity_privacy_qr);
        // A missing type extra defaults to 0, the user privacy page. A value other than 0, 1 or 2
        // matches no case, so the title stays as the layout sets it and webUrl stays empty.
        int type = getIntent().getIntExtra("type", 0);
        TextView privacy_qr_title=findViewById(com.tgelec.zsxq.R.id.privacyQr_title);

        ImageView privacy_qr_qr=findViewById(com.tgelec.zsxq.R.id.privacyQr_qr);
        switch (type) {
            case 0:
                privacy_qr_title.setText("用户隐私协议");
                webUrl = "https://app.example/epg/txt/device/one.html";
                break;
            case 1:
                privacy_qr_title.setText("用户协议");
                webUrl = "https://app.example/epg/txt/device/two.html";
                break;

            case 2:
                privacy_qr_title.setText("儿童隐私协议");
                webUrl = "https://app.example/epg/txt/device/three.html";
                break;
        }

        privacy_qr_qr.setImageBitmap(BarCodeUtils.Create2DCode(webUrl, 400, 400));
    }


}
