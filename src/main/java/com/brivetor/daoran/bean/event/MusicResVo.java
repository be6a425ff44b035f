/*
 * Event wrapping a tag and a list position with either a ResVo or a ChapterEntity.DataBean,
 * depending on which constructor is used. The other payload field stays null.
 */
package com.brivetor.daoran.bean.event;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.daoran.entity.ChapterEntity;

public class MusicResVo {
    public String mTag;
    public ResVo mResVo;
    public int position;
    /**
     * Has no accessor, so readers use the public field directly.
     */
    public ChapterEntity.DataBean dataBean;


    public MusicResVo(String tag, ResVo resVo, int position) {
        this.mTag = tag;
        this.mResVo = resVo;
        this.position = position;
    }

    /**
     * Leaves mResVo null, so getResVo returns null for objects built this way.
     */
    public MusicResVo(String tag, ChapterEntity.DataBean dataBean, int position) {
        this.mTag = tag;
        this.dataBean = dataBean;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public ResVo getResVo() {
        return mResVo;
    }

    public String getTag() {
        return mTag;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResVo(ResVo resVo) {
        this.mResVo = resVo;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }
}
