/*
 * Places an order through the pay interface as soon as the screen opens and tells the user that a
 * parent must pay. The base class callback receives the order result. onInitAuth closes the screen
 * after the base class has handled auth, and a FinishXTCOrderActivityEvent closes it with a
 * payment error toast.
 */
package com.brivetor.daoran.activity;

import android.media.MediaPlayer;
import android.os.Bundle;

import com.brivetor.daoran.MusicPlayService;
import com.brivetor.daoran.event.FinishXTCOrderActivityEvent;
import com.brivetor.daoran.event.StopMusicEvent;
import com.brivetor.daoran.pay.PayDelegate;
import com.brivetor.daoran.util.ToastUtils;
import com.tgelec.zsxq.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XTCOrderActivity extends BaseOrderActivity {

    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_order_xtc);

        order();
        ToastUtils.showText("需要家长付费哦");
    }

    @Override
    public void order() {
        PayDelegate.getPayInterface().order(this, null, mOnCallback);
    }

    @Override
    public void onInitAuth(String message, boolean isEnd) {
        super.onInitAuth(message, isEnd);
        finish();
    }


    /**
     * Pauses the music service and posts a StopMusicEvent before playing the short prompt once, so
     * the prompt does not overlap other audio.
     */
    private void initMediaPlay(){
        MusicPlayService.startCloudMusicPlayService(this,"com.brivetor.daoran.MUSIC_SERVICE_PAUSE");
        EventBus.getDefault().post(new StopMusicEvent());
        mediaPlayer = new MediaPlayer();
        //提示语
        mediaPlayer=MediaPlayer.create(this,R.raw.ic_vip_tishi);
        mediaPlayer.setLooping(false);
        mediaPlayer.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  finishActivity(FinishXTCOrderActivityEvent event){
        ToastUtils.showText("支付请求错误，请重试");
        finish();
    }

    /**
     * Unregisters from EventBus to match the event subscription above, and stops the prompt player
     * if one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer=null;
        }
    }
}
