package com.google.ads;

/**
 * Stand-in for the ad service's banner sizes.
 */
public enum AdSize {
	/**
	 * The only size here; the SDK has several more.
	 */
	BANNER
}
