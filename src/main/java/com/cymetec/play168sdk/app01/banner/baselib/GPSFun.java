/*
 * Reads a location from Android's location service and turns it into a country code.
 * locationServiceInitial takes the last known fix and prefers the network provider's over the GPS
 * one. When GPS is on, it also records the manager and provider that requestLocationUpdates and
 * removeUpdates later use. updateWithNewLocation reverse-geocodes a location and falls back to TW.
 * The update methods cast the constructor's context to LocationListener, so that context must
 * implement it.
 */
package com.cymetec.play168sdk.app01.banner.baselib;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

public class GPSFun {
	/**
	 * True only after locationServiceInitial saw GPS enabled; lms is set in that same branch, so
	 * the update methods check this flag first.
	 */
	private boolean getGPSService = false;
	private String bestProvider = LocationManager.GPS_PROVIDER;
	private LocationManager lms; // GPS Service
	private LocationProvider locationProvider; // 網路定位提供者
	private Location myLocation; // 顯示地理資訊(經度、緯度)
	private Context cc;
	
	public GPSFun(Context c) {
		cc = c;
	}
	

	/**
	 * Returns the network fix if there is one, otherwise the GPS fix, otherwise null; with both
	 * providers off it shows a toast, opens the location settings screen and returns null.
	 */
	public Location locationServiceInitial() {
		// 取得系統定位服務
		LocationManager status = (LocationManager) (cc
				.getSystemService(Context.LOCATION_SERVICE));
		Location m = null;
		if (status.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| status.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			if (status.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				// 如果GPS定位開啟
				getGPSService = true;
				lms = (LocationManager) cc
						.getSystemService(Context.LOCATION_SERVICE);
				// 取得最佳定位提供者
				Criteria criteria = new Criteria();
				// An empty Criteria sets no requirements, and true limits the choice to enabled
				// providers.
				bestProvider = lms.getBestProvider(criteria, true);
				// 取得最後已知位置(getLastKnownLocation方法需要傳入一個LocationProvider名稱)
				myLocation = lms.getLastKnownLocation(bestProvider);
			}
			if (status.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				// 使用網路定位座標
				locationProvider = status.getProvider(LocationManager.NETWORK_PROVIDER);
				// 取得網路定位資訊(getLastKnownLocation方法需要傳入一個LocationProvider名稱，這裡是使用網路定位)
				// Without a network fix the GPS fix found above is kept.
				Location networkLocation = status.getLastKnownLocation(locationProvider.getName());
				if (networkLocation != null) {
					myLocation = networkLocation;
				}
			}
			if (myLocation != null) {
				m = myLocation;
			}
		} else {
			Toast.makeText(cc, "請開啟定位服務", Toast.LENGTH_LONG).show();
			// 開啟設定頁面
			cc.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
			
			m = null;
		}	
		return m;
	}

	/**
	 * Uses the first of up to five addresses; a null location, a geocoder exception, no results or
	 * a null country code all return TW.
	 */
	public String updateWithNewLocation(Location location) {
		// 由位置取得國家代碼，預設為TW
		String strReturn = "TW";
		Log.e("updateWithNewLocation", "start");
		if (location != null) {
			location.getLatitude();
			location.getLongitude();
			Geocoder g = new Geocoder(cc);
			List<Address> addresses = null;
			try {
				addresses = g.getFromLocation(location.getLatitude(),
						location.getLongitude(), 5);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (addresses != null) {
				if (addresses.size() > 0 && addresses.get(0).getCountryCode() != null) {
					strReturn = addresses.get(0).getCountryCode();
				} 
			}
		}
		return strReturn;
	}

	public void requestLocationUpdates() {
		if(getGPSService == true) {
			// 在使用GPS資訊時，最好再加上自動更新GPS資訊，這裡透過GPS每一秒更新一次，移動距離大於1公尺
			lms.requestLocationUpdates(bestProvider, 1000, 1, (LocationListener) cc);
		}
	}
	
	public void removeUpdates() {
		if(getGPSService == true) {
			lms.removeUpdates((LocationListener) cc);
			// Cleared so a second call does nothing until locationServiceInitial finds GPS on
			// again.
			getGPSService = false;
		}
	}
}
