package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the sign-in portal (www.sdk-portal.example), holding its members in
 * stubs/data/portal-members.txt: login, the member check of a token, and the account
 * verification, whose codes it prints in place of sending an SMS or e-mail.
 */
public class PortalStub extends StubServers.JsonHandler {
	private final Map<String, String[]> members = new HashMap<String, String[]>();
	private final Map<String, String> tokens = new HashMap<String, String>();
	private final Set<String> verified = new HashSet<String>();
	private static final Map<String, String> sentCodes = new HashMap<String, String>();
	private final SecureRandom random = new SecureRandom();

	public PortalStub() throws IOException {
		for (String[] row : StubServers.rows("portal-members.txt")) {
			members.put(row[0], row);
			if (row[3].equals("yes")) verified.add(row[0]);
		}
	}

	/** The last verification code sent to this phone number or e-mail address (its "inbox"). */
	public static synchronized String sentCode(String contact) {
		return sentCodes.get(contact);
	}

	void serve(HttpExchange exchange) throws IOException, org.json.JSONException {
		Map<String, String> form = StubServers.form(exchange);
		String path = exchange.getRequestURI().getPath();
		JSONObject answer = new JSONObject();
		synchronized (PortalStub.class) {
			if (path.equals("/SDK/MemberLogin.aspx")) {
				String[] member = members.get(form.get("Account"));
				if (member == null) {
					answer.put("status", "E006");
				} else if (!member[1].equals(form.get("Password"))) {
					answer.put("status", "E007");
				} else {
					String token = UUID.randomUUID().toString();
					tokens.put(token, member[2]);
					answer.put("status", "E000").put("token", token);
				}
			} else if (path.equals("/SDK/CheckMemberSN.aspx")) {
				String memberNumber = tokens.get(form.get("Token"));
				answer.put("status", memberNumber == null ? "E002" : "E000").put("MemSN", memberNumber == null ? "0" : memberNumber);
			} else if (path.equals("/SDK/CellPhoneValidate.aspx") || path.equals("/SDK/EMailValidate.aspx")) {
				String contact = form.getOrDefault("Account", "");
				boolean phone = path.contains("CellPhone");
				if (!contact.matches(phone ? "[0-9]{6,15}" : "[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
					answer.put("status", "E001");
				} else if (verified.contains(contact)) {
					answer.put("status", "E003");
				} else {
					String code = String.format("%04d", random.nextInt(10000));
					sentCodes.put(contact, code);
					System.out.println("PortalStub " + (phone ? "SMS to +" + form.get("PhoneArea") + " " : "e-mail to ")
							+ contact + ": verification code " + code);
					answer.put("status", "E000");
				}
			} else if (path.equals("/SDK/Certification.aspx")) {
				String contact = form.get("Account");
				if (contact != null && form.getOrDefault("Code", "").equals(sentCodes.get(contact))) {
					verified.add(contact);
					sentCodes.remove(contact);
					answer.put("status", "E000");
				} else {
					answer.put("status", "E008");
				}
			} else {
				StubServers.reply(exchange, 404, "{}");
				return;
			}
		}
		StubServers.reply(exchange, 200, answer.toString());
	}
}
