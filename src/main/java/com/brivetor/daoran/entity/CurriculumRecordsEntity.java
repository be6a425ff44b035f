package com.brivetor.daoran.entity;

import java.util.List;

/**
 * Courses the user has played (app/curriculum/curriculumRecords); also the answer of
 * app/curriculum/collectionOrCancel, where only code is read.
 */
public class CurriculumRecordsEntity {

    public int code;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String id;
        public String code;
        public String name;
        public String imageJson;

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
    }
}
