/*
 * Describes one popup element: its id, name, type, value, image and layer, the resource type it
 * opens, free flag, execution rule and operation type, a URL, three side images for faces A, B and
 * C each paired with a JSON string for its click target, and a focus image. All fields are public
 * and have getters and setters that assign and return values unchanged, with no checks.
 */
package com.dr.iptv.msg.vo;

public class PopupVo {

	public String eleId;// 元素ID（必须项）
	public String eleName;// 元素名称 （可空必须项）
	public String eleType;// 元素类型 （可空）
	public String eleValue;// 元素描述 （可空必须项）
	public String image;// 元素图片 （可空必须项）
	public int layer;// 元素层次 （可空）
	/**
	 * Stores the code only; none of the listed codes is checked here, so any int is accepted and
	 * an unset value reads as 0.
	 */
	public int resType;// 资源类型 1，专辑（碎片化音乐）精品音乐（整专），等级考试（分为A、B、C级），剧场（戏曲曲艺、儿童乐园、有声读书），资源（新闻资讯、广场舞教学、公开课）；	2，专题 3，图文 4，音视频 5，数字拟态 6,主播链接；7，兑换；			（可空）<element_type>
	public int freeFlag;// 收费类型 0收费1免费 （可空）
	public int rule;// 执行规则 0 按当前方式 1按套餐方式 2 运营商方式 3 ICP方式（可空）
	/**
	 * Its comment says it applies through rule, but this class does not link the two fields, so
	 * setting one leaves the other unchanged.
	 */
	public int optType;// 该字段生效的条件是执行规则。低位优先，按顺序定义。0为点播  1为画友圈 2为播报 3为直播 （可空）
	public String url;// 串内容 （可空）
	/**
	 * Each side image is paired with the json field after it; the two are set separately, so one
	 * can be null while the other holds a value.
	 */
	public String imageVA;// A面右侧图片 （可空）
	public String imageVAjson;// A面右侧图片点击跳转json（可空）
	public String imageVB;// B面右侧图片 （可空）
	public String imageVBjson;// B面右侧图片点击跳转json（可空）
	public String imageVC;// C面右侧图片（可空）
	public String imageVCjson;// C面右侧图片点击跳转json（可空）
	public String imgFocus;// 焦点图片 （可空）

	public String getEleId() {
		return eleId;
	}

	public String getEleName() {
		return eleName;
	}

	public String getEleType() {
		return eleType;
	}

	public String getEleValue() {
		return eleValue;
	}

	public int getFreeFlag() {
		return freeFlag;
	}

	public String getImage() {
		return image;
	}

	public String getImageVA() {
		return imageVA;
	}

	public String getImageVAjson() {
		return imageVAjson;
	}

	public String getImageVB() {
		return imageVB;
	}

	public String getImageVBjson() {
		return imageVBjson;
	}

	public String getImageVC() {
		return imageVC;
	}

	public String getImageVCjson() {
		return imageVCjson;
	}

	public String getImgFocus() {
		return imgFocus;
	}

	public int getLayer() {
		return layer;
	}

	public int getOptType() {
		return optType;
	}

	public int getResType() {
		return resType;
	}

	public int getRule() {
		return rule;
	}

	public String getUrl() {
		return url;
	}

	public void setEleId(String eleId) {
		this.eleId = eleId;
	}

	public void setEleName(String eleName) {
		this.eleName = eleName;
	}

	public void setEleType(String eleType) {
		this.eleType = eleType;
	}

	public void setEleValue(String eleValue) {
		this.eleValue = eleValue;
	}

	public void setFreeFlag(int freeFlag) {
		this.freeFlag = freeFlag;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setImageVA(String imageVA) {
		this.imageVA = imageVA;
	}

	public void setImageVAjson(String imageVAjson) {
		this.imageVAjson = imageVAjson;
	}

	public void setImageVB(String imageVB) {
		this.imageVB = imageVB;
	}

	public void setImageVBjson(String imageVBjson) {
		this.imageVBjson = imageVBjson;
	}

	public void setImageVC(String imageVC) {
		this.imageVC = imageVC;
	}

	public void setImageVCjson(String imageVCjson) {
		this.imageVCjson = imageVCjson;
	}

	public void setImgFocus(String imgFocus) {
		this.imgFocus = imgFocus;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public void setOptType(int optType) {
		this.optType = optType;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}

	public void setRule(int rule) {
		this.rule = rule;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
