/*
 * Holds a mutable response payload that extends Response and can carry several independent parts
 * at once: three PageBean pages of ResVo, AlbumVo and ListVo items, course and chapter objects,
 * and a nested DataBean page of collect entries. Every field is public, and each getter or setter
 * reads or stores the value unchanged, with no validation and no syncing between related fields.
 * The code and success values are held in this class's own fields through overrides rather than
 * through Response's methods. Callers fill an instance through setters or direct field writes
 * before handing it on.
 */
package com.dr.iptv.msg.res.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.CourseVo;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.entity.CollectEntity;
import com.brivetor.daoran.entity.CurriculumListEntity;

import java.util.List;

public class ResListResponse extends Response {
    /**
     * Read and written only through the getCode and setCode overrides below; it starts at 0 until
     * set, because no constructor here takes a code.
     */
    public int code;

    /**
     * Two accessor pairs, isIsEpisodes/setIsEpisodes and isEpisodes/setEpisodes, both point at
     * this one field, so either property name sees the same value.
     */
    public boolean isEpisodes;
    /**
     * Typed Object, so any value, including null, can be stored; readers must check the type
     * before casting.
     */
    public Object msg;
    /**
     * Returned by the isSuccess override; it defaults to false, so a fresh instance reports false
     * until setSuccess(true) is called.
     */
    public boolean success;
    public DataBean data;
    public String id;
    /**
     * Stored as raw strings; nothing here parses them or checks their format.
     */
    public String createTime;
    public String updateTime;
    /**
     * These Object-typed fields accept any value or null, and their getters hand back exactly what
     * was stored.
     */
    public Object cpBusinessId;
    public Object cpBusinessName;
    /**
     * Primitive int fields default to 0 and cannot hold null, so a value that was never set looks
     * the same as an explicit 0.
     */
    public int bindingSort;
    /**
     * Nothing links videoTypeId to videoTypeStr; setting one leaves the other as it was.
     */
    public int videoTypeId;
    public Object videoCode;
    public int infoType;
    public int deleteTag;
    public String videoTypeStr;
    public String videoDescription;

    /**
     * Course, curriculum and chapter objects are stored as independent references, and setting one
     * never clears or updates another.
     */
    public CourseVo courseVo;

    public CurriculumListEntity curriculumListEntity;
    public ChapterEntity chapterEntity;

    /**
     * A separate reference from chapterEntity: calling setChapterEntity does not update this
     * field, so a caller that needs both must set both.
     */
    public ChapterEntity.DataBean dataBean;

    public Object verticalPicture;
    public Object horizontalPicture;

    public Object updateId;

