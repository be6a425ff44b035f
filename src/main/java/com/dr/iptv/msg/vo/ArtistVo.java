/*
 * Mutable record of an artist's profile: sixteen String attributes and two ints, count and rank,
 * each reachable as a public field and through a getter and setter that store the value as passed.
 * Nothing here validates, trims or translates the text.
 */
package com.dr.iptv.msg.vo;

public class ArtistVo {
    public String   alias;	        //别名
    public String  area;	        //地区
    /**
     * birthday is kept as a String, so its format is whatever the source supplied; nothing here
     * parses it or computes an age.
     */
    public String  birthday;	    //生日
    public String  cnName;	        //中文名(字母)
    public String  code;	        //Code
    /**
     * count is an int that reads 0 until set, so an absent value and a real zero look the same.
     */
    public int     count;
    public String   country;	    //国籍
    public String   des;	        //描述
    public String  fnName;	        //姓，中文
    public String   ibec;	        //血型
    public String   image;	        //图片
    /**
     * name, cnName and fnName are three separate fields; nothing here combines them into a display
     * name, so callers choose which to show.
     */
    public String  name;	        //名(英文)
    public String   nation;	    //民族
    public String   occup;	        //职业
    /**
     * rank is likewise an int defaulting to 0; no ordering or range is enforced here.
     */
    public int     rank;
    public String   represent;	    //主打作品
    /**
     * getStarSgin and setStarSgin follow the field name exactly, so any mapper keyed on property
     * names uses starSgin.
     */
    public String   starSgin;	    //星座
    public String   univers;	    //毕业院校

    public String getAlias() {
        return this.alias;
    }

    public String getArea() {
        return this.area;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getCnName() {
        return this.cnName;
    }

    public String getCode() {
        return this.code;
    }

    public int getCount() {
        return this.count;
    }

    public String getCountry() {
        return this.country;
    }

    public String getDes() {
        return this.des;
    }

    public String getFnName() {
        return this.fnName;
    }

    public String getIbec() {
        return this.ibec;
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public String getNation() {
        return this.nation;
    }

    public String getOccup() {
        return this.occup;
    }

    public int getRank() {
        return this.rank;
    }

    public String getRepresent() {
        return this.represent;
    }

    public String getStarSgin() {
        return this.starSgin;
    }

    public String getUnivers() {
        return this.univers;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFnName(String fnName) {
        this.fnName = fnName;
    }

    public void setIbec(String ibec) {
        this.ibec = ibec;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setOccup(String occup) {
        this.occup = occup;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRepresent(String represent) {
        this.represent = represent;
    }

    public void setStarSgin(String starSgin) {
        this.starSgin = starSgin;
    }

    public void setUnivers(String univers) {
        this.univers = univers;
    }
}
