/*
 * An enum with a single constant, APP.
 */
package com.pelnevo.renscan;

public enum ScanTarget {
	
	APP;
}
