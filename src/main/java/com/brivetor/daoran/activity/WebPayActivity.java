/*
 * Turns a pay page address into a 400 by 400 barcode image for scanning. The address parameter
 * joins the stored user id, an order type, an item code and the stored user data id with
 * underscores.
 */
package com.brivetor.daoran.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.brivetor.daoran.util.BarCodeUtils;
import com.tencent.mmkv.MMKV;
import com.tgelec.zsxq.R;

public class WebPayActivity extends BaseActivity {


    public ImageView mBarcodeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_web_pay);
        mBarcodeView = findViewById(R.id.img);

        String mobilephone=getIntent().getStringExtra("value");

        String userDataId=MMKV.defaultMMKV().getString("userDataId","");
        String xtcUserId=MMKV.defaultMMKV().getString("xtcUserId","");
        String value=MMKV.defaultMMKV().getString("value","");

        String url;
        // The "vip" extra selects type 1 with a fixed item code; anything else, including no
        // extra, selects type 2 with the stored "value" course. For example, ids "u1" and "d2"
        // with course "c9" give "u1_2_c9_d2". Missing stored values become empty strings.
        if(mobilephone!=null&&mobilephone.equals("vip")){
            //vip
            url="https://app.example/appAct/#/xtcPay.html?param="+xtcUserId+"_1_0000_"+userDataId;

        }else {
            //单课程
            url ="https://app.example/appAct/#/xtcPay.html?param="+xtcUserId+"_2_"+value+"_"+userDataId;
        }
        Log.i("TAG", "onCreate: "+url);
        generateBarCode(url);

    }


    private void generateBarCode(String barCodeStr) {
        Bitmap barCodeBitmap = BarCodeUtils.generateBarcode(barCodeStr, 400, 400);

        mBarcodeView.setImageBitmap(barCodeBitmap);
    }
}
