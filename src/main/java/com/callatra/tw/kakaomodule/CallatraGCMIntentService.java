/*
 * Handles the callbacks of the push messaging service, whose base class is given
 * GCMUtilities.SENDER_ID. An incoming message with the receive action becomes a notification built
 * the same way as in AlarmReceiver, but with no foreground check, so it shows even while the game
 * is in front. A new registration id is stored through GCMUtilities.InitDeviceRegId on the thread
 * running the callback. Errors and unregistration are only logged.
 */
package com.callatra.tw.kakaomodule;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gcm.GCMBaseIntentService;

/**
 * IntentService responsible for handling GCM messages.
 */
public class CallatraGCMIntentService extends GCMBaseIntentService 
{	
	public CallatraGCMIntentService() 
	{
		super(GCMUtilities.SENDER_ID);
	}    

    @Override
    protected void onMessage(Context context, Intent intent) 
    {
    	// Only the receive action is handled; any other action is ignored without a notification.
    	if (intent.getAction().equals("com.google.android.c2dm.intent.RECEIVE")) 
    	{
            showMessage(context, intent);
    	}
    }

    @Override
    protected void onError(Context context, String s) 
    {
    	Log.w("GCMBaseIntentService", "onError!! " + s);
    }

    @Override
    protected void onRegistered(Context context, String regID) 
    {
    	if ( regID.equals("") || regID == null) 
    	{
    		Log.w("GCMBaseIntentService", "onRegistered error!! " + regID);
    	}
    	else
    	{
    		Log.w("GCMBaseIntentService", "onRegistered!! " + regID);
    		// Called directly rather than through a new thread as GCMUtilities.Register does, so
    		// the database write runs on this callback's thread.
    		GCMUtilities.InitDeviceRegId(context, regID);
    	}
    }

    @Override
    protected void onUnregistered(Context context, String regID) {
    	Log.w("GCMBaseIntentService", "onUnregistered!! " + regID);
    }

    public void showToast(){
            Toast.makeText(this, "RegID \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd", Toast.LENGTH_LONG).show();
    }

    private void showMessage(Context context, Intent intent) 
    {
		// "notify_id" arrives as a string and must parse as an int; a message with a missing or
		// non-numeric value is skipped and no notification is shown.
		int noti_id;
		try {
			noti_id = Integer.parseInt(intent.getStringExtra("notify_id"));
		} catch (NumberFormatException e) {
			return;
		}
		String title = intent.getStringExtra("title");
		String msg = intent.getStringExtra("msg");
		String ticker = intent.getStringExtra("ticker");
		
		NotificationManager notificationmanager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	
		// Same shared PendingIntent as in AlarmReceiver: request code 0, opening KakaoCallActivity
		// in a new task.
		PendingIntent pendingintent = PendingIntent.getActivity(context, 0, new Intent(context, KakaoCallActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0);
	
		Notification notify = new Notification();
		int resid = context.getResources().getIdentifier("app_icon", "drawable", context.getPackageName());
		notify.icon = resid;
		notify.tickerText = ticker;
		notify.when = System.currentTimeMillis();
		// Off/on pattern in milliseconds: 500 off, 100 on, 500 off, 100 on.
		notify.vibrate = new long[] { 500, 100, 500, 100 };
		notify.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		// Auto-cancel removes the notification once the user taps it.
		notify.flags = Notification.FLAG_AUTO_CANCEL;
		notify.setLatestEventInfo(context, title, msg, pendingintent);
	
		// Send the notification under the id sent with the message.
		notificationmanager.notify(noti_id, notify);
    }
}
