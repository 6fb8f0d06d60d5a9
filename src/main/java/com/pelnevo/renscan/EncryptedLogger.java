package com.pelnevo.renscan;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Process-wide log writer. Each line is encrypted with an embedded RSA public key, so the app
 * itself cannot read entries back as plain text.
 */
public class EncryptedLogger
{
	private Context context;
	private boolean externalStorage=false;

	private PublicKey publicKey;
	/**
	 * Stays null until init is called; getInstance returns it unchanged.
	 */
	private static EncryptedLogger instance;
	
	private static String publicKeyBase64 = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCyTHoqjL+GfccJOQbGAanRKsRKF/Mueu3n+OGQhWwzF8abjXoNdCwFSj/W61+pOxuRX7nOTW2TKdtebmCM3Ieu5FmxNDlj0R92+QtrN5527NbxrI3NNaqtfQGwsk2yFX6dqi0gzap7Qlp8AExfvKkNJcxx4MZ7CQNjP9b2IBOxQQIDAQAB";
	
	private EncryptedLogger(Context _context)
	{
		context = _context;
		
		//Check if external storage is mounted
		String state = Environment.getExternalStorageState();
		// Storage location is chosen once here. Later mount changes do not move the log.
		if (Environment.MEDIA_MOUNTED.equals(state)){
			// We can read and write the media
			externalStorage = true;
		} else {
			// Load another directory, probably local memory
			externalStorage = false;
		}
		
		//Load the public key for encrypting log data
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(Base64.decode(publicKeyBase64, Base64.DEFAULT));
			publicKey = keyFactory.generatePublic(publicKeySpec);
		} catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
			// If the key fails to load, publicKey stays null.
			e.printStackTrace();
		}
	}
	
	public static synchronized EncryptedLogger getInstance()
	{
		return instance;
	}
	
	private synchronized String encrypt(String data)
	{
		String encoded = null;
		
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			// NO_WRAP keeps each encrypted record on a single line, so readLogs' readLine sees one
			// record per line. OAEP with SHA-1 takes at most 86 bytes under this 1024-bit key, so a
			// longer line is encrypted in 86-byte pieces, one record each.
			byte[] plain = data.getBytes();
			StringBuilder records = new StringBuilder();
			int start = 0;
			do {
				if(start > 0) records.append('\n');
				records.append(Base64.encodeToString(cipher.doFinal(plain, start, Math.min(86, plain.length - start)), Base64.NO_WRAP));
				start += 86;
			} while(start < plain.length);
			encoded = records.toString();
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		
		return encoded;
	}
	
	/**
	 * Only the first call creates the instance. Later contexts are ignored.
	 */
	public static synchronized void init(Context context) {
		if (instance == null)
			instance = new EncryptedLogger(context);
	}
	
	/**
	 * The file is opened in append mode and closed on each call. Records from all calls go to that
	 * day's file.
	 */
	private synchronized void writeLine(String data)
	{
		String processedData = encrypt(data);
		try {
			//Write the passed data to the file, ending the data with a newline
			BufferedWriter writer = new BufferedWriter(new FileWriter(getLogFile(), true));
			writer.append(processedData);
			writer.newLine();
			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private synchronized File[] listLogFiles(int maxLogs)
	{
		//Get a list of files in the log directory
		File[] files;
		if (externalStorage)
			files = context.getExternalCacheDir().listFiles();
		else 
			files = context.getFilesDir().listFiles();
		
		if(files != null && files.length > 1) {
			// Ordering comes from LogFileComparator. Truncation below keeps the first maxLogs
			// files in that order.
			Arrays.sort(files, new LogFileComparator(this));
		}
		
		//Limit the number of files returned
		if(files.length > maxLogs)
			return Arrays.copyOfRange(files, 0, maxLogs);
		else
			return files;
	}
	
	/**
	 * Prefixes the priority tag. For example, ("E", "x") gives "[E] x" and ("E", "[net] x") gives
	 * "[E][net] x".
	 */
	public synchronized void log(String priority, String data)
	{
		String logString = "[" + priority + "]";
		
		//Only insert a space if the message doesn't start with '['
		if(!data.startsWith("["))
			logString += " "; //Insert a space before the message text
		
		logString += data;
		
		writeLine(logString);
	}
	
	public synchronized String[] readLogs(int maxLogs)
	{
		//Get a list of log files
		File[] logFiles = listLogFiles(maxLogs);
		// An entry stays null if reading its file throws IOException.
		String[] logStrings = new String[logFiles.length];
		
		for(int i = 0; i < logFiles.length; i++)
		{
			try (BufferedReader reader = new BufferedReader(new FileReader(logFiles[i]))) {
				
				StringBuilder sb = new StringBuilder();
				// Each entry starts with a header line naming the file. The lines after it remain
				// encrypted Base64 records.
				sb.append("Filename: " + logFiles[i].getName() + "\n\n");
				
				String line;
				while((line = reader.readLine()) != null) {
					sb.append(line);
					sb.append("\n");
				}
				
				logStrings[i] = sb.toString();
			} catch (IOException e) {e.printStackTrace();}
		}
		
		return logStrings;
	}
	
	public synchronized void writeSeparator()
	{
		//Add blank lines and a row of dashes as a session separator
		writeLine("");
		writeLine(org.apache.commons.lang3.StringUtils.repeat("-", 60));
		writeLine("");
	}
	
	public synchronized File getLogFile()
	{
		//Get the current date in ISO format YYYYMMDD
		String fileName = "log-" + (new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)).format(Calendar.getInstance().getTime());
		fileName = fileName + ".txt";
		
		//Access the specified file
		File file;
		if (externalStorage)
			file = new File(context.getExternalCacheDir(), fileName);
		else
			file = new File(context.getFilesDir(), fileName);
		
		if(!file.exists())
			try {
				file.createNewFile();
			} catch (IOException e) {e.printStackTrace();}
		
		//Return the log file
		return file;
	}
}