    public ChapterEntity.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(ChapterEntity.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public ChapterEntity getChapterEntity() {
        return chapterEntity;
    }

    public CurriculumListEntity getCurriculumListEntity() {
        return curriculumListEntity;
    }

    public void setCurriculumListEntity(CurriculumListEntity curriculumListEntity) {
        this.curriculumListEntity = curriculumListEntity;
    }

    public void setChapterEntity(ChapterEntity chapterEntity) {
        this.chapterEntity = chapterEntity;
    }

    public CourseVo getCourseVo() {
        return courseVo;
    }

    public void setCourseVo(CourseVo courseVo) {
        this.courseVo = courseVo;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    /**
     * Declared after its accessors above, which Java allows; it stays null until setVideoLength is
     * called.
     */
    public String videoLength;
    public String videoName;

    /**
     * Three independent pages with different item types; filling one leaves the other two null, so
     * readers must check which page was set.
     */
    public PageBean<ResVo> pb;
    public PageBean<AlbumVo> albpb;
    public PageBean<ListVo> listpb;

    public PageBean<ListVo> getListpb() {
        return listpb;
    }

    public void setListpb(PageBean<ListVo> listpb) {
        this.listpb = listpb;
    }

    public PageBean<AlbumVo> getAlbpb() {
        return albpb;
    }

    public void setAlbpb(PageBean<AlbumVo> albpb) {
        this.albpb = albpb;
    }

    public PageBean<ResVo> getPb() {
        return pb;
    }

    public void setPb(PageBean<ResVo> pb) {
        this.pb = pb;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * Under the JavaBeans naming rules this pair exposes a property called isEpisodes.
     */
    public boolean isIsEpisodes() {
        return isEpisodes;
    }

    public void setIsEpisodes(boolean isEpisodes) {
        this.isEpisodes = isEpisodes;
    }

    /**
     * This pair exposes the same field under the property name episodes.
     */
    public boolean isEpisodes() {
        return isEpisodes;
    }

    public void setEpisodes(boolean episodes) {
        this.isEpisodes = episodes;
    }

    /**
     * Returns the stored Object as is, so a caller expecting text must cast or convert it.
     */
    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Overrides Response and returns only this class's success field.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getCpBusinessId() {
        return cpBusinessId;
    }

    public void setCpBusinessId(Object cpBusinessId) {
        this.cpBusinessId = cpBusinessId;
    }

    public Object getCpBusinessName() {
        return cpBusinessName;
    }

    public void setCpBusinessName(Object cpBusinessName) {
        this.cpBusinessName = cpBusinessName;
    }

    public int getBindingSort() {
        return bindingSort;
    }

    public void setBindingSort(int bindingSort) {
        this.bindingSort = bindingSort;
    }

    public int getVideoTypeId() {
        return videoTypeId;
    }

    public void setVideoTypeId(int videoTypeId) {
        this.videoTypeId = videoTypeId;
    }

    public Object getVideoCode() {
        return videoCode;
    }

    public void setVideoCode(Object videoCode) {
        this.videoCode = videoCode;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public int getDeleteTag() {
        return deleteTag;
    }

    public void setDeleteTag(int deleteTag) {
        this.deleteTag = deleteTag;
    }

    public String getVideoTypeStr() {
        return videoTypeStr;
    }

    public void setVideoTypeStr(String videoTypeStr) {
        this.videoTypeStr = videoTypeStr;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public Object getVerticalPicture() {
        return verticalPicture;
    }

    public void setVerticalPicture(Object verticalPicture) {
        this.verticalPicture = verticalPicture;
    }

    public Object getHorizontalPicture() {
        return horizontalPicture;
    }

    public void setHorizontalPicture(Object horizontalPicture) {
        this.horizontalPicture = horizontalPicture;
    }

    public Object getUpdateId() {
        return updateId;
    }

    public void setUpdateId(Object updateId) {
        this.updateId = updateId;
    }

    /**
     * This is the only constructor, and it calls Response's no-argument constructor implicitly, so
     * code, msg and success must be set afterward.
     */
    public ResListResponse() {
    }

    /**
     * Overrides Response so the code comes from this class's own field, which is 0 unless setCode
     * was called.
     */
    @Override
    public int getCode() {
        return code;
    }

    /**
     * Stores into this class's own field; the value is not passed on to Response.
     */
    @Override
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested page holder with paging counters plus a list of entries; it has no link to its
     * enclosing instance.
     */
    public static class DataBean {
        public int currPage;
        /**
         * Element type is CollectEntity.DataBean.ListBean from another class, not the ListBean
         * nested below, so the two types cannot be swapped in this list.
         */
        public List<CollectEntity.DataBean.ListBean> list;
        public int pageSize;
        /**
         * The counters are independent; changing totalCount or pageSize does not recompute
         * totalPage, so a caller moving totalCount from 45 to 46 must update totalPage too.
         */
        public int totalCount;
        public int totalPage;
        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result show up
         * in this bean.
         */
        public List<CollectEntity.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference, so later changes by the caller are seen here; null is
         * accepted.
         */
        public void setList(List<CollectEntity.DataBean.ListBean> list) {
            this.list = list;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
        /**
         * Static nested entry type that can be built without a DataBean instance; its accessors
         * store and return values unchanged.
         */
        public static class ListBean {

            public String id;
            public String createTime;
            public String updateTime;
            public int deleteTag;
            public String name;
            public Object author;
            public Object updateId;
            /**
             * Typed Object, so the stored value may be of any type or null and must be checked
             * before casting.
             */
            public Object productEntity;
            public Object channelId;
            public int videoTypeId;
            public String curriculumDesc;
            public Object productId;
            /**
             * Held as raw strings; nothing here parses or checks the JSON.
             */
            public String imageJson;
            public String expandJson;
            public Object resourcesCount;
            public Object publisher;
            /**
             * chargingType and chargingTypeStr are separate fields, and setting one does not
             * update the other.
             */
            public int chargingType;
            public String chargingTypeStr;
            /**
             * resourcesType and resourcesTypeStr are likewise set independently.
             */
            public int resourcesType;
            public String resourcesTypeStr;
            public Object videoIds;
            /**
             * A String here, unlike the int code of the outer class, so the two codes cannot be
             * compared directly.
             */
            public String code;
            public Object episodesNum;
            public Object channelEntity;
            /**
             * Not derived from videoTypeId; both must be set to keep them consistent.
             */
            public String videoTypeIdStr;
            /**
             * Both prices are ints with a default of 0, so they cannot hold a fractional amount or
             * an absent value.
             */
            public int discountPrice;
            public int originalPrice;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getDeleteTag() {
                return deleteTag;
            }

            public void setDeleteTag(int deleteTag) {
                this.deleteTag = deleteTag;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getAuthor() {
                return author;
            }

            public void setAuthor(Object author) {
                this.author = author;
            }

            public Object getUpdateId() {
                return updateId;
            }

            public void setUpdateId(Object updateId) {
                this.updateId = updateId;
            }

            public Object getProductEntity() {
                return productEntity;
            }

            public void setProductEntity(Object productEntity) {
                this.productEntity = productEntity;
            }

            public Object getChannelId() {
                return channelId;
            }

            public void setChannelId(Object channelId) {
                this.channelId = channelId;
            }

            public int getVideoTypeId() {
                return videoTypeId;
            }

            public void setVideoTypeId(int videoTypeId) {
                this.videoTypeId = videoTypeId;
            }

            public String getCurriculumDesc() {
                return curriculumDesc;
            }

            public void setCurriculumDesc(String curriculumDesc) {
                this.curriculumDesc = curriculumDesc;
            }

            public Object getProductId() {
                return productId;
            }

            public void setProductId(Object productId) {
                this.productId = productId;
            }

            public String getImageJson() {
                return imageJson;
            }

            public void setImageJson(String imageJson) {
                this.imageJson = imageJson;
            }

            public String getExpandJson() {
                return expandJson;
            }

            public void setExpandJson(String expandJson) {
                this.expandJson = expandJson;
            }

            public Object getResourcesCount() {
                return resourcesCount;
            }

            public void setResourcesCount(Object resourcesCount) {
                this.resourcesCount = resourcesCount;
            }

            public Object getPublisher() {
                return publisher;
            }

            public void setPublisher(Object publisher) {
                this.publisher = publisher;
            }

            public int getChargingType() {
                return chargingType;
            }

            public void setChargingType(int chargingType) {
                this.chargingType = chargingType;
            }

            public String getChargingTypeStr() {
                return chargingTypeStr;
            }

            public void setChargingTypeStr(String chargingTypeStr) {
                this.chargingTypeStr = chargingTypeStr;
            }

            public int getResourcesType() {
                return resourcesType;
            }

            public void setResourcesType(int resourcesType) {
                this.resourcesType = resourcesType;
            }

            public String getResourcesTypeStr() {
                return resourcesTypeStr;
            }

            public void setResourcesTypeStr(String resourcesTypeStr) {
                this.resourcesTypeStr = resourcesTypeStr;
            }

            public Object getVideoIds() {
                return videoIds;
            }

            public void setVideoIds(Object videoIds) {
                this.videoIds = videoIds;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public Object getEpisodesNum() {
                return episodesNum;
            }

            public void setEpisodesNum(Object episodesNum) {
                this.episodesNum = episodesNum;
            }

            public Object getChannelEntity() {
                return channelEntity;
            }

            public void setChannelEntity(Object channelEntity) {
                this.channelEntity = channelEntity;
            }

            public String getVideoTypeIdStr() {
                return videoTypeIdStr;
            }

            public void setVideoTypeIdStr(String videoTypeIdStr) {
                this.videoTypeIdStr = videoTypeIdStr;
            }

            /**
             * Returns the stored int as is, with no check against originalPrice.
             */
            public int getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(int discountPrice) {
                this.discountPrice = discountPrice;
            }

            public int getOriginalPrice() {
                return originalPrice;
            }

            /**
             * Stores any int, negative values included, with no range check.
             */
            public void setOriginalPrice(int originalPrice) {
                this.originalPrice = originalPrice;
            }
        }
    }
}
