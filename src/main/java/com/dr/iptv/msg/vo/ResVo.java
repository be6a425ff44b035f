/*
 * Holds one resource record as a flat set of mutable values that other code fills and reads; it
 * computes, checks and converts nothing. Every field is public and also has a plain getter and
 * setter, so callers may use either path and both reach the same storage. Primitive fields start
 * at 0 or false, while Integer, Double, String and Object fields start at null, so only the boxed
 * ones can tell "not set" apart from zero. Times, dates and the JSON-named values are kept as raw
 * strings with no parsing.
 */
package com.dr.iptv.msg.vo;

/**
 * Only the implicit no-argument constructor exists, and equals, hashCode and toString come from
 * Object. Two instances with identical values are therefore not equal, and printing one shows its
 * class name and hash code, not its fields.
 */
public class ResVo {
	public String albumCode ;
	public String albumName ;
	/**
	 * This is a plain int, so it starts at 0 and an unset value looks the same as a stored 0; the
	 * same holds for every other int field here.
	 */
	public int allTime ;
	public String artistCode ;
	public String artistName ;
	/**
	 * Object-typed fields like this one accept any value. A reader must check the runtime type
	 * before casting, because a wrong cast throws ClassCastException.
	 */
	public Object author ;
	public int bindingSort ;
	public String chapterType ;
	public int chargingType ;
	public int choose ;
	public String code ;
	public String collectFlag ;
	public String composer ;
	/**
	 * This is a boxed Integer, so it stays null until set. Unboxing it, as in int n = getCount(),
	 * throws NullPointerException while it is null.
	 */
	public Integer count ;
	public String courseType ;
	public Object cpBusinessId ;
	public Object cpBusinessName ;
	
	/**
	 * Times and dates are plain strings, so no format is enforced and comparing two of them
	 * compares text, not instants: "9:00" sorts after "10:00".
	 */
	public String createTime ;
	public String curriculumDesc ;
	public int deleteTag ;
	public String des ;
	public String details ;
	public String difficulty ;
	/**
	 * This is an int, unlike price and originalPrice, which are Double. It cannot hold a
	 * fractional amount and defaults to 0 rather than null, so arithmetic that mixes it with
	 * getPrice() needs a null check on the Double side first.
	 */
	public int discountPrice ;
	public Object episodesNum ;
	/**
	 * expandJson, imageJson and json hold text only. This class never parses them, so malformed
	 * content is stored and returned unchanged.
	 */
	public String expandJson ;
	public int flag ;
	public int freeFlag ;
	/**
	 * This field is typed String while verticalPicture is Object, so the two picture values cannot
	 * be read the same way without a cast on the vertical one.
	 */
	public String horizontalPicture ;//横图
		   
	public String id ;
	public String image ;
	public String imageJson ;
	public int infoType ;
	public int isCollection ;
	/**
	 * The accessor pair for this field is isEpisodes() and setEpisodes(). Under JavaBeans naming
	 * that pair describes a property called "episodes", not "isEpisodes".
	 */
	public boolean isEpisodes ;
	public String json ;
	public int klok ;
	public String language ;
	public String lastTime ;
	public String lyricist ;
	public String name ;
	public String onlineDate ;
	public String openTime ;
	/**
	 * originalPrice and price are Double, so null means unset. Binary floating point cannot
	 * represent every decimal exactly: 0.1 + 0.2 yields 0.30000000000000004, so exact money sums
	 * need rounding or BigDecimal.
	 */
	public Double originalPrice;
	public String playTime ;
	public String playUrl ;
	public Double price;
	public int process ;
	public String publishDate ;
	public Object publisher ;
	public String recCompany ;
	/**
	 * resourcesType, sourceType and infoType are unchecked ints, so any int is accepted, including
	 * negatives.
	 */
	public int resourcesType ;
	public int sort ;
	public int sourceType ;
	public String type ;
	public Object updateId ;
	public String updateTime ;
	public Object verticalPicture ;//竖图
	public Object videoCode ;
	public String videoDescription ;
	public String videoLength ;
	public String videoName ;
	public String videoType ;
	public int videoTypeId ;
	public String videoTypeStr ;
	/**
	 * vipFreeFlag and canPlay are Integer flags while freeFlag is an int. These two can be null
	 * and must be checked before unboxing. Comparing two Integer values with == compares
	 * references outside the cached range of -128 to 127, so use equals.
	 */
	public Integer vipFreeFlag;
	public Integer canPlay;
	public Object channelId;
	public Object productId;
	
