/*
 * Sends user feedback to a web endpoint off the UI thread. doInBackground posts the name, email,
 * message and log file of the first FeedbackData as a URL-encoded form. An IOException or a reply
 * without "OK" cancels the task. A cancelled task goes to onSendFailed, which shows an error
 * toast. A completed task goes to onSendSucceeded, which thanks the user and finishes the
 * activity. Both paths dismiss the progress dialog given to the constructor.
 */
package com.pelnevo.renscan;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;

class FeedbackTask extends AsyncTask<FeedbackData, Void, Void> {
	
	final UserFeedbackActivity activity;
	ProgressDialog progressDialog;
	
	public FeedbackTask(UserFeedbackActivity _activity, ProgressDialog _progressDialog)
	{
		activity = _activity;
		progressDialog = _progressDialog;
	}
	
	/**
	 * Joins the entries as key=value pairs separated by '&', with each side encoded as UTF-8; for
	 * example, name "A B" becomes "name=A+B". An empty list gives an empty string.
	 */
	private String encodeForm(List<SimpleEntry<String, String>> data) throws UnsupportedEncodingException
	{
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		
		for(SimpleEntry<String, String> entry : data)
		{
			if(first)
				first = false;
			else
				sb.append("&");
			
			sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
			sb.append("=");
			sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
		}
		
		return sb.toString();
	}
	
	public String readStream(InputStream is) throws IOException
	{
		Reader reader = new InputStreamReader(is, "UTF-8");
		
		int data;
		StringBuilder sb = new StringBuilder();
		
		//Skip NUL characters
		do
		{
			data = reader.read();
			// The same test drops the -1 end marker, so it is never cast to a char and appended.
			if(data > 0)
				sb.append((char)data);
		} while(data != -1);
		
		return sb.toString();
	}
	
	protected Void sendFeedback(FeedbackData... datas)
	{
		try
		{
			//Setup and open connection
			URL url = new URL(System.getProperty("renscan.feedback.url", "https://feedback.example/sendfeedback.php"));
			HttpURLConnection conn = (HttpURLConnection)url.openConnection();
			// Both limits are 30 seconds. A timeout arrives as an IOException and cancels the
			// task.
			conn.setReadTimeout(30000);
			conn.setConnectTimeout(30000);
			conn.setRequestMethod("POST");
			conn.setDoInput(true);
			conn.setDoOutput(true);
			
			//Setup post data
			List<SimpleEntry<String, String>> data = new ArrayList<SimpleEntry<String, String>>();
			// Only datas[0] is sent, so execute must be given at least one FeedbackData.
			data.add(new SimpleEntry<String, String>("name", datas[0].name));
			data.add(new SimpleEntry<String, String>("email", datas[0].email));
			data.add(new SimpleEntry<String, String>("message", datas[0].message));
			data.add(new SimpleEntry<String, String>("logfile", datas[0].logFile));
			
			//Write post data to request
			OutputStream os = conn.getOutputStream();
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
			try {
				writer.write(encodeForm(data));
				writer.flush();
			} finally {
				// Closing the writer also closes the connection's output stream, which ends the
				// request body before the response is read.
				writer.close();
			}
			
			//If response was bad, abort
			String response;
			InputStream is = conn.getInputStream();
			try {
				response = readStream(is);
			} finally {
				is.close();
				conn.disconnect();
			}
			// The match ignores case and can fall anywhere in the reply, so "Status: ok" counts as
			// success.
			if(!response.toUpperCase().contains("OK")) {
				cancel(true);
			}
		}
		catch (IOException e) {
			e.printStackTrace();
			cancel(true);
		}
		
		return null;
	}
	
	protected void onSendFailed(Void result)
	{
		progressDialog.dismiss();
		Toast.makeText(activity, R.string.unable_to_send_feedback, Toast.LENGTH_LONG).show();
		
		super.onCancelled(result);
	}
	
	protected void onSendSucceeded(Void result)
	{
		progressDialog.dismiss();
		Toast.makeText(activity, R.string.thanks_for_feedback, Toast.LENGTH_LONG).show();
		activity.finish();
		
		super.onPostExecute(result);
	}
	
	@Override
	protected Void doInBackground(FeedbackData... datas)
	{
		return sendFeedback(datas);
	}
	
	@Override
	protected void onCancelled(Void result)
	{
		onSendFailed(result);
	}
	
	@Override
	protected void onPostExecute(Void result)
	{
		onSendSucceeded(result);
	}
}
