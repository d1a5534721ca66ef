package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the ad server (appsdk.bannerhost.example: ADS2SAPI.ashx and the ads' images) and
 * the country-by-IP service (www.banner-sdk.example). Ads come from stubs/data/ads.txt, addresses
 * from stubs/data/country-by-ip.txt, images from stubs/data; shows and clicks are counted per ad.
 */
public class BannerStub extends StubServers.JsonHandler {
	private static final Map<String, String> countries = new HashMap<String, String>();
	private static final Map<Integer, Integer> shows = new HashMap<Integer, Integer>();
	private static final Map<Integer, Integer> clicks = new HashMap<Integer, Integer>();

	public BannerStub() throws IOException {
		synchronized (BannerStub.class) {
			countries.clear();
			shows.clear();
			clicks.clear();
			for (String[] row : StubServers.rows("country-by-ip.txt")) {
				countries.put(row[0], row[1]);
			}
		}
	}

	/** Puts an address in the country table, or takes it out with null. */
	public static synchronized void mapAddress(String address, String countryCode) {
		if (countryCode == null) countries.remove(address);
		else countries.put(address, countryCode);
	}

	public static synchronized int shows(int showListSq) {
		return shows.getOrDefault(showListSq, 0);
	}

	public static synchronized int clicks(int showListSq) {
		return clicks.getOrDefault(showListSq, 0);
	}

	void serve(HttpExchange exchange) throws IOException, org.json.JSONException {
		String host = exchange.getRequestHeaders().getFirst("Host").replaceAll(":.*", "");
		String path = exchange.getRequestURI().getPath();
		Map<String, String> form = StubServers.form(exchange);
		synchronized (BannerStub.class) {
			if (host.equals("www.banner-sdk.example") && path.equals("/SDK/GetCountryCodeByIP.aspx")) {
				String country = countries.get(exchange.getRemoteAddress().getAddress().getHostAddress());
				if (country == null) StubServers.reply(exchange, 404, "{}");
				else StubServers.reply(exchange, 200, new JSONObject().put("CountryCode", country).toString());
			} else if (host.equals("appsdk.bannerhost.example") && path.startsWith("/images/")) {
				Path image = Paths.get("stubs/data", path.substring("/images/".length()).replace("/", ""));
				if (Files.isRegularFile(image)) StubServers.reply(exchange, 200, "image/png", Files.readAllBytes(image));
				else StubServers.reply(exchange, 404, "{}");
			} else if (host.equals("appsdk.bannerhost.example") && path.equals("/ADS2SAPI.ashx")) {
				answer(exchange, host, form);
			} else {
				StubServers.reply(exchange, 404, "{}");
			}
		}
	}

	private void answer(HttpExchange exchange, String host, Map<String, String> form) throws IOException, org.json.JSONException {
		String call = form.getOrDefault("NAMESPACE", "");
		JSONArray items = new JSONArray();
		if (call.equals("Get_AD_SHOW_LIST_FOR_SDK")) {
			for (String[] ad : StubServers.rows("ads.txt")) {
				if (ad[0].equals(form.get("TBL_AREA_ID")) && ad[1].equals(form.get("TBL_GAME_BOARD_ID"))) {
					items.put(new JSONObject().put("TBL_AREA_ID", ad[0]).put("TBL_R_AD_SHOW_LIST_SQ", Integer.parseInt(ad[2]))
							.put("APP01_PRODT_NO", Integer.parseInt(ad[3])).put("AD_TITLE", ad[4])
							.put("IMAGE_URL", "http://" + host + "/images/" + ad[5]).put("AD_LINK", ad[6]));
				}
			}
		} else if (call.equals("Get_AD_SHOW_LOG")) {
			System.out.println("BannerStub show log " + form.get("TBL_R_AD_SHOW_LIST_SQ_STR"));
			for (String sq : form.getOrDefault("TBL_R_AD_SHOW_LIST_SQ_STR", "").split(",")) {
				int key = Integer.parseInt(sq.trim());
				shows.merge(key, 1, Integer::sum);
				items.put(new JSONObject().put("SCUCESS_SQ", key));
			}
		} else if (call.equals("Get_AD_CLICK_LOG")) {
			System.out.println("BannerStub click log " + form.get("TBL_R_AD_SHOW_LIST_SQ"));
			int key = Integer.parseInt(form.get("TBL_R_AD_SHOW_LIST_SQ"));
			clicks.merge(key, 1, Integer::sum);
			items.put(new JSONObject().put("SCUCESS_SQ", key));
		} else {
			StubServers.reply(exchange, 404, "{}");
			return;
		}
		StubServers.reply(exchange, 200, new JSONObject().put("ERROR_CODE", 0).put("MESSAGE", "")
				.put(call + "Items", items).toString());
	}
}
