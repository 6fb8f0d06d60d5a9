/*
 * Immutable holder that keeps one submitted feedback form together with the UserFeedbackActivity
 * it came from, so the values can be passed around as a single object.
 */
package com.pelnevo.renscan;

/**
 * One feedback form: the user's message, and the log file text (the version header and logs).
 */
class FeedbackData
{
	final UserFeedbackActivity activity;
	final String name;
	final String email;
	final String message;
	final String logFile;
	
	FeedbackData(UserFeedbackActivity _activity, String _name, String _email, String _message, String _logFile)
	{
		activity = _activity;
		name = _name;
		email = _email;
		message = _message;
		logFile = _logFile;
	}
}
