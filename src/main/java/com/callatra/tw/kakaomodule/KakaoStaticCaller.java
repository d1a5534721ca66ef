/*
 * Static entry points that turn each request into a Message, with a KakaoCallActivity constant in
 * arg1 and the arguments in a Bundle, and send it to the activity's Handler. The handler is held
 * through a WeakReference, so this static field does not keep the activity alive. Messages pushed
 * while no live handler exists wait in a queue and are delivered in push order once the activity
 * sets kakaoMessageHandler and calls FlushQueuedMessages, or on the next push after that.
 * IsRooting is the only call answered synchronously; it calls KakaoCallActivity directly on the
 * caller's thread.
 */
package com.callatra.tw.kakaomodule;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class KakaoStaticCaller
{
	/**
	 * The activity sets this; a cleared reference behaves the same as null, and messages are
	 * queued.
	 */
	public static WeakReference<Handler> kakaoMessageHandler;
	
	static String TAG = "KakaoStaticCaller";
	
	// Messages pushed while no live handler is set; sent once a handler is set
	private static LinkedList<Message> queuedMessages = new LinkedList<Message>();
	
	/**
	 * Queued messages are sent before the one being pushed, so every message arrives in the
	 * order it was pushed. Without a live handler (none set yet, or its activity is gone) the
	 * message is queued.
	 */
	public static void PushMessage(Message msg)
	{
		// The handler is read once, outside the lock, and that same instance is used for the flush
		// and the send.
		Handler handler = (kakaoMessageHandler != null) ? kakaoMessageHandler.get() : null;
		if( handler != null )
		{
			// The lock is held across flushing and sending, so no other push can slip in between.
			// FlushQueuedMessages takes the same monitor again, which is allowed because Java
			// locks are reentrant. Example: if A and B were queued before any handler existed,
			// pushing C afterwards delivers A, B, C.
			synchronized (KakaoStaticCaller.queuedMessages) 
			{
				FlushQueuedMessages();
				handler.sendMessage(msg);
			}	
		}
		else
		{
			synchronized (KakaoStaticCaller.queuedMessages) 
			{
				queuedMessages.addLast(msg);
			}
		}
	}
	
	/**
	 * Sends the queued messages, in order, to the handler if it is live. The activity calls this
	 * once it has set its handler.
	 */
	public static void FlushQueuedMessages()
	{
		// If no live handler exists, the loop does not run and the queue is kept intact for a
		// later flush.
		Handler handler = (kakaoMessageHandler != null) ? kakaoMessageHandler.get() : null;
		synchronized (KakaoStaticCaller.queuedMessages) 
		{
			while (handler != null && !KakaoStaticCaller.queuedMessages.isEmpty()) 
			{
				Message queued = KakaoStaticCaller.queuedMessages.removeFirst();
				handler.sendMessage(queued);
			}
		}
	}
	
	/**
	 * The gcmid argument is stored under the key "regid", not "gcmid".
	 */
	public static void InitializePlay168(String gamecode, String gcmid)
	{
		Log.i(TAG, "InitializeKakao");
		
		// The message type travels in arg1; what, obj and arg2 are left at their defaults.
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_PLAY168_INITIALIZE;
		Bundle data = new Bundle();
		data.putString("gamecode", gamecode);
		data.putString("regid", gcmid);
		msg.setData(data);
		
		PushMessage(msg);
	}
	
	public static void Login()
	{
		Log.i(TAG, "Login");
		
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_PLAY168_LOGIN;
		PushMessage(msg);
	}
	
	public static void Logout()
	{
		Log.i(TAG, "Logout");
		
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_PLAY168_LOGOUT;
		PushMessage(msg);
	}
	
	public static void SendPayment(float price, String currency)
	{
		Log.i(TAG, "SendPayment");
		
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_KAKAO_SENDPAYMENT;
		Bundle data = new Bundle();
		// The price is sent as a float here, while PurchaseProductInCustomMarket sends an int
		// price.
		data.putFloat("price", price);
		data.putString("currency", currency);
		msg.setData(data);
		PushMessage(msg);
	}
	
	public static void SendEmail(String to, String cc, String subject, String body)
	{
		Log.i(TAG, "SendEmail");
		
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_KAKAO_SENDEMAIL;
		Bundle data = new Bundle();
		data.putString("to", to);
		data.putString("cc", cc);
		data.putString("subject", subject);
		data.putString("body", body);
		msg.setData(data);
		PushMessage(msg);
	}

	public static void ScreenCapture()
	{
		Log.i(TAG, "ScreenCapture");
		
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_KAKAO_SCREENCAPTURE;
		PushMessage(msg);
	}
	
	public static void GotoMarket(String package_id)
	{
		Log.i(TAG, "GotoMarket");
		
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_KAKAO_GOTOMARKET;
		Bundle data = new Bundle();
		data.putString("package_id", package_id);
		msg.setData(data);
		PushMessage(msg);
	}

	/**
	 * This overload puts no "ticker" or "title" keys in the Bundle; the five-argument overload
	 * below adds them.
	 */
	public static void PushAlarm(int requestCode, int delay, String msgtxt)
	{
		Log.i(TAG, "PushAlarm");
		
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_KAKAO_PUSHALARM;
		Bundle data = new Bundle();
		data.putInt("requestCode", requestCode);
		data.putInt("delay", delay);
		data.putString("msg", msgtxt);
		msg.setData(data);
				
		PushMessage(msg);
	}

	public static void PushAlarm(int requestCode, int delay, String ticker, String title, String msgtxt)
	{
		Log.i(TAG, "PushAlarm");
		
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_KAKAO_PUSHALARM;
		Bundle data = new Bundle();
		data.putInt("requestCode", requestCode);
		data.putInt("delay", delay);
		data.putString("ticker", ticker);
		data.putString("title", title);
		data.putString("msg", msgtxt);
		msg.setData(data);
		
		PushMessage(msg);
	}
	
	/**
	 * Carries only the "requestCode" key, the same key PushAlarm uses.
	 */
	public static void PopAlarm(int requestCode)
	{
		Log.i(TAG, "PopAlarm");
		
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_KAKAO_POPALARM;
		Bundle data = new Bundle();
		data.putInt("requestCode", requestCode);
		msg.setData(data);
		
		PushMessage(msg);		
	}
	
	public static void DeviceInfo()
	{
		Log.i(TAG, "DeviceInfo");
		
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_KAKAO_DEVICEINFO;
		PushMessage(msg);
	}
	
	/**
	 * This call is not queued, so it does not wait for the handler.
	 */
	public static boolean IsRooting()
	{
		Log.i(TAG, "IsRooting");
		
		return KakaoCallActivity.IsRooting();
	}
	
	/**
	 * Sends no Bundle and writes no log line; the same goes for UnregisterGCM.
	 */
	public static void RegisterGCM()
	{
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_GCM_REGISTER;
		PushMessage(msg);
	}
	
	public static void UnregisterGCM()
	{
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_GCM_UNREGISTER;
		PushMessage(msg);
	}
	
	public static void PurchaseProductInCustomMarket(String product_name,String product_desc, String product_id, int price, String currency, String gamecode, String user_id, String mac, String imei, int test )
	{
		Log.i(TAG, "PurchaseProductInCustomMarket");
		
		Message msg = new Message();
		msg.arg1 = KakaoCallActivity.MESSAGE_PURCHASE_IN_CUSTOM_MARKET;
		Bundle data = new Bundle();
		data.putString("product_name", product_name);
		data.putString("product_desc", product_desc);
		data.putString("product_id", product_id);
		data.putInt("price", price);
		data.putString("currency", currency);
		data.putString("gamecode", gamecode);
		data.putString("user_id", user_id);
		data.putString("mac", mac);
		data.putString("imei", imei);
		// Only 1 becomes true; 0, 2 or -1 all send false.
		data.putBoolean("test", (test == 1));
		msg.setData(data);
		PushMessage(msg);
	}
	
}
