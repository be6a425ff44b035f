package com.dr.iptv.msg.res.apk;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ApkVersionVo;

import java.util.List;

public class ApkVersionResponse extends Response {

    public List<ApkVersionVo> listApkversion;

    /**
     * This class declares its own constructors, so it has no implicit no-argument one and every
     * instance needs a code and text.
     */
    public ApkVersionResponse(int code, String text) {
        super(code, text);
    }

    public List<ApkVersionVo> getListApkversion() {
        return listApkversion;
    }

    public void setListApkversion(List<ApkVersionVo> listApkversion) {
        this.listApkversion = listApkversion;
    }

    public ApkVersionResponse(String streamNo, int code, String text) {
        super(streamNo, code, text);
    }
}