	/**
	 * courseSort and trainDayNum are boxed and null until set, unlike the int sort and
	 * bindingSort, which start at 0.
	 */
	public Integer courseSort;
	
	public Integer trainDayNum;
	/**
	 * 大小 
	 */
	public Integer size;
	
	public Integer getVipFreeFlag() {
		return vipFreeFlag;
	}

	public void setVipFreeFlag(Integer vipFreeFlag) {
		this.vipFreeFlag = vipFreeFlag;
	}

	public Integer getTrainDayNum() {
		return trainDayNum;
	}

	public void setTrainDayNum(Integer trainDayNum) {
		this.trainDayNum = trainDayNum;
	}

	public String getAlbumCode() {
		return albumCode;
	}

	public void setAlbumCode(String albumCode) {
		this.albumCode = albumCode;
	}

	public String getAlbumName() {
		return albumName;
	}

	public void setAlbumName(String albumName) {
		this.albumName = albumName;
	}

	public int getAllTime() {
		return allTime;
	}

	public void setAllTime(int allTime) {
		this.allTime = allTime;
	}

	public String getArtistCode() {
		return artistCode;
	}

	public void setArtistCode(String artistCode) {
		this.artistCode = artistCode;
	}

	public String getArtistName() {
		return artistName;
	}

	public void setArtistName(String artistName) {
		this.artistName = artistName;
	}

	public Object getAuthor() {
		return author;
	}

	public void setAuthor(Object author) {
		this.author = author;
	}

	public int getBindingSort() {
		return bindingSort;
	}

	public void setBindingSort(int bindingSort) {
		this.bindingSort = bindingSort;
	}

	public String getChapterType() {
		return chapterType;
	}

	public void setChapterType(String chapterType) {
		this.chapterType = chapterType;
	}

	public int getChargingType() {
		return chargingType;
	}

	public void setChargingType(int chargingType) {
		this.chargingType = chargingType;
	}

	public int getChoose() {
		return choose;
	}

