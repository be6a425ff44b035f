/*
 * Models a playback-info response laid out for Gson, which the SerializedName annotation ties it
 * to: an envelope of code, success and msg around a DataBean that pairs a VideoBaseBean describing
 * the video with a PlayInfoListBean wrapping a list of PlayInfoBean streams. A reader reaches a
 * stream address by walking getData(), getPlayInfoList(), getPlayInfo() and then getPlayURL() on
 * an element, and each step can yield null when the matching JSON key was absent. Accessors only
 * read or assign their field. Numeric-looking values are kept as Strings and several fields are
 * typed Object.
 */
package com.brivetor.daoran.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike PageEntity this envelope is not Serializable. A fresh instance has code 0 and success
 * false, and when Gson fills it a key missing from the JSON leaves that default in place, so
 * success false can mean either a false value or no key at all.
 */
public class PlayInfoEntity {

    public int code;
    public DataBean data;
    /**
     * Gson fills an Object field by JSON kind: a string becomes String, a number Double, an object
     * a LinkedTreeMap, an array an ArrayList, and null stays null; check the runtime type before
     * casting.
     */
    public Object msg;
    public boolean success;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * Kept as the raw response text; nothing here parses it into a time or a number.
         */
        public String expires;
        /**
         * A single wrapper object, not a list; the streams sit one level deeper in
         * PlayInfoListBean.playInfo, matching a JSON shape of an object holding a playInfo array
         * under this key.
         */
        public PlayInfoListBean playInfoList;
        public String requestId;
        public String uuid;
        public VideoBaseBean videoBase;

        public String getExpires() {
            return expires;
        }

