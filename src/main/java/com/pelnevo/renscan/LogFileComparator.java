/*
 * Comparator for sorting log files by file name in reverse string order.
 */
package com.pelnevo.renscan;

import java.io.File;
import java.util.Comparator;

/**
 * Orders log files newest first: their names carry the date as log-yyyyMMdd.txt.
 */
class LogFileComparator implements Comparator<File>
{
	final EncryptedLogger owner;
	
	LogFileComparator(EncryptedLogger _owner)
	{
		owner = _owner;
	}
	
	@Override
	public int compare(File a, File b)
	{
		// Swapping a and b reverses the natural order; with fixed-width yyyyMMdd names a later
		// date compares greater, so it sorts first.
		return b.getName().compareTo(a.getName());
	}
}
