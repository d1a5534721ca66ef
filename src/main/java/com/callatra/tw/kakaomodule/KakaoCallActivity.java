/*
 * Bridges a Unity game to Android services. Game-side code posts Messages through
 * KakaoStaticCaller to kakaoHandler, which forwards each one by arg1 to a per-feature Handler;
 * that Handler unpacks the Bundle and calls the matching method (login, logout, email, market
 * link, local alarms, device info, GCM, custom-market purchase). Every result goes back through
 * SendMessageToUnity, including login and purchase outcomes that arrive later through
 * onActivityResult and the LoginSDK.CheckListener callbacks. The initialize message must come
 * before login, because it creates loginInfo and stores this instance in the static
 * currentActivity that Login, Logout and the membership check rely on.
 */
package com.callatra.tw.kakaomodule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.facebook.Session;
import com.facebook.unity.FB;
import com.callatra.kakaomodule.R;
import com.cymetec.play168sdk.LoginInfo;
import com.cymetec.play168sdk.LoginResult;
import com.cymetec.play168sdk.LoginSDK;
import com.cymetec.sdk.payment.PaymentInfo;
import com.cymetec.sdk.payment.PaymentsActivity;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Random;

/**
 * Implements LoginSDK.CheckListener so that this activity receives the result of
 * LoginSDK.CheckMemberSN, which onActivityResult starts after a successful login.
 */
public class KakaoCallActivity extends UnityPlayerActivity implements LoginSDK.CheckListener {

	//play 168 관련 
	public static final int MESSAGE_PLAY168_INITIALIZE=0;
	public static final int MESSAGE_PLAY168_LOGIN=1;
	public static final int MESSAGE_PLAY168_LOGOUT=2;

	//kakao 관련 
	private static final int PAY_REQUEST_CODE = 1304001;

	/**
	 * Each of these codes is an arg1 value matched in kakaoHandler's switch; a message whose arg1
	 * matches none of them is dropped without any reply to Unity.
	 */
	public static final int MESSAGE_KAKAO_SENDPAYMENT=8;
	public static final int MESSAGE_KAKAO_SENDEMAIL=9;
	public static final int MESSAGE_KAKAO_GOTOMARKET=10;
	public static final int MESSAGE_KAKAO_SCREENCAPTURE=11;
	public static final int MESSAGE_KAKAO_PUSHALARM=12;
	public static final int MESSAGE_KAKAO_POPALARM=13;
	public static final int MESSAGE_KAKAO_DEVICEINFO=14;
	public static final int MESSAGE_GCM_REGISTER=15;
	public static final int MESSAGE_GCM_UNREGISTER=16;
	public static final int MESSAGE_PURCHASE_IN_CUSTOM_MARKET = 100;


	/**
	 * Set only by Initialize, so it stays null until the initialize message has been handled, and
	 * Login and Logout pass it to the login SDK.
	 */
	public static KakaoCallActivity currentActivity; // need to allow access to non-static methods from Unity.
	static String TAG = "KAKAO_CALL_ACTIVITY"; //디버깅 메시지 쉽게 분류하기위해.
	/**
	 * Filled in onCreate from TelephonyManager and copied into every PaymentInfo built by
	 * purchaseProductInCustomMarketHandler.
	 */
	String DEVICE_ID = "";

	/**
	 * Static, so the value set by setApiEnabled is still visible to the static isKakaoEnabled
	 * without an activity reference.
	 */
	static boolean apiEnabled = false;

	boolean HandlerInitialized = false;
	LoginInfo loginInfo=null;

