package com.pelnevo.renscan.device;

import com.pelnevo.renscan.EncryptedLogger;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

// Base class for connection types
public abstract class CommLink {
	public boolean ready = true;
	/**
	 * Applied in sendAndWait before every send, including those made through sendCommand.
	 */
	public int sleepMs = 150; // Delay before each command is sent
	protected boolean connected = false; // Status flag for connection readiness
	/**
	 * Holds decoded reply lines. A producer blocks on put once 128 are queued.
	 */
	protected final LinkedBlockingQueue inbox = new LinkedBlockingQueue(128);
	EncryptedLogger log = EncryptedLogger.getInstance();

	public String sendCommand(String command, String expectStartsWith) {
		// Uses a default wait of 1000 ms.
		return sendAndWait(command, expectStartsWith, 1000);
	}

	/**
	 * Send sends the message and waits until a message that begins with expectStartsWith is received, or returns null after the timeOut time elapses.
	 * @param message        - the string to send
	 * @param expectStartsWith - the return value needs to start with this
	 * @param timeOut          - return null if it doesn't receive the expected response by this time
	 * @return String
	 */
	public String sendAndWait(String message, String expectStartsWith, int timeOut){
		//Short delay after last packet...

		try
		{
			// An interrupt here returns null before anything is sent, and stays set for the caller.
			Thread.sleep(sleepMs);
		}
		catch (InterruptedException e){
			Thread.currentThread().interrupt();
			return null;
		}

		// Cleared before sending so a stale line cannot satisfy this request.
		clearInbox();
		send(message);

		String reply;
		long deadline = System.currentTimeMillis() + timeOut;

		do	{
            // Each poll may wait the full timeOut, so a non-matching line near the deadline can
            // stretch the total to almost twice timeOut. Non-matching lines are dropped.
            reply = receive(true, timeOut);

            if (reply == null) {
                Thread.yield();
            }
            else if (reply.startsWith(expectStartsWith)) {
                break;
            }
        } while(System.currentTimeMillis() < deadline && !Thread.currentThread().isInterrupted());

		return reply != null && reply.startsWith(expectStartsWith) ? reply : null;
	}

	public abstract void send(String message);

	//I think these can be made protected
	public abstract void connect();

	public abstract void disconnect();

	public abstract String getName();

	public abstract byte[] readBytes();

	public String receive(boolean wait, long timeout){
		String packet = null;
		if (wait){
			// A negative timeout blocks until a line arrives. An interrupt returns null and stays
			// set, so sendAndWait stops waiting too.
			if (timeout < 0) {
				try {
					packet = (String) inbox.take();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			} else {
				try {
					packet = (String) inbox.poll(timeout, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
		else {
			packet = (String) inbox.poll();
		}

		return packet;
	}

	public void clearInbox(){
		inbox.clear();
	}

	protected void notifyConnected(Packet settings){
		if (listener != null){
			listener.onConnected(settings);
		}
	}

	protected void notifyConnectionLost(){
		if(listener != null){
			listener.onConnectionLost();
		}
	}

	protected void notifyConnectionFailed(){
		if(listener != null){
			listener.onConnectionFailed();
		}
	}

	public boolean isConnected(){
		return connected;
	}

	private ConnectionListener listener;
	public void setListener(ConnectionListener listener){
		this.listener = listener;
	}
}
