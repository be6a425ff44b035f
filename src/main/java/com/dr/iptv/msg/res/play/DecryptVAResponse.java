/*
 * Response shaped as nested data: a video's base metadata, a list of play entries with format,
 * size and URL, and a request id.
 */
package com.dr.iptv.msg.res.play;

import com.dr.iptv.msg.res.base.Response;

import java.util.List;

public class DecryptVAResponse extends Response {
	public VideoBase VideoBase;
	public PlayInfoList PlayInfoList;
	public String RequestId;
	
	/**
	 * These are inner, not static, classes, so creating one directly needs an enclosing response,
	 * as in response.new VideoBase().
	 */
	public class VideoBase{
		public String CreationTime;
		public String Duration;
		public String MediaType;
		public String OutputType;
		public String Status;
		public String Title;
		public String TranscodeMode;
		public String VideoId;
	}
	
	public class PlayInfo{
		public int Encrypt;
		public String Bitrate;
		public String CreationTime;
		public String Definition;
		public String Duration;
		public String Format;
		public int Height;
		public String JobId;
		public String ModificationTime;
		public String NarrowBandType;
		public String PlayURL;
		public String PreprocessStatus;
		public long Size;
		public String Specification;
		public String Status;
		public String StreamType;
		public int Width;
	}
	
	public class PlayInfoList{
	    public List<PlayInfo> PlayInfo;
	}
}
