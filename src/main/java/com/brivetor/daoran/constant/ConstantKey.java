/*
 * Collects shared constants as implicitly public static final interface fields: String keys, int
 * resource type codes 1 to 5 with a default, and String type values.
 */
package com.brivetor.daoran.constant;

public interface ConstantKey {

    String key_res_type = "res_type";

    /**
     * The default 4 is the same value as RESTYPE_TYPE_PROGRAM below.
     */
    int resTypeDefault = 4;//默认展示资源类型

    /**
     * mediaType, resType and key_res_type hold three different strings, so a value put under one
     * of them is not found by the others.
     */
    String mediaType = "mediaType";
    /**
     * 资源类型：视频
     */
    int RESTYPE_TYPE_VIDEO = 1;
    /**
     * 资源类型：音乐
     */
    int RESTYPE_TYPE_RADIO = 2;
    /**
     * 资源类型：书画
     */
    int RESTYPE_TYPE_PAINT = 3;
    /**
     * 资源类型：节目单
     */
    int RESTYPE_TYPE_PROGRAM = 4;
    /**
     * 资源类型：专辑
     */
    int RESTYPE_TYPE_ALBUM = 5;

    String fromPage = "fromPage";
    /**
     * 当前页 ID
     */
    String value_pageId = "pageId";

    /**
     * 当前时间
     */
    String currentDataTime = "currentDataTime";

    String key_extra = "extra";

    String key_position = "position";

    String key_progress = "progress";

    //页面跳转传多个值时使用的 key
    String key_type = "type";
    String key_value = "value";

    String provinceId = "provinceId";

    String tradeNo = "tradeNo";

    //是否是点播
    String typeIsPoint = "typeIsPoint";
    //用于存储 点播 成功 或者 点播状态
    String search_or_point = "search_or_point";

    //存储登录后的用户id
    String userId = "userId";

    /**
     * Type Start
     */
    String type_album = "album";    //专辑
    /**
     * type_wall has the same value "album" as type_album, so a comparison by value cannot tell the
     * two apart.
     */
    String type_wall = "album";     //专辑
    String type_famous = "famous";//名人名家
    String type_link = "链接";
    String type_page = "page";
    String type_pagerec = "pagerec";
    String type_res = "res";
    String type_tag = "tag";
    String type_recommend = "recommend";//推荐列表
    String type_home = "home";
    String type_art = "art";
    String type_act = "act";
    String type_clist = "clist";
    String type_plist = "plist";
    String type_vlist = "vlist";
    /**
     * Here the values differ from the names: type_history is "playbackrecord" and type_collect is
     * "collection".
     */
    String type_history = "playbackrecord";//播放记录
    String type_collect = "collection";//收藏
    String type_android = "android";
    String type_chapter = "chapter";
    String type_dramas = "dramas";
    /**
     * Type End
     */

    /**
     * 播放循环方式
     */
    String playCirculation = "playCirculation";
    String playProgressPosition = "playProgressPosition";
    String key_loopModel = "loopModel";

    String resType = "resType";
}
