/*
 * Response for a course's chapter list, pairing one CourseVo with a PageBean of ChapterVo entries
 * so the caller gets the course and a page of its chapters in one object.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ChapterVo;
import com.dr.iptv.msg.vo.CourseVo;
import com.dr.iptv.util.PageBean;

/**
 * Description：获得课程目录列表
 */
public class ChapterResponse extends Response{

    public CourseVo courseVo;
    public PageBean<ChapterVo> pb;

    public CourseVo getCourseVo() {
        return courseVo;
    }

    public PageBean<ChapterVo> getPb() {
        return pb;
    }

    public void setCourseVo(CourseVo courseVo) {
        this.courseVo = courseVo;
    }

    public void setPb(PageBean<ChapterVo> pb) {
        this.pb = pb;
    }

}
