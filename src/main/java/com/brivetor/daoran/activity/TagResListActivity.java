/*
 * Lists the resources for one tag on top of the list base class, leaving paging to a presenter.
 * The intent supplies the tag key ("value") and the toolbar title ("extra"). Each time the screen
 * resumes, it also refreshes the user's purchase status and VIP end time from the server and
 * stores them in the user config and MMKV.
 */
package com.brivetor.daoran.activity;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;

import com.brivetor.daoran.data.datasource.GeneralDataSource;
import com.brivetor.daoran.entity.PowerEntity;
import com.brivetor.daoran.http.Api;
import com.brivetor.daoran.iview.ITagResListView;
import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.presenter.TagResListPresenter;
import com.brivetor.daoran.util.RxUtil;
import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TagResListActivity extends BaseListActivity implements ITagResListView {

    public TagResListPresenter mPresenter;

    @Override
    public String getXunToolBarTitle() {
        return getText();
    }

    /**
     * With no presenter nothing has been loaded yet, so paging reports no more data.
     */
    @Override
    public boolean isMoreData() {
        if (mPresenter != null)
            return mPresenter.isHasMoreData();
        return false;
    }

    @Override
    public void getMoreData() {
        if (mPresenter != null)
            mPresenter.getMoreData();
    }

    /**
     * The presenter is created once and reused if initData runs again; each call reloads using the
     * "value" extra.
     */
    @Override
    public void initData(boolean isNewInstance) {
        if (mPresenter == null) {
            mPresenter = new TagResListPresenter(GeneralDataSource.getInstance());
            mPresenter.setView(this);
        }
        mPresenter.getData(getIntent().getStringExtra("value"));
    }

    @Override
    public String getText() {
        return getIntent().getStringExtra("extra");
    }

    /**
     * Purchase status is refreshed on every resume, so changes made while the user was away are
     * picked up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPowerData();
    }

    /**
     * Only a response with code 200 changes any state; other codes, errors and completion are
     * ignored, leaving the previous auth and end time in place.
     */
    private void getPowerData(){
        Api.getInstance(this).getApiService().power()
                .compose(RxUtil.<PowerEntity>rxSchedulerHelper())
                .subscribe(new DisposableObserver<PowerEntity>() {

                    @Override
                    public void onNext(@NonNull PowerEntity powerEntity) {

                        if (powerEntity.getCode() == 200) {
                            PowerEntity.DataBean data = powerEntity.getData();
                            if (data == null) {
                                //0未购买课程 1购买了，课程能播放
                                ConfigManager.getInstant().getUserBean().setAuth(0);
                                ConfigManager.getInstant().getUserBean().setVipEndTime(0L);
                            } else {
                                // When data is present the user is marked as authorised. The end
                                // time is then parsed as local time in "yyyy-MM-dd HH:mm:ss" form
                                // into epoch milliseconds and stored both in the user bean and in
                                // MMKV, along with the raw string. If parsing fails, auth stays 1
                                // but the end time keeps its old value.
                                ConfigManager.getInstant().getUserBean().setAuth(1);
                                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Date date = mSimpleDateFormat.parse(data.getEndTime());
                                    Long vipEndTime = date.getTime();
                                    ConfigManager.getInstant().getUserBean().setVipEndTime(vipEndTime);
                                    MMKV.defaultMMKV().putLong("vipEndTime",vipEndTime);
                                    MMKV.defaultMMKV().putString("vipEndTimeStr",data.getEndTime());
                                    System.out.println(vipEndTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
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

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is released and cleared, so a later initData would create a new one.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }

    }
}
