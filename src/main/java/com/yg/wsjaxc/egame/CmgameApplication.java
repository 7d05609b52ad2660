/*
 * Application class that only defers to UnicomApplicationWrapper's startup and adds no behavior of
 * its own.
 */
package com.yg.wsjaxc.egame;

import com.unicom.shield.UnicomApplicationWrapper;

public class CmgameApplication extends UnicomApplicationWrapper {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
