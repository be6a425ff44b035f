/*
 * Converts list, resource-list, chapter and album responses into ResVo lists, page maps or
 * ResListResponse objects, and copies entity objects. The changeResponse overloads for a whole
 * bean copy it through a Gson JSON round trip, so only fields whose JSON names match in the target
 * type carry over. The album overload and setAllBeanData map fields by hand instead. isPlay asks
 * the PlayService singleton whether its audio player is playing.
 */
package com.brivetor.daoran.util;

import videoview.audio.AudioPlayer;

import com.dr.iptv.msg.res.ChapterResponse;
import com.dr.iptv.msg.res.album.AlbumResListResponse;
import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumResVo;
import com.dr.iptv.msg.vo.ListDetailVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.google.gson.Gson;
import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.entity.CollectEntity;
import com.brivetor.daoran.service.PlayService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayUtil {
    /**
     * Flattens a list or resource-list response into ResVo items and splits them into pages keyed
     * from 1. A single ResVo becomes page 1, and any other type, including null, yields an empty
     * map. For the two response types pageSize must be positive, because the page count divides by
     * it even when there are no items.
     */
    public static <T> Map<Integer,PageBean<ResVo>> setAllBeanData(T bean, int pageSize){
        Map<Integer,PageBean<ResVo>> map = new HashMap<>();
        if(bean instanceof ListResponse || bean instanceof ResListResponse){

            List<ResVo> all = new ArrayList<>();
            if(bean instanceof ListResponse){
                ListResponse vo = (ListResponse) bean;
                List<ListDetailVo> dataList = vo.getPb().getDataList();
                for (int i = 0; i < dataList.size(); i++) {
                    ListDetailVo listDetailVo = dataList.get(i);
                    ResVo resVo = new ResVo();
                    resVo.setCode(listDetailVo.getCode());
                    resVo.setName(listDetailVo.getName());
                    resVo.setArtistCode(listDetailVo.getArtistCode());
                    resVo.setArtistName(listDetailVo.getArtistName());
                    resVo.setImage(listDetailVo.getImage());
                    resVo.setFlag(listDetailVo.getFlag());
                    all.add(resVo);
                }
            }else {
                ResListResponse resListResponse = (ResListResponse)bean;
                // Copies the items into a new list, so draining it below leaves the response's own
                // list intact.
                all.addAll(resListResponse.getPb().getDataList());
            }
            int totalCount = all.size();
            // Ceiling division: 25 items with pageSize 10 give 24/10+1 = 3 pages. With 0 items it
            // gives 1, because -1/10 truncates to 0, but the loop below adds no page and the map
            // stays empty.
            int totalPage = (totalCount-1)/pageSize+1;
            int page = 0;
            // Each pass moves up to pageSize items into a new page and clears that subList view,
            // which removes them from all and ends the loop once everything is taken; 25 items
            // give pages of 10, 10 and 5.
            while (all.size()>0){
                page++;
                PageBean<ResVo> pb = new PageBean<>();
                pb.setCur(page);
                pb.setTotalCount(totalCount);
                pb.setTotalPage(totalPage);
                List<ResVo> list = new ArrayList<>();
                if(all.size()<pageSize){

                    List<ResVo> sub = all.subList(0,all.size());
                    list.addAll(sub);
                    sub.clear();
                }else {
                    List<ResVo> sub = all.subList(0,pageSize);
                    list.addAll(sub);
                    sub.clear();
                }
                // The pageSize of each page records its actual item count, so the last page can be
                // smaller than the requested size.
                pb.setPageSize(list.size());
                pb.setDataList(list);
                map.put(page,pb);
            }
        }else if(bean instanceof ResVo){
            ResVo vo = (ResVo) bean;
            PageBean<ResVo> pb = new PageBean<>();
            // This single-item page gets no pageSize.
            pb.setTotalCount(1);
            pb.setTotalPage(1);
            pb.setCur(1);
            List<ResVo> list = new ArrayList<>();
            list.add(vo);
            pb.setDataList(list);
            map.put(1,pb);
        }
        return map;
    }

    /**
     * Unlike setAllBeanData, returns one unpaged list. A ResListResponse gives back the list from
     * getDataList as it is, while the other types build a new list; an unknown type or null gives
     * an empty one.
     */
    public static <T> List<ResVo> setListData(T bean){
        List<ResVo> resVos = new ArrayList<>();
        if(bean instanceof ListResponse){
            ListResponse vo = (ListResponse) bean;
            List<ListDetailVo> dataList = vo.getPb().getDataList();
            for (int i = 0; i < dataList.size(); i++) {
                ListDetailVo listDetailVo = dataList.get(i);
                ResVo resVo = new ResVo();
                // Only code, name, artist code, artist name, image and flag are carried over from
                // each detail item.
                resVo.setCode(listDetailVo.getCode());
                resVo.setName(listDetailVo.getName());
                resVo.setArtistCode(listDetailVo.getArtistCode());
                resVo.setArtistName(listDetailVo.getArtistName());
                resVo.setImage(listDetailVo.getImage());
                resVo.setFlag(listDetailVo.getFlag());
                resVos.add(resVo);
            }
        }else if(bean instanceof ResListResponse){
            ResListResponse vo = (ResListResponse) bean;
            resVos = vo.getPb().getDataList();
        }else if(bean instanceof  ResVo){
            ResVo resVo = (ResVo)bean;
            resVos.add(resVo);
        }
        return resVos;
    }
    /**
     * 复制收藏数据
     */
    public static CollectEntity changeResponse(CollectEntity bean) {
        if (bean == null) {
            return null;
        }
        // A JSON round trip gives a separate CollectEntity rebuilt from the serialised fields.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(bean);
        return gson.fromJson(jsonStr, CollectEntity.class);
    }

    /**
     * 复制章节数据
     */
    public static ChapterEntity changeResponse(ChapterEntity bean) {
        if (bean == null) {
            return null;
        }
        Gson gson = new Gson();
        String jsonStr = gson.toJson(bean);
        return gson.fromJson(jsonStr, ChapterEntity.class);
    }

    /**
     * 将列表数据转换成资源列表类型
     */
    public static ResListResponse changeResponse(ListResponse bean) {
        if (bean == null) {
            return null;
        }
        Gson gson = new Gson();
        // Serialised with the declared ListResponse type and parsed as a ResListResponse, so each
        // list item is rebuilt as a resource item from the JSON fields whose names match.
        String jsonStr = gson.toJson(bean, ListResponse.class);
        return gson.fromJson(jsonStr, ResListResponse.class);
    }

    /**
     * 将Chapter数据转换成资源列表类型
     */
    public static ResListResponse changeResponse(ChapterResponse bean) {
        if (bean == null) {
            return null;
        }
        Gson gson = new Gson();
        String jsonStr = gson.toJson(bean);
        // The same name-matching conversion for chapter data; fields with no counterpart in
        // ResListResponse are dropped.
        return gson.fromJson(jsonStr, ResListResponse.class);
    }

    /**
     * 将专辑资源数据转换成资源列表类型
     */
    public static ResListResponse changeResponse(AlbumResListResponse response) {
        // Returns null rather than an empty response when there is nothing to convert.
        if (response == null || response.getPb() == null || response.getPb().getDataList() == null || response.getPb().getDataList().size() == 0)
            return null;
        PageBean<ResVo> dbPb = new PageBean<>();
        dbPb.setTotalCount(response.getPb().getTotalCount());
        dbPb.setTotalPage(response.getPb().getTotalPage());
        dbPb.setCur(response.getPb().getCur());
        dbPb.setPageSize(response.getPb().getPageSize());
        dbPb.setDataList(new ArrayList<>());
        for (int i = 0; i < response.getPb().getDataList().size(); i++) {
            // Each item must be an AlbumResVo, or the cast throws. Unlike the list conversion,
            // artist code is not copied, while album code and sort are.
            AlbumResVo newVo = (AlbumResVo) response.getPb().getDataList().get(i);
            ResVo resVo = new ResVo();
            resVo.setCode(newVo.getCode());
            resVo.setName(newVo.getName());
            resVo.setArtistName(newVo.getArtistName());
            resVo.setImage(newVo.getImage());
            resVo.setAlbumCode(newVo.getAlbumCode());
            resVo.setSort(newVo.getSort());
            resVo.setFlag(newVo.getFlag());
            dbPb.getDataList().add(resVo);
        }
        ResListResponse resListResponse = new ResListResponse();
        resListResponse.setPb(dbPb);
        // Status code, stream number and text are carried over, so callers see the same response
        // envelope.
        resListResponse.setCode(response.getCode());
        resListResponse.setStreamNo(response.getStreamNo());
        resListResponse.setText(response.getText());
        return resListResponse;
    }

    /**
     * 检测是否在播放
     */
    public static boolean isPlay() {
        // No service or no player counts as not playing.
        PlayService playService = PlayService.getInstance();
        if (playService != null) {
            AudioPlayer audioPlayer = playService.getAudioPlay();
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                return true;
            }
        }
        return false;
    }


}
