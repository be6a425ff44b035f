/*
 * Response model for a course list: a status code, plus a data wrapper that holds course entries,
 * each with an id, code, name, image JSON, charging type and resource count. It has getters only,
 * so its fields are filled by whatever deserializes the reply.
 */
package com.brivetor.daoran.entity;

import java.util.List;

/**
 * Courses of a tag (app/curriculum/list).
 */
public class CurriculumListEntity {

    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One course; chargingType 2 means every chapter is free (see MenuListActivity).
         */
        public static class ListBean {

            public String id;
            public String code;
            public String name;
            /**
             * Kept as a raw string; any parsing of the image JSON is left to the caller.
             */
            public String imageJson;
            public int chargingType;
            public int resourcesCount;

            public String getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getImageJson() {
                return imageJson;
            }

            public int getChargingType() {
                return chargingType;
            }

            public int getResourcesCount() {
                return resourcesCount;
            }
        }
    }
}
