/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelnevo.connection;

public final class ReservedHolder {}
