/*
 * Static helpers that KakaoCallActivity calls to check the device and manifest, register or
 * unregister with the push service, and store the registration id in the "gcmdevice" table of
 * WarstorySQLiteHelper. Two static fields are shared: DEVICE_REGID holds the last id written and
 * GCM_ENABLED records that Register has run. OnCreate's checks are meant to come before Register,
 * and Unregister acts only after Register. The id reaches the database either from Register on a
 * background thread or from the service's onRegistered.
 */
package com.callatra.tw.kakaomodule;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;

public final class GCMUtilities 
{
    static final String TAG = "WARSTORY-GCM-UTIL";
    /**
     * Set by Register even when no id is available yet, and never reset, so Unregister works only
     * after Register has run in this process.
     */
    static boolean GCM_ENABLED = false;

    public static final String SENDER_ID = "8902432455";
 
    /**
     * Holds the id most recently written to the database, or the stored id Register found.
     */
    static String DEVICE_REGID = null;
    
    static final int RETRY = 3;
    static final int TIME_TO_LIVE = 300;
    static final boolean DELAY_WHILE_IDLE = true;
	
    
    public static void OnCreate(KakaoCallActivity activity)
    {
    	Context context = activity.getApplicationContext();
    	
    	// Make sure the device has the proper dependencies.
        GCMRegistrar.checkDevice(context);
        // Make sure the manifest was properly set.
        GCMRegistrar.checkManifest(context);
    }

    public static void OnDestroy(KakaoCallActivity activity)
    {
    	Context context = activity.getApplicationContext();
    	
    	GCMRegistrar.onDestroy(context);
    }
    
    public static void Register(KakaoCallActivity activity )
    {
        Log.d("GCM", "REGISTERING...");
        Context context = activity.getApplicationContext();
        
        // An empty string means no id is stored yet.
        String regId = GCMRegistrar.getRegistrationId(context);        
        if ( regId.equals("") || regId == null)
        {
        	// Registration completes asynchronously, so the id read right after may still be
        	// empty; it then arrives through CallatraGCMIntentService.onRegistered.
        	GCMRegistrar.register(context, SENDER_ID);
            String new_regId = GCMRegistrar.getRegistrationId(context);
            Log.i(TAG, "New Registered : " + new_regId);
            if( new_regId != null && !new_regId.isEmpty() )
            {
            	Call_InitDeviceRegId(activity, new_regId);
            }
        }
        else
        {
            Log.w(TAG, "Already Registered : " + regId);
            Call_InitDeviceRegId(activity, regId);
            // Set here at once and set again by the background thread once its database update
            // succeeds.
            DEVICE_REGID = regId;
        }
        
        GCM_ENABLED = true;        
    }
    
    public static void Unregister(KakaoCallActivity activity )
    {
       if(GCM_ENABLED == true)
       {
    	   Log.d("GCM", "UNREGISTERING...");
    	   Context context = activity.getApplicationContext();
    	   GCMRegistrar.unregister(context);
       }
    }
    
    private static void Call_InitDeviceRegId(final Context context, final String regId)
    {
	    // Moves the database write off the activity's calling thread; exceptions are printed and
	    // then dropped.
	    new Thread( new Runnable() {
		@Override
		public void run() {
			try 
			{
				InitDeviceRegId(context, regId);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	    } ).start();
    }
    
    
    /**
     * Updates the one seeded row whose key is "DEVICE_REGID"; the result count is normally 1 and
     * is 0 if that row is gone, because nothing is inserted. DEVICE_REGID changes only when the
     * update throws nothing.
     */
    public static void InitDeviceRegId(Context context, String regId)
    {
    	try
		{    		
    		// A new helper is opened for each call, and its database is closed right after the
    		// update.
    		WarstorySQLiteHelper m_sqlHelper = new WarstorySQLiteHelper(context);
			
			SQLiteDatabase db = m_sqlHelper.getWritableDatabase(); 
			String where_param[] = { "DEVICE_REGID" };
			ContentValues updValues = new ContentValues(); 
			updValues.put("value", regId);  
			int recAffected = db.update("gcmdevice", updValues, "key=?", where_param);
			db.close();
			Log.i(TAG, "Update Device Registered Id : " + recAffected);
			
			DEVICE_REGID = regId;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
    }
}
