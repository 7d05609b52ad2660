package com.yg.wsjaxc.egame;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