	/**
	 * Each Handler below is created with the no-argument constructor while the activity is being
	 * built on the main thread, so its handleMessage runs on the UI thread.
	 */
	Handler kakaoInitializeHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			Log.i(TAG,"InitializeHandler");
			Bundle bundle=msg.getData();
			String gamecode=bundle.getString("gamecode");
			String regid=bundle.getString("regid");
			// The order matters: loginInfo must exist before Initialize exposes currentActivity,
			// so a later login message finds both set.
			InitializePlay168(gamecode,regid);
			Initialize(KakaoCallActivity.this);
			SendMessageToUnity("Log","onCreate");								
		}
	};	
	Handler kakaoLoginHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			Log.i(TAG,"kakaoLoginHandler");
			// Login checks loginInfo itself and only logs an error when the initialize message has
			// not run yet.
			Login();
		}
	};

	Handler kakaoLogoutHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			Log.i(TAG,"kakaoLogoutHandler");
			try{
				Logout();
			}catch(Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	Handler kakaoSendPaymentHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			Log.i(TAG,"kakaoSendPaymentHandler");
			try{
				Bundle bundle=msg.getData();
				// Bundle.getFloat returns 0 when the key is missing, so an absent price arrives as
				// 0.0.
				float price=bundle.getFloat("price");
				String currency=bundle.getString("currency");
				SendPayment(price,currency);
			}catch(Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	Handler kakaoSendEmailHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			Log.i(TAG,"kakaoSendEmailHandler");
			try{
				Bundle bundle=msg.getData();
				String to=bundle.getString("to");
				String cc=bundle.getString("cc");
				String subject=bundle.getString("subject");
				String body=bundle.getString("body");
				// to and cc are each wrapped by SendEmail into a one-element array, so a single
				// address per field is supported.
				SendEmail(to,cc,subject,body);
			}catch(Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	Handler kakaoScreenCaptureHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			// Only logs, so a screen-capture request gets no reply in Unity.
			Log.i(TAG,"kakaoScreenCaptureHandler NOT DEFINED");
		}
	};

	Handler kakaoGotoMarketHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			Log.i(TAG,"kakaoGotoMarketHandler");
			try{
				Bundle bundle=msg.getData();
				// The Bundle key is "package_id", not "package_name".
				String package_name=bundle.getString("package_id");
				GotoMarket(package_name);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	Handler kakaoPushAlarmHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			Log.i(TAG,"kakaoPushAlarmHandler");
			try{
				Bundle bundle=msg.getData();
				int requestCode=bundle.getInt("requestCode");
				int delay=bundle.getInt("delay");
				String ticker=bundle.getString("ticker");
				String title=bundle.getString("title");
				String message=bundle.getString("msg");
				// A missing "title" selects the three-argument PushAlarm, which uses the app name
				// as both ticker and title; requestCode and delay default to 0 through getInt when
				// absent.
				if(title==null){
					PushAlarm(requestCode,delay,message);
				}
				else{
					PushAlarm(requestCode,delay,ticker,title,message);
				}
			}catch(Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	Handler kakaoPopAlarmHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			Log.i(TAG,"kakaoPopAlarmHandler");
			try{
				Bundle bundle=msg.getData();
				int requestCode=bundle.getInt("requestCode");
				// requestCode must equal the one given to PushAlarm for the cancel to match that
				// alarm.
				PopAlarm(requestCode);
			}catch(Exception e)
			{
				e.printStackTrace();
			}

		}
	};

	Handler kakaoDeviceInfoHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			Log.i(TAG,"kakaoDeviceInfoHandler");
			try{
				DeviceInfo();
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	};

	Handler gcmRegisterHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			// RegisterGCM catches its own exceptions, so no try block is needed here.
			RegisterGCM();
		}
	};    
	Handler gcmUnregisterHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			UnregisterGCM();
		}
	};



	Handler purchaseProductInCustomMarketHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			Bundle bundle=msg.getData();
			// Builds "a"+user_id+"a"+millis+"a"+random+("s"|"r")+"pid"+product_id; for example
			// user "77", millis 123456, random 14321, test true, product "gem10" gives
			// "a77a123456a14321spidgem10", which onActivityResult later splits on "pid".
			String orderid = "a"+bundle.getString("user_id");
			orderid += "a"+Long.toString(System.currentTimeMillis());
			Random rd = new SecureRandom();
			// nextInt(89999) yields 0 to 89998, and adding 10000 gives 10000 to 99998, so the
			// random part always has five digits.
			int rand = rd.nextInt(89999);
			rand += 10000;
			orderid += "a"+Integer.toString(rand);
			if(bundle.getBoolean("test")) orderid += "s";//sandbox
			else orderid += "r";//real
			orderid += "pid"+bundle.getString("product_id");//productId 
			// Unlike SendPayment, price is read here with getInt, so the Bundle must hold an int
			// under "price".
			PaymentInfo paymentInfoTest = new PaymentInfo(
					bundle.getString("product_name"),         // 상품명
					bundle.getString("product_desc"),         // 설명
					bundle.getString("product_id"),           //productId
					bundle.getInt("price"),                   //가격
					bundle.getString("currency"),             //통화
					orderid,                                  //주문id
					bundle.getString("gamecode"),             //게임 코드
					bundle.getString("user_id"),              //유저 id
					bundle.getString("mac"),                  //맥주소
					DEVICE_ID,                                //기기 디바이스 id
					bundle.getBoolean("test")                 //sandbox 테스트 여부(true :개발용,  false : 실서버용)
					);
			Intent payIntent = new Intent(KakaoCallActivity.this, PaymentsActivity.class);
			payIntent.putExtra("com.cymetec.sdk.paymentinfo", paymentInfoTest);
			// The outcome comes back to onActivityResult under PAY_REQUEST_CODE.
			startActivityForResult(payIntent, PAY_REQUEST_CODE);
		}
	};



	////////////////////////////////////////////////////
	// Communication with KakaoStaticCaller 
	////////////////////////////////////////////////////
	
	Handler kakaoHandler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			// A fresh Message is needed because msg belongs to the current dispatch and is
			// recycled after it, so it cannot be sent again; setData shares the same Bundle with
			// the new message.
			Message newmsg=new Message();
			newmsg.setData(msg.getData());
			// Only arg1 selects the target; the forwarded message is queued, so the feature
			// Handler runs on a later pass of the main looper, not inside this call.
			switch(msg.arg1){
			case MESSAGE_PLAY168_INITIALIZE:
				kakaoInitializeHandler.sendMessage(newmsg);
				break;
			case MESSAGE_PLAY168_LOGIN:
				kakaoLoginHandler.sendMessage(newmsg);
				break;
			case MESSAGE_PLAY168_LOGOUT:
				kakaoLogoutHandler.sendMessage(newmsg);
				break;
			case MESSAGE_KAKAO_SENDPAYMENT:
				kakaoSendPaymentHandler.sendMessage(newmsg);
				break;
			case MESSAGE_KAKAO_SENDEMAIL:
				kakaoSendEmailHandler.sendMessage(newmsg);
				break;
			case MESSAGE_KAKAO_GOTOMARKET:
				kakaoGotoMarketHandler.sendMessage(newmsg);
				break;
			case MESSAGE_KAKAO_SCREENCAPTURE:
				kakaoScreenCaptureHandler.sendMessage(newmsg);
				break;
			case MESSAGE_KAKAO_PUSHALARM:
				kakaoPushAlarmHandler.sendMessage(newmsg);
				break;
			case MESSAGE_KAKAO_POPALARM:
				kakaoPopAlarmHandler.sendMessage(newmsg);
				break;
			case MESSAGE_KAKAO_DEVICEINFO:
				kakaoDeviceInfoHandler.sendMessage(newmsg);
				break;
			case MESSAGE_GCM_REGISTER:
				gcmRegisterHandler.sendMessage(newmsg);
				break;            
			case MESSAGE_GCM_UNREGISTER:
				gcmUnregisterHandler.sendMessage(newmsg);
				break;
			case MESSAGE_PURCHASE_IN_CUSTOM_MARKET:
				purchaseProductInCustomMarketHandler.sendMessage(newmsg);
				break;
			default:
				break;
			}

		}
	};    

