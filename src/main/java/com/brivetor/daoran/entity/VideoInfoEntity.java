/*
 * Holds a video-info result as plain mutable objects. An outer envelope carries a status code, a
 * message, a success flag and one DataBean. The DataBean describes a video and carries one
 * MgtEntityBean with playback address, node and state details. Every field is public and has a
 * matching getter and setter that read or write it directly, with no checks or conversions. Fields
 * typed Object accept any value, and readers must cast them themselves.
 */
package com.brivetor.daoran.entity;

public class VideoInfoEntity {

    /**
     * Stays 0 until set; the class attaches no meaning to any code value and does not tie it to
     * the success flag.
     */
    public int code;
    /**
     * Typed Object, so any value or null can be stored; callers reading it must check its runtime
     * type.
     */
    public Object msg;
    public boolean success;
    /**
     * Null until setData is called, so readers must check it before reaching into the video
     * details.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own without an outer VideoInfoEntity
     * instance.
     */
    public static class DataBean {

        /**
         * Both picture fields and videoCode are typed Object, so no picture or code format is
         * enforced here.
         */
        public Object horizontalPicture;
        public String id;
        public Object verticalPicture;
        public Object videoCode;
        public String videoDescription;
        /**
         * The length is kept as text, not a number, so any arithmetic needs the caller to parse it
         * first.
         */
        public String videoLength;
        public String videoName;
        /**
         * videoTypeId and videoTypeStr are set independently; nothing here keeps the number and
         * its text in step.
         */
        public int videoTypeId;
        public String videoTypeStr;
        /**
         * Null unless set; it is the only link from a video to its management record.
         */
        public MgtEntityBean mgtEntity;
        /**
         * Defaults to 0 when never set.
         */
        public int infoType;

        public Object getHorizontalPicture() {
            return horizontalPicture;
        }

        public String getId() {
            return id;
        }

        public Object getVerticalPicture() {
            return verticalPicture;
        }

        public Object getVideoCode() {
            return videoCode;
        }

        public String getVideoDescription() {
            return videoDescription;
        }

        public String getVideoLength() {
            return videoLength;
        }

        public String getVideoName() {
            return videoName;
        }

        public int getVideoTypeId() {
            return videoTypeId;
        }

        public String getVideoTypeStr() {
            return videoTypeStr;
        }

        public MgtEntityBean getMgtEntity() {
            return mgtEntity;
        }

        public int getInfoType() {
            return infoType;
        }

        public void setHorizontalPicture(Object horizontalPicture) {
            this.horizontalPicture = horizontalPicture;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setVerticalPicture(Object verticalPicture) {
            this.verticalPicture = verticalPicture;
        }

        public void setVideoCode(Object videoCode) {
            this.videoCode = videoCode;
        }

        public void setVideoDescription(String videoDescription) {
            this.videoDescription = videoDescription;
        }

        public void setVideoLength(String videoLength) {
            this.videoLength = videoLength;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoTypeId(int videoTypeId) {
            this.videoTypeId = videoTypeId;
        }

        public void setVideoTypeStr(String videoTypeStr) {
            this.videoTypeStr = videoTypeStr;
        }

        public void setMgtEntity(MgtEntityBean mgtEntity) {
            this.mgtEntity = mgtEntity;
        }

        public void setInfoType(int infoType) {
            this.infoType = infoType;
        }

        /**
         * Management record for one video, also static so it can be built alone. Its videoCode and
         * videoName are separate from the DataBean's fields of the same names, and setting one
         * does not change the other.
         */
        public static class MgtEntityBean {

            /**
             * Times are plain strings; createTime, effectOfTime and updateTime are neither parsed
             * nor validated and may hold any text.
             */
            public String createTime;
            public int deleteTag;
            public String effectOfTime;
            public String id;
            public String nodeId;
            public Object nodeName;
            /**
             * The playback address is stored exactly as given and is null unless set.
             */
            public String playbackAddress;
            /**
             * state and stateStr are independent fields; changing one through its setter leaves
             * the other as it was.
             */
            public int state;
            public String stateStr;
            public Object updateId;
            public String updateTime;
            public Object videoCode;
            public String videoId;
            public Object videoName;

            public String getCreateTime() {
                return createTime;
            }

            public int getDeleteTag() {
                return deleteTag;
            }

            public String getEffectOfTime() {
                return effectOfTime;
            }

            public String getId() {
                return id;
            }

            public String getNodeId() {
                return nodeId;
            }

            public Object getNodeName() {
                return nodeName;
            }

            public String getPlaybackAddress() {
                return playbackAddress;
            }

            public int getState() {
                return state;
            }

            public String getStateStr() {
                return stateStr;
            }

            public Object getUpdateId() {
                return updateId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Object getVideoCode() {
                return videoCode;
            }

            public String getVideoId() {
                return videoId;
            }

            public Object getVideoName() {
                return videoName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeleteTag(int deleteTag) {
                this.deleteTag = deleteTag;
            }

            public void setEffectOfTime(String effectOfTime) {
                this.effectOfTime = effectOfTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNodeId(String nodeId) {
                this.nodeId = nodeId;
            }

            public void setNodeName(Object nodeName) {
                this.nodeName = nodeName;
            }

            public void setPlaybackAddress(String playbackAddress) {
                this.playbackAddress = playbackAddress;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setStateStr(String stateStr) {
                this.stateStr = stateStr;
            }

            public void setUpdateId(Object updateId) {
                this.updateId = updateId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setVideoCode(Object videoCode) {
                this.videoCode = videoCode;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public void setVideoName(Object videoName) {
                this.videoName = videoName;
            }
        }
    }
}
