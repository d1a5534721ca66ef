package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in servers on this machine (the real ones can't be had here): HTTPS on 127.0.0.1:443 for
 * the sign-in portal (PortalStub), HTTP on 127.0.0.1:80 for the ad server and the country-by-IP
 * service (BannerStub). The code's host names reach them through -Djdk.net.hosts.file; the
 * portal's certificate is target/certs/server.p12, made by keytool in the build.
 */
public class StubServers {
	private static HttpServer http;
	private static HttpsServer https;

	public static synchronized void start() throws Exception {
		if (http != null) return;
		InetAddress lo = InetAddress.getByName("127.0.0.1");
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream("target/certs/server.p12")) {
			ks.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
		kmf.init(ks, "changeit".toCharArray());
		SSLContext sc = SSLContext.getInstance("TLS", "SunJSSE");
		sc.init(kmf.getKeyManagers(), null, null);
		// SunJSSE's first use asks the first provider for EC parameters; Conscrypt, which
		// Robolectric installs first, rejects some of them. Initialise it with Conscrypt set aside.
		Provider[] all = Security.getProviders();
		int pos = Arrays.asList(all).indexOf(Security.getProvider("Conscrypt")) + 1;
		if (pos > 0) Security.removeProvider("Conscrypt");
		try {
			sc.createSSLEngine();
		} finally {
			if (pos > 0) Security.insertProviderAt(all[pos - 1], pos);
		}
		https = HttpsServer.create(new InetSocketAddress(lo, 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(sc));
		https.createContext("/", new PortalStub());
		https.start();
		http = HttpServer.create(new InetSocketAddress(lo, 80), 0);
		http.createContext("/", new BannerStub());
		http.start();
	}

	public static synchronized void stop() {
		if (http == null) return;
		http.stop(0);
		https.stop(0);
		http = null;
		https = null;
	}

	/** A handler whose answers are built with org.json. */
	abstract static class JsonHandler implements HttpHandler {
		public void handle(HttpExchange exchange) throws IOException {
			try {
				serve(exchange);
			} catch (org.json.JSONException e) {
				throw new IOException(e);
			}
		}

		abstract void serve(HttpExchange exchange) throws IOException, org.json.JSONException;
	}

	/** The request's form fields (a POST body or the query), decoded. */
	static Map<String, String> form(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		if (exchange.getRequestURI().getRawQuery() != null) body = exchange.getRequestURI().getRawQuery();
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	static void reply(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	static void reply(HttpExchange exchange, int status, String json) throws IOException {
		reply(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
	}

	/** A data file of stubs/data, one row a line, '|' between the fields; '#' starts a comment. */
	static String[][] rows(String name) throws IOException {
		try (InputStream in = new FileInputStream("stubs/data/" + name)) {
			return Arrays.stream(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"))
					.map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#"))
					.map(l -> l.split("\\|")).toArray(String[][]::new);
		}
	}
}