        public PlayInfoListBean getPlayInfoList() {
            return playInfoList;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getUuid() {
            return uuid;
        }

        public VideoBaseBean getVideoBase() {
            return videoBase;
        }

        public void setExpires(String expires) {
            this.expires = expires;
        }

        public void setPlayInfoList(PlayInfoListBean playInfoList) {
            this.playInfoList = playInfoList;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setVideoBase(VideoBaseBean videoBase) {
            this.videoBase = videoBase;
        }

        /**
         * Matches that extra level of JSON nesting; its one field is null when the playInfo key is
         * absent and an empty list when the array is empty.
         */
        public static class PlayInfoListBean {
            public List<PlayInfoBean> playInfo;

            /**
             * Returns the live list rather than a copy, in the order Gson read the JSON array.
             */
            public List<PlayInfoBean> getPlayInfo() {
                return playInfo;
            }

            public void setPlayInfo(List<PlayInfoBean> playInfo) {
                this.playInfo = playInfo;
            }

            /**
             * One playable stream. Its String fields accept JSON strings and also JSON numbers,
             * which Gson's String adapter reads as their text, so 1080 arrives as the string 1080.
             */
            public static class PlayInfoBean {

                /**
                 * Numeric values such as bitrate, duration, size, height and width are stored as
                 * text, so arithmetic needs parsing: Integer.parseInt on 720 gives 720, while an
                 * empty or non-numeric string throws NumberFormatException.
                 */
                public String bitrate;
                public String creationTime;
                public String definition;
                public String duration;
                public String encrypt;
                public Object encryptType;
                public String format;
                public Object fps;
                /**
                 * SerializedName binds this field to the key HDRType whatever naming policy the
                 * Gson instance uses, since the Java name differs from the key in the case of its
                 * first letter.
                 */
                @SerializedName("HDRType")
                public Object hDRType;
                /**
                 * A separate field bound, under Gson's default naming, to the key hdrtype. Gson
                 * matches keys case-sensitively, so a response carrying HDRType fills only hDRType
                 * and leaves this null, and the reverse, so check both getters if either spelling
                 * may appear.
                 */
                public Object hdrtype;
                public String height;
                public String jobId;
                public String modificationTime;
                public String narrowBandType;
                /**
                 * The stream address exactly as the response gave it; nothing here validates or
                 * encodes it.
                 */
                public String playURL;
                public String size;
                public String specification;
                public String status;
                public String streamType;
                public Object watermarkId;
                public String width;

                public String getBitrate() {
                    return bitrate;
                }

                public String getCreationTime() {
                    return creationTime;
                }

                public String getDefinition() {
                    return definition;
                }

                public String getDuration() {
                    return duration;
                }

                public String getEncrypt() {
                    return encrypt;
                }

                public Object getEncryptType() {
                    return encryptType;
                }

                public String getFormat() {
                    return format;
                }

                public Object getFps() {
                    return fps;
                }

                /**
                 * getHDRType returns the HDRType-keyed value and getHdrtype the hdrtype-keyed one;
                 * the names differ only in case, so pick the getter by the key the JSON uses.
                 */
                public Object getHDRType() {
                    return hDRType;
                }

                public Object getHdrtype() {
                    return hdrtype;
                }

                public String getHeight() {
                    return height;
                }

                public String getJobId() {
                    return jobId;
                }

                public String getModificationTime() {
                    return modificationTime;
                }

                public String getNarrowBandType() {
                    return narrowBandType;
                }

                public String getPlayURL() {
                    return playURL;
                }

                public String getSize() {
                    return size;
                }

                public String getSpecification() {
                    return specification;
                }

                public String getStatus() {
                    return status;
                }

                public String getStreamType() {
                    return streamType;
                }

                public Object getWatermarkId() {
                    return watermarkId;
                }

                public String getWidth() {
                    return width;
                }

                public void setBitrate(String bitrate) {
                    this.bitrate = bitrate;
                }

                public void setCreationTime(String creationTime) {
                    this.creationTime = creationTime;
                }

                public void setDefinition(String definition) {
                    this.definition = definition;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public void setEncrypt(String encrypt) {
                    this.encrypt = encrypt;
                }

                public void setEncryptType(Object encryptType) {
                    this.encryptType = encryptType;
                }

                public void setFormat(String format) {
                    this.format = format;
                }

                public void setFps(Object fps) {
                    this.fps = fps;
                }

                public void setHDRType(Object hDRType) {
                    this.hDRType = hDRType;
                }

                public void setHdrtype(Object hdrtype) {
                    this.hdrtype = hdrtype;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public void setJobId(String jobId) {
                    this.jobId = jobId;
                }

                public void setModificationTime(String modificationTime) {
                    this.modificationTime = modificationTime;
                }

                public void setNarrowBandType(String narrowBandType) {
                    this.narrowBandType = narrowBandType;
                }

                public void setPlayURL(String playURL) {
                    this.playURL = playURL;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public void setSpecification(String specification) {
                    this.specification = specification;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setStreamType(String streamType) {
                    this.streamType = streamType;
                }

                public void setWatermarkId(Object watermarkId) {
                    this.watermarkId = watermarkId;
                }

                public void setWidth(String width) {
                    this.width = width;
                }
            }
        }

        /**
         * Describes the video as a whole, separate from the per-stream list; its duration is also
         * a String.
         */
        public static class VideoBaseBean {

            /**
             * coverURL and danMuURL are typed Object, so even a string value must be cast after an
             * instanceof String check.
             */
            public Object coverURL;
            public String creationTime;
            public Object danMuURL;
            public String duration;
            public String mediaType;
            public String status;
            public String title;
            public String videoId;

            public Object getCoverURL() {
                return coverURL;
            }

            public String getCreationTime() {
                return creationTime;
            }

            public Object getDanMuURL() {
                return danMuURL;
            }

            public String getDuration() {
                return duration;
            }

            public String getMediaType() {
                return mediaType;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setCoverURL(Object coverURL) {
                this.coverURL = coverURL;
            }

            public void setCreationTime(String creationTime) {
                this.creationTime = creationTime;
            }

            public void setDanMuURL(Object danMuURL) {
                this.danMuURL = danMuURL;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setMediaType(String mediaType) {
                this.mediaType = mediaType;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }
        }
    }
}
