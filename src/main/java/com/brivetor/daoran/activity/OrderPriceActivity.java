/*
 * Shows three membership plans (monthly, quarterly and yearly) as tappable images and turns a tap
 * into a PriceInfo.Bean that is passed to the payment screen. onCreate fetches the plan prices
 * into the price fields. Each onResume fetches the membership state again; on the SJTC channel
 * this also stores the end time in MMKV under vipEndTime. onClick reads that stored end time and
 * compares its year and month with today's to decide whether the chosen plan may still be bought.
 * It then records the plan as orderType in MMKV and opens payment, and the result code checked in
 * onActivityResult closes this screen as well.
 */
package com.brivetor.daoran.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.observers.DisposableObserver;

import com.brivetor.daoran.application.App;
import com.brivetor.daoran.bean.xtc.PriceInfo;
import com.brivetor.daoran.entity.PowerEntity;
import com.brivetor.daoran.entity.PriceListEntity;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.pay.PayDelegate;
import com.brivetor.daoran.pay.callback.GenOnCallback;
import com.brivetor.daoran.pay.callback.OnCallback;
import com.brivetor.daoran.pay.iml.IPayInterface;
import com.brivetor.daoran.util.RxUtil;
import com.brivetor.daoran.util.StaticUtils;
import com.brivetor.daoran.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderPriceActivity extends BaseActivity implements View.OnClickListener {
    public final static String TAG = "OrderPriceActivity";

    public ImageView mImageView1;
    public ImageView mImageView2;
    public ImageView mImageView3;

    public double monthlyPrice;//包月
    public int packagePrice;//包季
    public int annualPackagePrice;//包年

    public int countMonth = 15;

    /**
     * Millisecond end time read from the MMKV key vipEndTime on each click; it is 0 when nothing
     * was ever stored.
     */
    public long vipEndTime;

    public int endYear;
    public int nowYear;

    public int endMonth;
    public int nowMonth;
    public long vipTime;
    /**
     * Set to 1, 2 or 3 for the monthly, quarterly or yearly image and saved to MMKV as orderType
     * before payment opens.
     */
    public int orderType;

    @Override
    public String getXunToolBarTitle() {
        return "会员订购";
    }

    private float getEndTimeFloat() {
        float endTime = vipTime / 1000f / 60 / 60 / 24 / 30;
        if (endTime < 0)
            endTime = 0;
        return endTime;
    }

    private String getEndTimeStr() {
        long k = (long) (getEndTimeFloat() * 30);
        long y = k / 30;
        long m = k % 30;
        String time;
        time = y + "月" + m + "天";
        return time;
    }

    private OnCallback getUserIdOnCallback() {
        return new GenOnCallback("User") {
            private void LoginInit() {
                App.getInstance().postAuth(2);
                App.getInstance().userLogAdd();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                Log.i(TAG, "onFail: ");
                ToastUtils.showText(getResources().getString(com.tgelec.zsxq.R.string.get_userinfo_fail_youke));
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                ConfigManager.getInstant().getUserBean().setMemberId(s);
                Log.i(TAG, "onSuccess: ");
                LoginInit();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.tgelec.zsxq.R.layout.act_order_price);
        initView();
        // The prices arrive asynchronously. Until a reply with code 200 lands, or if the call
        // fails (onError does nothing), all three price fields keep their default of 0, and a tap
        // sends a bean priced 0.
        Api.getInstance(App.getInstance()).getApiService()
                .priceList().compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<PriceListEntity>() {
                    @Override
                    public void onNext(@NonNull PriceListEntity priceListEntity) {
                        if (priceListEntity.getCode() == 200) {
                            PriceListEntity.DataBean data = priceListEntity.getData();
                            annualPackagePrice = data.getAnnualPackagePrice();
                            monthlyPrice = data.getMonthlyPrice();
                            packagePrice = data.getPackagePrice();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        mImageView1 = findViewById(com.tgelec.zsxq.R.id.image_view_1);
        mImageView1.setOnClickListener(this);
        mImageView2 = findViewById(com.tgelec.zsxq.R.id.image_view_2);
        mImageView2.setOnClickListener(this);
        mImageView3 = findViewById(com.tgelec.zsxq.R.id.image_view_3);
        mImageView3.setOnClickListener(this);
    }

    private boolean isOrderOne(int month) {
        return getEndTimeFloat() + month >= countMonth;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the membership state is fetched again each time the screen
        // comes back into view. The reply is asynchronous, so a tap can still read the previous
        // stored value.
        getUserPower();
    }

    private void getUserPower() {

        Api.getInstance(App.getInstance()).getApiService().power().compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DisposableObserver<PowerEntity>() {
                    @Override
                    public void onNext(@NonNull PowerEntity powerEntity) {
                        if (powerEntity.getCode() == 200) {
                            PowerEntity.DataBean data = powerEntity.getData();
                            // A 200 reply with no data means no membership: auth and end time are
                            // zeroed in the user bean, but the MMKV vipEndTime value that onClick
                            // reads is left as it was.
                            if (data == null) {
                                ConfigManager.getInstant().getUserBean().setAuth(0);
                                ConfigManager.getInstant().getUserBean().setVipEndTime(0);
                            } else {

                                ConfigManager.getInstant().getUserBean().setAuth(1);
                                // Only the SJTC channel copies the end time into the user bean and
                                // MMKV, parsed as a long; other channels only set auth to 1.
                                // Long.parseLong throws NumberFormatException if the end time is
                                // not a plain integer.
                                if (ConfigManager.getInstant().getProjectBean().isChannelSJTC()) {
                                    ConfigManager.getInstant().getUserBean().setVipEndTime(Long.parseLong(data.getEndTime()));
                                    MMKV.defaultMMKV().putLong("vipEndTime", Long.parseLong(data.getEndTime()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 1.判断是否过期
     * 2.过期是哪一年哪一月
     * 3.计算过期跨度当前的月份
     * 4.之前的月份是否大于12 如果已经过期12个月就不能订阅一个月的
     */
    @Override
    public void onClick(View v) {
        // Leaves the tap unhandled when StaticUtils.doubleClick() returns true.
        if (StaticUtils.doubleClick())
            return;
        vipEndTime = MMKV.defaultMMKV().getLong("vipEndTime", 0);
        long nowTime = System.currentTimeMillis();

        // Both times are formatted with the default pattern yyyy-MM-dd HH:mm:ss in the device time
        // zone, so characters 0 to 3 hold the year and characters 5 to 6 hold the month. For
        // example, 2024-03-15 10:00:00 gives year 2024 and month 3.
        String endTime = timeStamp2Date(vipEndTime, "");
        String nowTime2 = timeStamp2Date(nowTime, "");
        String subEndYear = endTime.substring(0, 4);
        String subEndMonth = endTime.substring(5, 7);

        String nowStartYear = nowTime2.substring(0, 4);
        String nowStartMonth = nowTime2.substring(5, 7);
        endMonth = Integer.parseInt(subEndMonth);
        nowMonth = Integer.parseInt(nowStartMonth);

        endYear = Integer.parseInt(subEndYear);
        nowYear = Integer.parseInt(nowStartYear);
        // A 1970 end year, which a stored 0 produces in zones at or east of UTC, is replaced by
        // the current year and month, so a missing end time counts as ending this month.
        if (endYear == 1970) {
            endMonth = nowMonth;
            endYear = nowYear;
        }
        String title = "";
        double i = 1.0;
        IPayInterface payInterface = PayDelegate.getPayInterface();
        payInterface.getPayInfo();

        // These are the values used if the view id matches none of the cases; each case overwrites
        // them.
        int month = 1;
        int day = 1;
        switch (v.getId()) {
            case com.tgelec.zsxq.R.id.image_view_1:
                // When the years differ, the test reduces to endMonth - nowMonth + 1 > 0, that is
                // endMonth >= nowMonth. For example, now March 2024 with an end in May 2025 gives
                // 5 - 3 + 1 = 3, so the purchase is refused with a toast.
                if (endYear - nowYear != 0) {//跨度大于1年,回不能让他续费一个月了
                    if ((endMonth - nowMonth + 1) + 12 > 12) {
                        ToastUtils.showText(com.tgelec.zsxq.R.string.you_vip_end);
                        return;
                    }
                }
                PriceInfo.Bean bean = new PriceInfo.Bean();
                bean.setMonth(1);
                bean.setPrice(monthlyPrice);
                bean.setTitile("学霸星球-包月");
                i = bean.getPrice();
                month = bean.getMonth();
                title = bean.getTitile();
                // day is whatever a fresh PriceInfo.Bean returns, because this case never sets it.
                day = bean.getDay();
                if (month == 0)
                    month = 1;
                orderType = 1;
                break;
            case com.tgelec.zsxq.R.id.image_view_2:

                if (endYear - nowYear != 0) {//跨度大于1年,回不能让他续费3个月
                    // When the years differ, the test reduces to endMonth - nowMonth + 3 > 0, that
                    // is endMonth >= nowMonth - 2. For example, now May (5) with end month 2 gives
                    // 0 and is allowed, while end month 3 gives 1 and is refused.
                    if ((endMonth - nowMonth + 3) + 12 > 12) {
                        ToastUtils.showText(com.tgelec.zsxq.R.string.you_vip_end);
                        return;
                    }
                }
                PriceInfo.Bean bean1 = new PriceInfo.Bean();
                bean1.setMonth(1);
                bean1.setPrice(packagePrice);
                bean1.setTitile("学霸星球-包季");
                i = bean1.getPrice();
                month = bean1.getMonth();

                day = bean1.getDay();
                title = bean1.getTitile();
                // A month of 3 or less, such as the 1 set above, becomes 3 for the quarterly
                // order.
                if (month <= 3)
                    month = 3;
                orderType = 2;
                break;
            case com.tgelec.zsxq.R.id.image_view_3:
                // The yearly plan is refused for any end year other than the current one. Within
                // the same year it is refused whenever endMonth > nowMonth, since endMonth -
                // nowMonth + 12 > 12. For example, now March with end March is allowed, but end
                // May is refused.
                if (endYear - nowYear == 0) {
                    if ((endMonth - nowMonth + 12) > 12) {
                        ToastUtils.showText(com.tgelec.zsxq.R.string.you_vip_end);
                        return;
                    }
                } else {
                    ToastUtils.showText(com.tgelec.zsxq.R.string.you_vip_end);
                    return;
                }

                PriceInfo.Bean bean2 = new PriceInfo.Bean();
                bean2.setMonth(1);
                bean2.setPrice(annualPackagePrice);
                bean2.setTitile("学霸星球-包年");
                month = bean2.getMonth();
                i = bean2.getPrice();

                day = bean2.getDay();
                title = bean2.getTitile();
                // A month of 12 or less, such as the 1 set above, becomes 12, so the yearly order
                // carries 12 months.
                if (month <= 12)
                    month = 12;
                orderType = 3;
                break;
        }


        // A new bean is built from the values the chosen case left in i, title, day and month, so
        // the payment screen gets the same shape for all three plans.
        PriceInfo.Bean bean5 = new PriceInfo.Bean();


        bean5.setPrice(i);
        bean5.setTitile(title);
        bean5.setDay(day);
        bean5.setMonth(month);
        // Stored before payment opens, so the chosen plan is kept beyond this screen.
        MMKV.defaultMMKV().putInt("orderType", orderType);

        // Passes on the value extra this screen was started with;
        // OrderTipsActivity.openPayActivity sets it only when non-empty, so it can be null.
        openActivityUtil.openPayActivity(getIntent().getStringExtra("value"), bean5);
        Log.i(TAG, "onClick: " + i);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact result code closes the screen; any other result leaves it open for
        // another choice.
        if (resultCode == 20210513) {
            finish();
        }
    }

    /**
     * The value goes straight into Date(long), which reads it as milliseconds since the epoch, and
     * onClick passes millisecond times. A null or empty format falls back to yyyy-MM-dd HH:mm:ss,
     * the layout that onClick's substring offsets rely on.
     */
    public static String timeStamp2Date(long seconds, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }
}
