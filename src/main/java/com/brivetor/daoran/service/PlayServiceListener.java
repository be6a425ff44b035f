/*
 * Callbacks from PlayService: a tick once per second while the service runs, plus item-change
 * notices for ResVo and chapter items.
 */
package com.brivetor.daoran.service;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.daoran.entity.ChapterEntity;

/**
 * Describe: 播放服务接口
 */

public interface PlayServiceListener {

    void onCyclic();

    void onResVoBefore(ResVo videoResInfo, int position);
    void onResVoAfter(ResVo videoResInfo, int position);

    void onResVoBefore(ChapterEntity.DataBean videoResInfo, int position);

}
