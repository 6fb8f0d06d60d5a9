package com.pelnevo.renscan;

/**
 * One feedback form: subject is the user's message, message the version header and logs.
 */
class FeedbackData
{
	final UserFeedbackActivity activity;
	final String name;
	final String email;
	final String subject;
	final String message;
	
	FeedbackData(UserFeedbackActivity _activity, String _name, String _email, String _subject, String _message)
	{
		activity = _activity;
		name = _name;
		email = _email;
		subject = _subject;
		message = _message;
	}
}