// Communication with KakaoStaticCaller ends



	private void EnableStrictMode()
	{
		Class<?> strictMode = null;
		Method enableDefaults = null;
		try
		{
			// StrictMode is looked up by reflection, so a missing class or method is only logged
			// and each later step is skipped because its input stays null.
			strictMode = Class.forName("android.os.StrictMode");
		}
		catch (ClassNotFoundException e)
		{
			Log.e(TAG, e.getMessage(), e);
		}
		if (strictMode != null)
		{
			try
			{
				enableDefaults = strictMode.getMethod("enableDefaults");
			}
			catch (NoSuchMethodException e)
			{
				Log.e(TAG, e.getMessage(), e);
			}
		}
		if (enableDefaults != null)
		{
			try
			{
				// enableDefaults is static, so the receiver passed to invoke is null.
				enableDefaults.invoke(null);
			}
			catch (IllegalArgumentException e)
			{
				Log.e(TAG, e.getMessage(), e);
			}
			catch (IllegalAccessException e)
			{
				Log.e(TAG, e.getMessage(), e);
			}
			catch (InvocationTargetException e)
			{
				Log.e(TAG, e.getMessage(), e);
			}
		}
	}

	/**
	 * Set only after GCMUtilities.Register returns without throwing, and cleared by DestroyGCM.
	 */
	private boolean gcm_registered = false;


	@Override
	public void onCreate(Bundle savedInstanceState){
		Log.i(TAG, "onCreate");
		super.onCreate(savedInstanceState);

		// A weak reference keeps the static caller from holding this activity alive; it is set
		// before the flush so the queued messages find a handler.
		KakaoStaticCaller.kakaoMessageHandler = new WeakReference<Handler>(kakaoHandler);
		// Messages the game pushed before this handler was set are delivered now.
		KakaoStaticCaller.FlushQueuedMessages();
		
		Uri uri = getIntent().getData();    
		String code = null;        
		if(uri != null)
		{
			String query = uri.getEncodedQuery();
			if(query != null)
			{
				// replace strips every "code=" in the query, so "code=abc" becomes "abc"; a query
				// with other parameters keeps them in the result.
				code = query.replace("code=", "");
			}
		}
		// TextUtils.isEmpty already covers null, so the flag is set only for a non-empty code.
		if (code != null && !TextUtils.isEmpty(code)) 
		{
			kakao_intent_data_processed = true;
		}
		
		// Device_ID 저장
		TelephonyManager tM = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		DEVICE_ID = tM.getDeviceId();
		
		try
		{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //Screen on.
			// A failure in GCM setup is printed and does not stop the activity from starting.
			GCMUtilities.OnCreate(this);

		}
		catch (Exception ex)
		{
			ex.printStackTrace();		
		}
	}

	void RegisterGCM()
	{
		try {
			Log.i(TAG, "registering gcm");
			GCMUtilities.Register(this);
			gcm_registered = true;
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Returns early unless RegisterGCM succeeded; it does not reset gcm_registered afterwards.
	 */
	void UnregisterGCM()
	{
		if(gcm_registered == false)
		{
			Log.i(TAG, "gcm hasn't been registered.");                        
			return;
		}

		Log.i(TAG, "unregistering gcm");
		GCMUtilities.Unregister(this);
	}
	void DestroyGCM()
	{
		try {
			Log.i(TAG, "destroying gcm");
			GCMUtilities.OnDestroy(this);
			gcm_registered = false;
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	protected void onDestroy()
	{
	    Log.i(TAG, "onDestroy");
	    // Unregistering runs before super.onDestroy so the activity is still valid as the Context
	    // passed to GCMUtilities.
	    UnregisterGCM();
	    super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		Log.i(TAG, "onResume");
		super.onResume();
		try {
			// Lifecycle events reach Unity as "Log" messages, the same channel used for
			// "onCreate".
			SendMessageToUnity("Log","onResume");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onPause() {
		Log.i(TAG, "onPause");
		super.onPause();
		try {
			SendMessageToUnity("Log","onPause");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Every message targets the "AndroidManager" game object; a null function name is dropped
	 * silently and null data is sent as an empty string.
	 */
	public static void SendMessageToUnity(String functionname, String data){
		if (functionname!=null) {
			try{
				if(data==null) data="";
				UnityPlayer.UnitySendMessage("AndroidManager", functionname, data);
				}
			catch (Exception e) {
				e.printStackTrace();
        	}
		}
	}
	
	// Call from Unity. if something not initialized, we can reinitialize again.

	public void InitializePlay168(String gamecode,String regid){
		// Each call replaces loginInfo, so Unity can send the initialize message again to
		// reinitialize.
		loginInfo = new LoginInfo(this,gamecode,regid);
		SendMessageToUnity("Log","InitializePlay168");
	}
	private void Initialize(KakaoCallActivity activity) {
		Log.i(TAG, "Initialize");
		currentActivity = activity;
		HandlerInitialized = true;
	}
	private void setApiEnabled(boolean enabled)
	{
		Log.i(TAG,"setApiEnabled : "+enabled);
		apiEnabled = enabled;

		// The Unity message is sent from the UI thread with the value read there, as "true" or
		// "false" under "Kakao".
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (apiEnabled)
					SendMessageToUnity("Kakao","true");
				else
					SendMessageToUnity("Kakao","false");
			}
		});
	}




	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult");
		// Every activity result is first given to an active Facebook session, then this method
		// handles its own request codes.
		if (Session.getActiveSession() != null)
			Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);	
		try {
			// 9999 is the request code Login uses when it starts the login activity.
			if (requestCode == 9999) {
				if (resultCode == RESULT_CANCELED) {
					SendMessageToUnity("Login", "error");
				}
				else if (RESULT_OK == resultCode && null != data) {
					// Only HTTP status 200 is acted on; any other status is just logged and Unity
					// gets no login reply.
					LoginResult info = (LoginResult) data.getSerializableExtra("com.cymetec.LoginSDK.LoginResult");
					switch (info.getHttpStatus()) {
					case 200:  //성공
						Log.i(TAG, "login reslut " + String.valueOf(info.getHttpStatus()));
						Log.i(TAG, "login reslut err " + info.getErrorCode());
						// Error code "E100" tells Unity to offer direct play; any other code is
						// treated as a successful login, whose token is sent and then checked
						// through CheckMemberSN, which calls CheckComplete or CheckExceptionError.
						if (info.getErrorCode().equals("E100")) {
							SendMessageToUnity("OnChooseDirectPlay","");
						}
						else {
							String tokenID = info.getTokenID();
							SendMessageToUnity("AccToken", tokenID);
							LoginSDK.CheckMemberSN(this.getBaseContext(), "WSA", tokenID, currentActivity);	
						}
						break;
					default:
						Log.i(TAG, "login reslut unknown" + info.getHttpStatus());
						break;		
					}
				}
			}
			else if(requestCode == PAY_REQUEST_CODE) { // 결제 activity 종료 콜백 
				Log.i(TAG, "PAY REQUEST CODE");
				Log.i(TAG, "ResultCode "+Integer.toString(resultCode));
				// A success message needs both RESULT_OK and result data; a result code other than
				// OK or CANCELED sends nothing to Unity.
				if (RESULT_OK == resultCode && null != data) {
					String orderId = data.getStringExtra("com.cymetec.sdk.orderid");
					String transId = data.getStringExtra("com.cymetec.sdk.transactionid");
					boolean itemChange = data.getBooleanExtra("com.cymetec.sdk.itemchange", false);
					String payName = data.getStringExtra("com.cymetec.sdk.payname");
					double amount = data.getDoubleExtra("com.cymetec.sdk.amount", 0.0);
					int paymentID = data.getIntExtra("com.cymetec.sdk.paymentid", 0);
					String productId = "";
					String paymentEnv = "real";
					
					// Recovers what purchaseProductInCustomMarketHandler encoded:
					// "a77a123456a14321spidgem10" splits into "a77a123456a14321s" and "gem10", so
					// paymentEnv becomes "sandbox" and productId "gem10"; if "pid" occurs more
					// than once, productId stays empty and paymentEnv stays "real".
					String tokens[] = orderId.split("pid");
					if(tokens.length == 2)
					{
						if(tokens[0].length() > 0)
						{	
							if(tokens[0].charAt(tokens[0].length() - 1) == 's') paymentEnv = "sandbox";
						}
						productId = tokens[1];
					}
					// Every field, including itemChange, amount and paymentID, is written as a
					// JSON string, so Unity must parse them from text; an amount of 1.5 arrives as
					// "1.5".
					String resultJson = "{";
					resultJson += "\"orderId\":\""+orderId+"\",";
					resultJson += "\"transId\":\""+transId+"\",";
					resultJson += "\"itemChange\":\""+Boolean.toString(itemChange)+"\",";
					resultJson += "\"payName\":\""+payName+"\",";
					resultJson += "\"amount\":\""+Double.toString(amount)+"\",";
					resultJson += "\"paymentID\":\""+Integer.toString(paymentID)+"\",";
					resultJson += "\"productId\":\""+productId+"\",";
					resultJson += "\"paymentEnv\":\""+paymentEnv+"\"";
					resultJson += "}";
					SendMessageToUnity("CustomMarketPurchaseSucceeded", resultJson);					
				}
				else if(resultCode == RESULT_CANCELED) {
					SendMessageToUnity("CustomMarketPurchaseFailed", "");
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Static so it can be called without an activity reference; it reflects the last value given
	 * to setApiEnabled.
	 */
	public static boolean isKakaoEnabled()
	{
		return apiEnabled;
	}

	public void Login() {
		Log.i(TAG, "Login");
		if(loginInfo == null) {
			Log.e(TAG, "play168 hasn't initialized.");
		}
		else {
			try {
				SendMessageToUnity("Login","start");
				// The login activity is started from the UI thread with request code 9999, which
				// onActivityResult matches.
				runOnUiThread(new Runnable() {
						@Override
						public void run() {
							startActivityForResult(LoginSDK.LoginFTA(KakaoCallActivity.currentActivity, KakaoCallActivity.this.loginInfo, 1, false), 9999);
						}
					});
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public void Logout()
	{
		Log.i(TAG, "Logout");
		try {
			// Unity is told "complete" before LoginSDK.Logout runs, so it hears completion even if
			// that call then throws.
			SendMessageToUnity("Logout","complete");
			LoginSDK.Logout(currentActivity);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}    


	public void GotoMarket(String package_name)
	{
		Log.i(TAG,"GotoMarket()");
		try{
			final Intent intent = new Intent( Intent.ACTION_VIEW);
			intent.addCategory( Intent.CATEGORY_DEFAULT );
			intent.setData( Uri.parse("market://details?id="+package_name) );
			startActivity(intent);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public void SendEmail(String to, String cc, String subject, String body)
	{
		Log.i(TAG,"SendEmail()");

		try{
			final Intent email = new Intent(Intent.ACTION_SEND);

			// EXTRA_EMAIL and EXTRA_CC expect string arrays, so each single address is wrapped in
			// one.
			email.putExtra(Intent.EXTRA_EMAIL, new String[]{ to});
			email.putExtra(Intent.EXTRA_CC, new String[]{ cc});
			email.putExtra(Intent.EXTRA_SUBJECT, subject);
			email.putExtra(Intent.EXTRA_TEXT, body);

			//need this to prompts email client only
			email.setType("message/rfc822");

			// The chooser lets the user pick among the clients matching the message type.
			startActivity(Intent.createChooser(email, "Choose an Email client :"));
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Only tells Unity "start" and logs price and currency; the thread it starts ends as soon as
	 * it runs.
	 */
	public void SendPayment (float price, String currency) {
		Log.i(TAG,"SendPayment ("+price+","+currency+")");
		try{
			SendMessageToUnity("SendPayment","start");

			Thread th1 = new Thread(new Runnable(){
				public void run()
				{
					try {
						Looper.prepare();
						// Nothing is posted to this looper, so it is quit first and loop() returns
						// at once, ending the thread.
						Looper.myLooper().quit();
						Looper.loop();
					} catch (Exception ex)
					{
						ex.printStackTrace();
					}
				}});
			th1.start();
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	class GCMSendInfo
	{
		public int id;
		public Calendar sendtime;
		public int delay;
		public String ticker;
		public String title;
		public String message;
	}

	public void GCMSendMessage(int delay, String msg)
	{

	}

	public void GCMSendMessage(int delay, String ticker, String title, String msg)
	{

	}

	// Sends the GCM registration id and device details to Unity.
	public void DeviceInfo()
	{
		// Produces "MANUFACTURER-MODEL(ID,kernel version)"; if a step throws, the partial string
		// built so far is still sent.
		String device_info = "";
		try {
			device_info += Build.MANUFACTURER;
			device_info += "-";
			device_info += Build.MODEL;
			device_info += "(";
			device_info += Build.ID;
			device_info += ",";
			device_info += System.getProperty("os.version");
			device_info += ")";
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			Log.i(TAG, "DeviceInfo()");
			// Each reply is "KEY|value" on the "DeviceInfo" function, so Unity must split on the
			// first "|"; a null phone number or registration id is concatenated as the text
			// "null".
			SendMessageToUnity("DeviceInfo","REGID|"+GCMUtilities.DEVICE_REGID);
			SendMessageToUnity("DeviceInfo","DEVICE|"+device_info);
			SendMessageToUnity("DeviceInfo","VERSION|"+Build.VERSION.RELEASE);
			//get phone number
			TelephonyManager telManager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
			SendMessageToUnity("DeviceInfo","PHONENUMBER|"+telManager.getLine1Number());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}  


	/**
	 * Static and independent of the activity; it returns true if either the su launch or any one
	 * of the four path checks succeeds.
	 */
	public static boolean IsRooting() {
		Log.i(TAG, "IsRooting()");
		boolean rooting = false;

		// Device Rooting check : 1. Runtime.exec() 
		try {   
			// Only the start matters; the process is destroyed at once, which also closes its streams.
			Runtime.getRuntime().exec("su").destroy();
			// Reached only when starting "su" did not throw, which counts as a rooted device.
			rooting = true;
		} catch (Exception e) {
			Log.d(TAG, "rooting X");
		}   

		// Device Rooting check : 2. check su file exists. 
		try {
			File f = new File("/system/bin/su");
			File f2 = new File("/system/xbin/su");
			File f3 = new File("/system/app/superuser.apk");
			File dir4 = new File("/data/data/com.noshufou.android.su");
			Log.d(TAG, "File Check 1 : "+f.exists());
			Log.d(TAG, "File Check 2 : "+f2.exists());
			Log.d(TAG, "File Check 3 : "+f3.exists());
			Log.d(TAG, "File Check 4 : "+dir4.exists());
			// All four checks run, and any one existing path is enough to set rooting.
			if ((f!=null) && f.exists()) { rooting = true; }
			if ((f2!=null) && f2.exists()) { rooting = true; }
			if ((f3!=null) && f3.exists()) { rooting = true; }
			if ((dir4!=null) && dir4.exists()) {rooting = true; }
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rooting;
	}


	public void PushAlarm(int requestCode,int delay, String msg)
	{
		// The app name is used as both ticker and title; the fallback applies only when that
		// string is empty.
		String ticker=getString(R.string.app_name);
		if(ticker==null || ticker.length()==0)
		{
			ticker="Warstory";
		}
		PushAlarm(requestCode,delay,ticker,ticker,msg);
	}

	public void PushAlarm(int requestCode, int delay, String ticker, String title, String msg) {
		try {
			Log.i("alarm", "setAlarm");
			AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
			Intent intent = new Intent(this,AlarmReceiver.class);
			intent.putExtra("ticker",ticker);
			intent.putExtra("title", title);
			intent.putExtra("msg", msg);
			intent.putExtra("notify_id",requestCode);
			// requestCode identifies the alarm. Extras are ignored when PendingIntents are
			// matched, so PopAlarm finds this alarm with the same requestCode and receiver class.
			// FLAG_UPDATE_CURRENT puts this call's extras into a PendingIntent that still exists
			// for this requestCode, so a rescheduled alarm shows its new text.
			PendingIntent sender = PendingIntent.getBroadcast(this,requestCode,intent,PendingIntent.FLAG_UPDATE_CURRENT);
			// The trigger time is now plus delay seconds, so delay 3600 fires one hour later; RTC
			// alarms do not wake a sleeping device and are delivered when it next wakes.
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(System.currentTimeMillis());
			cal.add(Calendar.SECOND, delay);
			am.set(AlarmManager.RTC, cal.getTimeInMillis(),sender);
			// Logs the hour, minute and second at which the alarm is set to fire.
			Log.i(TAG,"?\u5360\uc384\ufffd?\u5360\uc38c\ufffd:"+ Integer.toString(cal.get(Calendar.HOUR_OF_DAY))+":"+Integer.toString(cal.get(Calendar.MINUTE))+":"+Integer.toString(cal.get(Calendar.SECOND)));
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public void PopAlarm(int requestCode)
	{
		try{
			AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
			Intent intent = new Intent(this,AlarmReceiver.class);
			// Flag 0 with the same requestCode and receiver class matches the PendingIntent that
			// PushAlarm created, since extras are not compared; cancelling when nothing is
			// scheduled has no effect.
			PendingIntent sender = PendingIntent.getBroadcast(this,requestCode,intent,0);
			am.cancel(sender);
		}catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	

	@Override
	public void CheckComplete(String status, String MemSN) {
		Log.e("CheckComplete status", status);
		Log.e("CheckComplete MemSN", MemSN);
		if(status.equals("E000")  && !MemSN.equals("0")){
			SendMessageToUnity("Login","complete");
			SendMessageToUnity("UserID", MemSN);
		}else {
			SendMessageToUnity("Login", "error");
			SendMessageToUnity("Error", status);
			SendMessageToUnity("Error-memsn", MemSN);
		}
	}
	
	@Override
	public void CheckExceptionError(String HttpStatus, String ErrorMsg) {
		SendMessageToUnity("Login", "error");
		// The HTTP status is not forwarded; only ErrorMsg reaches Unity.
		SendMessageToUnity("Error", ErrorMsg.toString());
		
	}
	
	/**
	 * Set to true in onCreate only when the launching intent's query yields a non-empty code.
	 */
	private boolean kakao_intent_data_processed = false;
	@Override
	public void onNewIntent(Intent intent) //This recall if this activity is launched even already exists. 
	{
		super.onNewIntent(intent);
		// The new intent goes only to the Facebook plugin; setIntent is not called, so getIntent
		// still returns the launching intent.
		FB.SetIntent(intent);
	}
}
