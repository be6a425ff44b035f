package com.brivetor.dr.library_videoview;

public final class R {

	public static final class id {
		public static final int ll_top = 0x7f0700d9;
		public static final int rew = 0x7f070109;
		public static final int pause = 0x7f0700f1;
		public static final int ffwd = 0x7f07008a;
		public static final int next = 0x7f0700e1;
		public static final int prev = 0x7f0700f7;
		public static final int time_current = 0x7f070150;
		public static final int tv_seek_time = 0x7f070165;
		public static final int time = 0x7f07014f;
		public static final int media_controller_progress = 0x7f0700db;
	}

	public static final class layout {
		public static final int media_controller = 0x7f0a004b;
	}
}
