/*
 * Describes one tag by name, id, int type id and images. The images are held both as an ImgJson
 * object and as a separate string, and setting one does not update the other, so callers must keep
 * them in step.
 */
package com.dr.iptv.msg.vo;

public class TagVo {
	public String name ;
	public ImgJson imgs ;
	public String tagId ;
	public int typeId ;
	public String imgstr ;
	public ImgJson getImgs() {
		return imgs;
	}
	public String getImgstr() {
		return imgstr;
	}
	public String getName() {
		return name;
	}
	public String getTagId() {
		return tagId;
	}
	public int getTypeId() {
		return typeId;
	}
	public void setImgs(ImgJson imgs) {
		this.imgs = imgs;
	}
	public void setImgstr(String imgstr) {
		this.imgstr = imgstr;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTagId(String tagId) {
		this.tagId = tagId;
	}
	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
	
	
}
