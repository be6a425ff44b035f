package com.brivetor.daoran.iview;

import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.entity.CollectEntity;
import com.brivetor.daoran.entity.CurriculumRecordsEntity;
import com.dr.iptv.msg.vo.ResVo;
import java.util.List;

/**
 * Callback view for video lists. Chapter, resource (with a total count), collection and
 * play-record lists each get their own success method, plus one failure callback. onListSuccess is
 * overloaded, so the argument types pick the method.
 */
public interface IVideoView {

    void onListSuccess(List<ChapterEntity.DataBean> data);

    void onListSuccess(List<ResVo> data, int total);

    void onListCLSuccess(List<CollectEntity.DataBean.ListBean> data);

    void onListCRSuccess(List<CurriculumRecordsEntity.DataBean> data);

    void onFailed(String msg);
}