	public void setChoose(int choose) {
		this.choose = choose;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCollectFlag() {
		return collectFlag;
	}

	public void setCollectFlag(String collectFlag) {
		this.collectFlag = collectFlag;
	}

	public String getComposer() {
		return composer;
	}

	public void setComposer(String composer) {
		this.composer = composer;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public String getCourseType() {
		return courseType;
	}

	public void setCourseType(String courseType) {
		this.courseType = courseType;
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

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCurriculumDesc() {
		return curriculumDesc;
	}

	public void setCurriculumDesc(String curriculumDesc) {
		this.curriculumDesc = curriculumDesc;
	}

	public int getDeleteTag() {
		return deleteTag;
	}

	public void setDeleteTag(int deleteTag) {
		this.deleteTag = deleteTag;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public String getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(String difficulty) {
		this.difficulty = difficulty;
	}

	public int getDiscountPrice() {
		return discountPrice;
	}

	public void setDiscountPrice(int discountPrice) {
		this.discountPrice = discountPrice;
	}

	public Object getEpisodesNum() {
		return episodesNum;
	}

	public void setEpisodesNum(Object episodesNum) {
		this.episodesNum = episodesNum;
	}

	public String getExpandJson() {
		return expandJson;
	}

	public void setExpandJson(String expandJson) {
		this.expandJson = expandJson;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getFreeFlag() {
		return freeFlag;
	}

	public void setFreeFlag(int freeFlag) {
		this.freeFlag = freeFlag;
	}

	public String getHorizontalPicture() {
		return horizontalPicture;
	}

	public void setHorizontalPicture(String horizontalPicture) {
		this.horizontalPicture = horizontalPicture;
	}


	

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getImageJson() {
		return imageJson;
	}

	public void setImageJson(String imageJson) {
		this.imageJson = imageJson;
	}

	public int getInfoType() {
		return infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

	public int getIsCollection() {
		return isCollection;
	}

	public void setIsCollection(int isCollection) {
		this.isCollection = isCollection;
	}

	public boolean isEpisodes() {
		return isEpisodes;
	}

	/**
	 * This setter writes the isEpisodes field, but no method named setIsEpisodes exists. Code that
	 * derives the setter name from the field name will not find it.
	 */
	public void setEpisodes(boolean isEpisodes) {
		this.isEpisodes = isEpisodes;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public int getKlok() {
		return klok;
	}

	public void setKlok(int klok) {
		this.klok = klok;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLastTime() {
		return lastTime;
	}

	public void setLastTime(String lastTime) {
		this.lastTime = lastTime;
	}

	public String getLyricist() {
		return lyricist;
	}

	public void setLyricist(String lyricist) {
		this.lyricist = lyricist;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOnlineDate() {
		return onlineDate;
	}

	public void setOnlineDate(String onlineDate) {
		this.onlineDate = onlineDate;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public Double getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(Double originalPrice) {
		this.originalPrice = originalPrice;
	}

	public String getPlayTime() {
		return playTime;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	public String getPlayUrl() {
		return playUrl;
	}

	public void setPlayUrl(String playUrl) {
		this.playUrl = playUrl;
	}

	/**
	 * This getter returns null while the price is unset, so double p = getPrice() throws
	 * NullPointerException in that case.
	 */
	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public int getProcess() {
		return process;
	}

	public void setProcess(int process) {
		this.process = process;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	public Object getPublisher() {
		return publisher;
	}

	public void setPublisher(Object publisher) {
		this.publisher = publisher;
	}

	public String getRecCompany() {
		return recCompany;
	}

	public void setRecCompany(String recCompany) {
		this.recCompany = recCompany;
	}

	public int getResourcesType() {
		return resourcesType;
	}

	public void setResourcesType(int resourcesType) {
		this.resourcesType = resourcesType;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getSourceType() {
		return sourceType;
	}

	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Object getUpdateId() {
		return updateId;
	}

	public void setUpdateId(Object updateId) {
		this.updateId = updateId;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public Object getVerticalPicture() {
		return verticalPicture;
	}

	public void setVerticalPicture(Object verticalPicture) {
		this.verticalPicture = verticalPicture;
	}

	public Object getVideoCode() {
		return videoCode;
	}

	public void setVideoCode(Object videoCode) {
		this.videoCode = videoCode;
	}

	public String getVideoDescription() {
		return videoDescription;
	}

	public void setVideoDescription(String videoDescription) {
		this.videoDescription = videoDescription;
	}

	public String getVideoLength() {
		return videoLength;
	}

	public void setVideoLength(String videoLength) {
		this.videoLength = videoLength;
	}

	public String getVideoName() {
		return videoName;
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	public String getVideoType() {
		return videoType;
	}

	public void setVideoType(String videoType) {
		this.videoType = videoType;
	}

	public int getVideoTypeId() {
		return videoTypeId;
	}

	public void setVideoTypeId(int videoTypeId) {
		this.videoTypeId = videoTypeId;
	}

	public String getVideoTypeStr() {
		return videoTypeStr;
	}

	public void setVideoTypeStr(String videoTypeStr) {
		this.videoTypeStr = videoTypeStr;
	}

	public Integer getCanPlay() {
		return canPlay;
	}

	public void setCanPlay(Integer canPlay) {
		this.canPlay = canPlay;
	}

	public Object getChannelId() {
		return channelId;
	}

	public void setChannelId(Object channelId) {
		this.channelId = channelId;
	}

	public Object getProductId() {
		return productId;
	}

	public void setProductId(Object productId) {
		this.productId = productId;
	}




	public Integer getCourseSort() {
		return courseSort;
	}

	public void setCourseSort(Integer courseSort) {
		this.courseSort = courseSort;
	}
	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}
	
	
	
}
