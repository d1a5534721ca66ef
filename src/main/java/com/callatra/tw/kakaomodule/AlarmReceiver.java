/*
 * Turns an alarm broadcast into a status-bar notification built from the intent's "notify_id",
 * "title", "msg" and "ticker" extras, and tapping it opens KakaoCallActivity. First it checks the
 * most recent running task, and returns without notifying when the top activity's package name,
 * lowercased, contains the fragment in the check. The check and the notification sit in separate
 * try blocks, so a failure while reading the running tasks is only logged and the notification is
 * still posted.
 */
package com.callatra.tw.kakaomodule;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.util.Log;

import java.util.List;

public class AlarmReceiver extends BroadcastReceiver 
{
	public AlarmReceiver() {
		super();
	}
	
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		// Skip the notification while the game itself is in the foreground
		try
		{
			ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
			// Asks for at most one task, the most recent, so index 0 is the task in front.
			List<ActivityManager.RunningTaskInfo> task = am.getRunningTasks(1);
			if( task != null && task.size() > 0 )
			{
				ComponentName componentInfo = task.get(0).topActivity;
				String strTopActivityPackage = componentInfo.getPackageName();
				Log.i("WARSTORY", strTopActivityPackage);
				if( strTopActivityPackage != null )
					if( strTopActivityPackage.toLowerCase().contains(".ucube.neowiz"))
						return;
			}
		} 
		catch (Exception e) {
			// Any failure here falls through to the notification below rather than dropping the
			// alarm.
			e.printStackTrace();
		}	

		try
		{
			// A missing id defaults to 0; posting again under an id already shown replaces that
			// notification instead of adding one.
			int noti_id = intent.getIntExtra("notify_id", 0);
			String title = intent.getStringExtra("title");
			String msg = intent.getStringExtra("msg");
			String ticker = intent.getStringExtra("ticker");
			
			NotificationManager notificationmanager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Request code 0 and flags 0 make every notification share one PendingIntent;
			// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from outside any
			// activity.
			PendingIntent pendingintent = PendingIntent.getActivity(context, 0, new Intent(context, KakaoCallActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0);
	
			Notification notify = new Notification();
			// Looks the icon up by resource name at runtime; 0 comes back if no drawable of that
			// name exists.
			int resid = context.getResources().getIdentifier("app_icon", "drawable", context.getPackageName());
			
			notify.icon = resid;
			notify.tickerText = ticker;
			notify.when = System.currentTimeMillis();
			// Durations alternate off and on in milliseconds: wait 500, vibrate 100, wait 500,
			// vibrate 100.
			notify.vibrate = new long[] { 500, 100, 500, 100 };
			notify.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			notify.flags = Notification.FLAG_AUTO_CANCEL;
			notify.setLatestEventInfo(context, title, msg, pendingintent);
			
			// Send the notification under the id passed in the intent.
			notificationmanager.notify(noti_id, notify);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
