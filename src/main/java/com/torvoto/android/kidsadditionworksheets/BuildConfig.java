package com.torvoto.android.kidsadditionworksheets;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
