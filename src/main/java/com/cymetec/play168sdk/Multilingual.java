/*
 * Picks one language's user-facing strings when the object is built and serves them through plain
 * getters for the login, sign-up, account-verification and error screens. Java runs the instance
 * field initializers before the constructor body, so every source string for both languages
 * already exists when the constructor's switch copies one set into the chosen fields. Value 1
 * picks the Traditional Chinese set and value 2 the English one. Nothing writes the chosen fields
 * after construction, so switching language means building a new instance. Several strings are
 * HTML fragments coloured from ColorString constants, and a few contain a literal XXXX that this
 * class never replaces.
 */
package com.cymetec.play168sdk;

import com.cymetec.play168sdk.baseLib.ColorString;

/**
 * Holds the user-visible text for one language, chosen once by the number passed to the
 * constructor. The *_EN and *_TW fields are the per-language sources. The Cymetec_, Unalus_ and
 * COM_CYMETEC_ fields hold the chosen copies that the getters return. A new string needs a source
 * field per language, a chosen field, an assignment in each constructor case and a getter.
 */
public class Multilingual {
	//<font color="#E1E1E1">文字</font>
	private String STR_MEMBER_LOGIN_EN = "Member Login";
	private String STR_FOOTER_TITLE_EN = "©2014 Sample Studio. All rights reserved.";
	private String STR_ACCOUNT_HINT_EN = "Enter your e-mail address";
	private String STR_PASSWORD_HINT_EN = "Password";
	private String STR_REGIS_PASSWROD_HINT_EN = "Create a password";
	private String STR_CHECKBOX_TITLE_EN = "Remember me";
	private String STR_LOGIN_EN = "Log In";
	private String STR_SIGN_UP_MEMBER_EN = "Sign Up";
	private String STR_PLAY_EN = "Play";
	private String STR_PLAY_NOW_EN = "Play Now";
	private String STR_CONFIRM_PASSWORD_EN = "Re-enter your password";
	private String STR_CONFIRM_REGISTER_EN = "Confirm";
	private String STR_BACK_EN = "Back";
	/**
	 * The ellipsis in this and the next string is a single … character, while the Traditional
	 * Chinese counterparts use three ASCII periods, so the two languages differ in length and
	 * glyphs here.
	 */
	private String STR_LOGGING_IN_EN = "Logging in…";
	private String STR_PROCESSING_EN = "Processing…";
	/**
	 * Holds no manual line break, unlike its Traditional Chinese counterpart, which embeds a \n.
	 * Whatever view shows this text decides the wrapping for English.
	 */
	private String STR_ALERT_DIALOG_HINT_EN = "If you play as a guest, you might lose your character. We recommend that you sign up first.";
	private String STR_SIGN_UP_EN = "Sign Up";	
	private String STR_PASSWORD_NOT_SAME_EN = "Passwords don't match. Please try again.";	
	private String STR_ACCOUNT_OR_PASSWORD_BLANK_EN = "Email and password are required.";	
	private String STR_ACCOUNT_BLANK_EN = "Please enter your E-mail address.";	
	private String STR_PASSWORD_BLANK_EN = "Please enter your password.";	
	private String STR_CONFIRM_PASSWORD_BLANK_EN = "Please confirm your password.";	
	/**
	 * Ends in a colon with no trailing space. Any message a caller appends gets no separator from
	 * this class.
	 */
	private String STR_ERROR_MESSAGE_EN = "Error Message:";
	/**
	 * The TAB1 and TAB2 hints are the phone-number and e-mail prompts. The constructor routes them
	 * to separate chosen fields in both languages.
	 */
	private String STR_TAB1_ACCOUNT_HINT_EN = "Enter mobile phone numbers";
	private String STR_TAB2_ACCOUNT_HINT_EN = "Enter E-mail";
	/**
	 * English has only this one registration hint. The constructor puts it in the e-mail slot
	 * alone, so English has no phone registration hint.
	 */
	private String STR_REGIS_HINT_EN = "This email will be your account id.";
	
	
	
	private String STR_PHONE_TEXT_EN = "Phone Number";
	private String STR_EMAIL_TEXT_EN = "E-mail";
	private String STR_GETMEMBERING_EN = "Getting Data ....";
	private String STR_LOGIN_PopHINT_EN = "When you registered successfully will gift Points!!";
	private String STR_NETWORK_ERROR_MESSAGE_EN = "NetWork Error :";
	
	/**
	 * The concatenated font tag makes this HTML markup rather than plain text. The colour value
	 * comes from ColorString, a class that lives in baseLib.
	 */
	private String VerificationAct_STR_HINT_EN = "<font color=\""+ ColorString.Cymetec_Hint_Color +"\">To keep your account safe, please verify your Gamebox Account by email.</font>";
	private String Cymetec_STR_MEMBER_VERIFY_EN = "Account Verification";
	private String VerificationAct_STR_MEMBER_EN = "Member :";
	/**
	 * XXXX sits inside a red font span and stays literal. This class returns the string unchanged,
	 * so the number has to be put in after the getter is called. The points string below uses the
	 * same pattern.
	 */
	private String VerificationAct_STR_BONUS_EN = "Bonus :<font color=\""+ ColorString.Cymetec_Hint_RedColor +"\">XXXX</font> Points";
	private String VerificationAct_STR_POINTS_EN = "Points :<font color=\""+ ColorString.Cymetec_Hint_RedColor +"\">XXXX</font> Points";
	
	
	private String Certification_STR_PHONE_HINT_EN = "";
	private String Certification_STR_EMAIL_HINT_EN = "We'll send a verification code to the email address you used to create the account. Please enter the verification code in that email to verify your account.";
	private String Certification_STR_Certification_Completed_EN = "Account verification completed.";
	private String STR_Certification_VerificationFailed_EN = "Wrong verification code, please try again.";
	private String Certification_STR_Certified_Email_SendCompleted_EN = "Verification email sent.";
	
	private String Cymetec_STR_ALERT_CHECKCODE_EN = "Enter verification code";
	private String Cymetec_STR_ALERT_RESEND_EN = "If you don't receive your verification email in 5 minutes, please click Resend.";
	/**
	 * Sets the body's text colour and link colour from ColorString and contains one anchor whose
	 * target is fixed in the string, not passed in. The _TABLE variant below is identical except
	 * for an extra size-5 font wrapper.
	 */
	private String STR_ALERT_CUSTOM_SERVICE_EN = "<body text=\""+ColorString.Cymetec_Hint_Color+"\" link=\""+ ColorString.Cymetec_Link_Color +"\">If you haven't received your verification email, please <a href=\"http://www.RunGame.tw\">click here</a> to enter the game and contact Support via the game.</body>";
	private String STR_ALERT_CUSTOM_SERVICE_EN_TABLE = "<body text=\""+ColorString.Cymetec_Hint_Color+"\" link=\""+ ColorString.Cymetec_Link_Color +"\"><font size=\"5\">If you haven't received your verification email, please <a href=\"http://www.RunGame.tw\">click here</a> to enter the game and contact Support via the game.</font></body>";
	
	private String STR_ALERT_CHECK_PHONE_EN = "Please fill in valid phone number in order to obtain authentication code (authentication code is a 4 digit number";
	private String STR_ALERT_CHECK_EMAIL_EN = "To receive verification email, please be sure to enter your email address correctly. If you already entered the correct email address but you haven't received the verification email, please check your spam or bulk folder in your mailbox.";
	
	/**
	 * Texts for the login/register error codes E001 to E010. Each code maps one-to-one to a getter
	 * with the same number; for example, getERROR_MESSAGE_E006 returns the account-does-not-exist
	 * text in the chosen language.
	 */
	private String ERROR_MESSAGE_E001_EN = "GameID error";
	private String ERROR_MESSAGE_E002_EN = "MD5 authentication failed.";
	private String ERROR_MESSAGE_E003_EN = "Only E-mail address can be used as your account.";
	private String ERROR_MESSAGE_E004_EN = "Enter Parameters action is not LOGIN or REGISTER.";
	private String ERROR_MESSAGE_E005_EN = "Enter parameter is incorrect.";
	private String ERROR_MESSAGE_E006_EN = "This account doesn't exist. Please try again.";
	private String ERROR_MESSAGE_E007_EN = "Wrong password. Please try again.";
	private String ERROR_MESSAGE_E008_EN = "This account has been registered. Please try another one.";
	private String ERROR_MESSAGE_E009_EN = "Failed to create new account. Please try again later.";
	private String ERROR_MESSAGE_E010_EN = "An unknown error occurred.";
	
	/**
	 * English covers only the e-mail form of E001 and codes E002 to E007 for the certification
	 * request. There are no English sources for a phone E001 or for E008 to E010.
	 */
	private String ObtainCertification_ERROR_MESSAGE_E001_EMAIL_EN = "Only E-mail address can be used as your account.";
	private String ObtainCertification_ERROR_MESSAGE_E002_EN = "MD5 authentication failed.";
	private String ObtainCertification_ERROR_MESSAGE_E003_EN = "This email address is already verified.";
	private String ObtainCertification_ERROR_MESSAGE_E004_EN = "Wrong game code";
	private String ObtainCertification_ERROR_MESSAGE_E005_EN = "Data Error";
	private String ObtainCertification_ERROR_MESSAGE_E006_EN = "Parameter error";
	private String ObtainCertification_ERROR_MESSAGE_E007_EN = "An unknown error occurred.";
	/**
	 * This code is separate from the certification-request E009. It has its own chosen field and
	 * getter, so the two E009 texts are never confused.
	 */
	private String CertificationCenter_ERROR_MESSAGE_E009_EN = "This is not a registerd member.";
	
	
	private String STR_BTN_NEXT_EN = "Next";
	private String STR_BTN_PASS_EN = "Skip";
	
	private String STR_BTN_PERSONAL_DATA_EN = "Personal Data";
	private String STR_BTN_POINTS_RULE_EN = "Point's Rules";
	private String STR_BTN_POINTS_STORE_EN = "Point's Store";
	private String STR_BTN_CUSTOMER_SERVICE_EN = "Service";
	
	/**
	 * Send and Resend labels. Each has a chosen field and a getter, like every other label.
	 */
	private String STR_BTN_SEND_EN = "Send";
	private String STR_BTN_RESEND_EN = "Resend";
	
	
	
	
	
	//本地化相關字串
	private String STR_MEMBER_LOGIN_TW = "會員登入";
	private String STR_FOOTER_TITLE_TW = "©2014 Sample Studio. All rights reseved.";
	/**
	 * Asks for a phone number or an e-mail address, while the English source asks for an e-mail
	 * address only. The constructor puts each one in the same chosen field.
	 */
	private String STR_ACCOUNT_HINT_TW = "輸入手機號碼或E-mail";
	private String STR_PASSWORD_HINT_TW = "輸入密碼";
	private String STR_REGIS_PASSWROD_HINT_TW = "輸入密碼";	
	private String STR_CHECKBOX_TITLE_TW = "自動登入";
	private String STR_LOGIN_TW = "登入遊戲";
	private String STR_SIGN_UP_MEMBER_TW = "註冊會員";
	private String STR_PLAY_TW = "直接玩";
	private String STR_PLAY_NOW_TW = "繼續直接玩";	
	private String STR_CONFIRM_PASSWORD_TW = "確認密碼";
	private String STR_CONFIRM_REGISTER_TW = "確定註冊";
	private String STR_BACK_TW = "返回";
	private String STR_LOGGING_IN_TW = "登入中...";
	/**
	 * Only Traditional Chinese has a separate signing-in-progress text. The English case fills the
	 * signing slot from the processing text instead.
	 */
	private String STR_SIGNING_TW = "註冊中...";
	/**
	 * The embedded \n forces a line break at a fixed point in this sentence, which the English
	 * version does not do.
	 */
	private String STR_ALERT_DIALOG_HINT_TW = "若未註冊帳號，角色將有遺\n失風險，建議您進行註冊。";
	private String STR_SIGN_UP_TW = "註冊";	
	private String STR_PASSWORD_NOT_SAME_TW = "您輸入的密碼不相同，請重新輸入!";	
	/**
	 * Named AND here but OR in the English source. The constructor puts both into the
	 * ACCOUNT_AND_PASSWORD field, so the names do not need to match.
	 */
	private String STR_ACCOUNT_AND_PASSWORD_BLANK_TW = "帳號與密碼不可為空白!";	
	private String STR_ACCOUNT_BLANK_TW = "請輸入帳號!";
	private String STR_PASSWORD_BLANK_TW = "請輸入密碼！";	
	private String STR_CONFIRM_PASSWORD_BLANK_TW = "請輸入確認密碼！";
	private String STR_ERROR_MESSAGE_TW = "錯誤訊息:";
	
	private String STR_TAB1_ACCOUNT_HINT_TW = "輸入手機號碼";
	private String STR_TAB2_ACCOUNT_HINT_TW = "輸入E-mail";
	/**
	 * Traditional Chinese has separate phone and e-mail registration hints, feeding the
	 * REGIS_HINT_PHONE and REGIS_HINT_EMAIL slots respectively.
	 */
	private String STR_REGIS_HINT_PHONE_TW = "此手機號碼為日後登入帳號";
	private String STR_REGIS_HINT_EMAIL_TW = "此E-mail為日後登入帳號";
	
	private String STR_PHONE_TEXT_TW = "手機號碼" ;
	private String STR_EMAIL_TEXT_TW = "E-mail帳號";	
	private String STR_GETMEMBERING_TW = "取得會員資料中...";
	private String STR_PROCESSING_TW = "處理中...";
	private String STR_LOGIN_PopHINT_TW = "成功註冊送點數喔!!";	
	private String STR_NETWORK_ERROR_MESSAGE_TW = "網路異常:";
	
	
	/**
	 * Built from three font spans. The middle span, in the red hint colour, carries the fixed
	 * 50-point figure as plain text; no value is inserted at run time.
	 */
	private String VerificationAct_STR_HINT_TW = "<font color=\""+ ColorString.Cymetec_Hint_Color +"\">透過手機或E-mail帳號進行認證，除了能保障帳號安全，還能獲得</font><font color=\""+ ColorString.Cymetec_Hint_RedColor +"\">點數50 點</font><font color=\""+ColorString.Cymetec_Hint_Color+"\">，以及遊戲虛寶等獎勵喔！</font>";
	private String Cymetec_STR_MEMBER_VERIFY_TW = "帳號認證";
	private String VerificationAct_STR_MEMBER_TW = "會員:";
	/**
	 * Unlike the English source, the label and unit here are also wrapped in hint-coloured spans,
	 * so every visible piece is inside a font tag. XXXX still stays literal.
	 */
	private String VerificationAct_STR_BONUS_TW = "<font color=\""+ ColorString.Cymetec_Hint_Color +"\">紅利 :</font><font color=\""+ ColorString.Cymetec_Hint_RedColor +"\">XXXX</font><font color=\""+ ColorString.Cymetec_Hint_Color +"\">點</font>";
	private String VerificationAct_STR_POINTS_TW = "<font color=\""+ ColorString.Cymetec_Hint_Color +"\">點數 :</font><font color=\""+ ColorString.Cymetec_Hint_RedColor +"\">XXXX</font><font color=\""+ ColorString.Cymetec_Hint_Color +"\">點</font>";
	
	/**
	 * Contains a literal XXXX in a red span where a phone number is shown, and the text promises a
	 * 4-digit code. This class checks neither the number nor the code length.
	 */
	private String Certification_STR_PHONE_HINT_TW = "認證碼已透過簡訊傳送至<font color=\"" + ColorString.Cymetec_Hint_RedColor + "\"> XXXX </font>，請於下方輸入您收到的4位認證碼以完成認證程序。";
	private String Certification_STR_EMAIL_HINT_TW = "請至您的電子信箱收取認證信，並於下方輸入信件內附之「認證碼」，即可完成認證程序。";
	private String Certification_STR_Certification_Completed_TW = "您已完成帳號認證";
	private String STR_Certification_VerificationFailed_TW = "輸入驗證碼錯誤，請重新輸入！";
	private String Certification_STR_Certified_Email_SendCompleted_TW = "認證碼已發送";
	
	
	private String Cymetec_STR_ALERT_CHECKCODE_TW = "輸入認證碼";
	private String Cymetec_STR_ALERT_RESEND_TW = "如五分鐘內未收到簡訊，請點擊重新發送";
	/**
	 * Holds two anchors where the English text has one. The _TABLE variant below wraps the same
	 * content in a size-5 font tag.
	 */
	private String STR_ALERT_CUSTOM_SERVICE_TW = "<body text=\""+ColorString.Cymetec_Hint_Color+"\" link=\""+ ColorString.Cymetec_Link_Color +"\">如有任何問題，請與<a href="+"\"http://www.ServiceCenter.tw\">客服中心</a>聯絡或直接<a href="+"\"http://www.RunGame.tw\">進入遊戲</a>。</body>";
	private String STR_ALERT_CUSTOM_SERVICE_TW_TABLE = "<body text=\""+ColorString.Cymetec_Hint_Color+"\" link=\""+ ColorString.Cymetec_Link_Color +"\"><font size=\"5\">如有任何問題，請與<a href="+"\"http://www.ServiceCenter.tw\">客服中心</a>聯絡或直接<a href="+"\"http://www.RunGame.tw\">進入遊戲</a>。</font></body>";
	
	private String STR_ALERT_CHECK_PHONE_TW = "請填寫有效手機號碼，以取得認證碼(認證碼為４碼數字)";
	private String STR_ALERT_CHECK_EMAIL_TW = "為了確保您能順利收到會員確認信，請填寫正確的E-mail帳號。如您仍未能收到信，請先確認是否有被誤當垃圾信以致被配送到垃圾信件夾。";
	
	/**
	 * Traditional Chinese texts for codes E001 to E010, matching the English list by code number.
	 */
	private String ERROR_MESSAGE_E001_TW= "遊戲代碼錯誤";
	private String ERROR_MESSAGE_E002_TW= "MD5驗證錯誤";
	private String ERROR_MESSAGE_E003_TW= "帳號格式不為email 或 手機號碼";
	private String ERROR_MESSAGE_E004_TW= "輸入參數action不為 LOGIN 或 REGISTER";
	private String ERROR_MESSAGE_E005_TW= "輸入參數不正確";
	private String ERROR_MESSAGE_E006_TW= "輸入的帳號不存在";
	private String ERROR_MESSAGE_E007_TW= "輸入的密碼不正確";
	private String ERROR_MESSAGE_E008_TW= "您輸入的帳號已被註冊，請重新輸入其他帳號！";
	private String ERROR_MESSAGE_E009_TW= "帳號建立失敗";
	private String ERROR_MESSAGE_E010_TW= "發生例外錯誤";
	
	private String ObtainCertification_ERROR_MESSAGE_E001_EMAIL_TW= "輸入EMail格式錯誤";
	/**
	 * The phone-format variant of certification-request E001 exists only in this language. The
	 * constructor fills its chosen field in case 1 only.
	 */
	private String ObtainCertification_ERROR_MESSAGE_E001_PHONE_TW= "輸入手機國碼或手機號碼格式錯誤";
	private String ObtainCertification_ERROR_MESSAGE_E002_TW= "MD5驗證錯誤";
	private String ObtainCertification_ERROR_MESSAGE_E003_TW= "帳號已驗證過";
	private String ObtainCertification_ERROR_MESSAGE_E004_TW= "對應遊戲代碼錯誤";
	private String ObtainCertification_ERROR_MESSAGE_E005_TW= "資料錯誤";
	private String ObtainCertification_ERROR_MESSAGE_E006_TW= "輸入參數錯誤";
	private String ObtainCertification_ERROR_MESSAGE_E007_TW= "發生例外錯誤";	
	/**
	 * E008 to E010 describe request limits, including a per-day count named in the E010 text. This
	 * class only holds the texts; it does no counting.
	 */
	private String ObtainCertification_ERROR_MESSAGE_E008_TW= "你在過短的時間內要求發送認證碼的次數過多。請稍後再試，謝謝。";
	private String ObtainCertification_ERROR_MESSAGE_E009_TW= "您在過短的時間內要求發送認證碼的次數過多，請稍候再試。或請聯絡客服。";
	private String ObtainCertification_ERROR_MESSAGE_E010_TW= "已達發送簡訊認證次數上限(一天上限三次)";
	private String CertificationCenter_ERROR_MESSAGE_E009_TW= "此會員不存在！";
	
	
	private String STR_BTN_NEXT_TW = "下一步";
	private String STR_BTN_PASS_TW = "略過";
	
	private String STR_BTN_PERSONAL_DATA_TW = "個人資料";
	private String STR_BTN_POINTS_RULE_TW = "點數規則";
	private String STR_BTN_POINTS_STORE_TW = "點數商城";
	private String STR_BTN_CUSTOMER_SERVICE_TW = "客服中心";
	
	private String STR_BTN_SEND_TW = "送出";
	private String STR_BTN_RESEND_TW = "重新發送";
	
	//儲存本地化資料設定
	private int LocalizationType ;
	
	/**
	 * These hold the active language's strings. Only the constructor assigns them and the class
	 * has no setters, so they never change after construction. The prefixes mix Cymetec_, Unalus_
	 * and COM_CYMETEC_, so match the full name when wiring a getter.
	 */
	private String Cymetec_STR_MEMBER_LOGIN ;
	private String Cymetec_STR_FOOTER_TITLE;
	private String Cymetec_STR_ACCOUNT_HINT;
	private String Cymetec_STR_PASSWORD_HINT;
	private String Cymetec_STR_REGIS_PASSWROD_HINT;
	
	private String Cymetec_STR_CHECKBOX_TITLE;
	private String Cymetec_STR_LOGIN;
	private String Cymetec_STR_SIGN_UP_MEMBER;
	private String Cymetec_STR_PLAY;
	private String Cymetec_STR_PLAY_NOW ;
	private String Cymetec_STR_CONFIRM_PASSWORD;
	private String Cymetec_STR_CONFIRM_REGISTER;
	private String Cymetec_STR_BACK;
	
	private String Cymetec_STR_LOGGING_IN;
	/**
	 * Filled from STR_SIGNING_TW for Traditional Chinese and from the processing text for English.
	 */
	private String Cymetec_STR_SIGNING;
	private String Cymetec_STR_PROCESSING;
	
	private String Cymetec_STR_ALERT_DIALOG_HINT;
	private String Cymetec_STR_SIGN_UP ;
	private String Cymetec_STR_PASSWORD_NOT_SAME;
	
	private String Cymetec_STR_ACCOUNT_AND_PASSWORD_BLANK;
	private String Cymetec_STR_ACCOUNT_BLANK;
	private String Cymetec_STR_PASSWORD_BLANK;
	private String Cymetec_STR_CONFIRM_PASSWORD_BLANK;
	private String Cymetec_STR_ERROR_MESSAGE;
	
	private String Unalus_STR_TAB1_ACCOUNT_HINT;
	private String Unalus_STR_TAB2_ACCOUNT_HINT;
	
	/**
	 * Only case 1 of the constructor assigns this field.
	 */
	private String Unalus_STR_REGIS_HINT_PHONE;
	private String Unalus_STR_REGIS_HINT_EMAIL;
	
	private String Cymetec_STR_PHONE_TEXT;
	private String Cymetec_STR_EMAIL_TEXT;
	private String Cymetec_STR_GETMEMBERING;
	
	private String Cymetec_STR_LOGIN_PopHINT;
	private String Cymetec_STR_NETWORK_ERROR_MESSAGE;
	
	/**
	 * HTML in both languages, so whatever shows getVerificationAct_STR_HINT receives markup.
	 */
	private String Unalus_VerificationAct_STR_HINT;	
	
	private String Unalus_Certification_STR_PHONE_HINT;
	private String Unalus_Certification_STR_EMAIL_HINT;
	private String Unalus_Certification_STR_Certification_Completed;
	private String Unalus_Certification_STR_Certification_VerificationFailed;
	private String Unalus_Certification_STR_Certified_Email_SendCompleted;
	
	

	private String Unalus_CertificationCenter_ERROR_MESSAGE_E009;
	private String Cymetec_STR_MEMBER_VERIFY;
	private String Cymetec_VerificationAct_STR_MEMBER;
	private String Cymetec_VerificationAct_STR_BONUS;
	private String Cymetec_VerificationAct_STR_POINTS;
	
	private String Cymetec_STR_ALERT_CHECKCODE;
	private String Cymetec_STR_ALERT_RESEND;
	/**
	 * Both this field and the _TABLE field below hold HTML body fragments. The _TABLE one differs
	 * only by its size-5 font wrapper.
	 */
	private String Cymetec_STR_ALERT_CUSTOM_SERVICE;
	private String Cymetec_STR_ALERT_CUSTOM_SERVICE_TABLE;
	private String Cymetec_STR_ALERT_CHECK_PHONE;
	private String Cymetec_STR_ALERT_CHECK_EMAIL;

	/**
	 * Filled from the login/register error sources of the chosen language, one per code number.
	 */
	private String COM_CYMETEC_ERROR_MESSAGE_E001;
	private String COM_CYMETEC_ERROR_MESSAGE_E002;
	private String COM_CYMETEC_ERROR_MESSAGE_E003;
	private String COM_CYMETEC_ERROR_MESSAGE_E004;
	private String COM_CYMETEC_ERROR_MESSAGE_E005;
	private String COM_CYMETEC_ERROR_MESSAGE_E006;
	private String COM_CYMETEC_ERROR_MESSAGE_E007;
	private String COM_CYMETEC_ERROR_MESSAGE_E008;
	private String COM_CYMETEC_ERROR_MESSAGE_E009;
	private String COM_CYMETEC_ERROR_MESSAGE_E010;
	
	private String Cymetec_STR_BTN_NEXT;
	private String Cymetec_STR_BTN_PASS;
	
	private String Cymetec_STR_BTN_PERSONAL_DATA;
	private String Cymetec_STR_BTN_POINTS_RULE;
	private String Cymetec_STR_BTN_POINTS_STORE;
	private String Cymetec_STR_BTN_CUSTOMER_SERVICE;
	private String Cymetec_STR_BTN_SEND;
	private String Cymetec_STR_BTN_RESEND;
	
	/**
	 * Of the eleven certification-request fields, the English case assigns only the e-mail E001
	 * and E002 to E007. The phone E001 and E008 to E010 fields are assigned in case 1 only.
	 */
	private String COM_CYMETEC_ERROR_MESSAGE_E001_PHONE_ObtainCertification;
	private String COM_CYMETEC_ERROR_MESSAGE_E001_EMAIL_ObtainCertification;
	private String COM_CYMETEC_ERROR_MESSAGE_E002_ObtainCertification;
	private String COM_CYMETEC_ERROR_MESSAGE_E003_ObtainCertification;
	private String COM_CYMETEC_ERROR_MESSAGE_E004_ObtainCertification;
	private String COM_CYMETEC_ERROR_MESSAGE_E005_ObtainCertification;
	private String COM_CYMETEC_ERROR_MESSAGE_E006_ObtainCertification;
	private String COM_CYMETEC_ERROR_MESSAGE_E007_ObtainCertification;
	private String COM_CYMETEC_ERROR_MESSAGE_E008_ObtainCertification;
	private String COM_CYMETEC_ERROR_MESSAGE_E009_ObtainCertification;
	private String COM_CYMETEC_ERROR_MESSAGE_E010_ObtainCertification;
	
	/**
	 * Copies one language's source strings into the chosen fields by switching on the given
	 * number. Because the source fields are instance fields with initializers, they are already
	 * set when this body runs. A value other than 1 or 2 matches no case, so every chosen field
	 * keeps Java's default null and every string getter returns null.
	 */
	public Multilingual(int LocalizationType){
		// Stored before the switch and never checked, so getLocalizationType returns the number
		// exactly as passed, even one like 0 or 3 that selected no strings.
		this.LocalizationType = LocalizationType;
		// There is no default branch. An unrecognised value falls out of the switch without an
		// exception and without filling any text.
		switch(LocalizationType){
			// Traditional Chinese case: it assigns every chosen field declared above, including
			// the phone-only ones.
			case 1: // 台灣	
				this.Cymetec_STR_MEMBER_LOGIN = this.STR_MEMBER_LOGIN_TW;
				this.Cymetec_STR_FOOTER_TITLE = this.STR_FOOTER_TITLE_TW;
				this.Cymetec_STR_ACCOUNT_HINT = this.STR_ACCOUNT_HINT_TW;
				this.Cymetec_STR_PASSWORD_HINT = this.STR_PASSWORD_HINT_TW;
				this.Cymetec_STR_REGIS_PASSWROD_HINT = this.STR_REGIS_PASSWROD_HINT_TW;
				this.Cymetec_STR_CHECKBOX_TITLE = this.STR_CHECKBOX_TITLE_TW;
				this.Cymetec_STR_LOGIN = this.STR_LOGIN_TW;
				this.Cymetec_STR_SIGN_UP_MEMBER = this.STR_SIGN_UP_MEMBER_TW;
				this.Cymetec_STR_PLAY = this.STR_PLAY_TW;
				this.Cymetec_STR_PLAY_NOW = this.STR_PLAY_NOW_TW;
				this.Cymetec_STR_CONFIRM_PASSWORD = this.STR_CONFIRM_PASSWORD_TW;
				this.Cymetec_STR_CONFIRM_REGISTER = this.STR_CONFIRM_REGISTER_TW;
				this.Cymetec_STR_BACK = this.STR_BACK_TW;
				this.Cymetec_STR_LOGGING_IN = this.STR_LOGGING_IN_TW;
				// Traditional Chinese keeps a separate signing text. In English the same slot gets
				// the processing text.
				this.Cymetec_STR_SIGNING = this.STR_SIGNING_TW;
				this.Cymetec_STR_PROCESSING = this.STR_PROCESSING_TW;
				this.Cymetec_STR_ALERT_DIALOG_HINT = this.STR_ALERT_DIALOG_HINT_TW;
				this.Cymetec_STR_SIGN_UP = this.STR_SIGN_UP_TW;
				this.Cymetec_STR_PASSWORD_NOT_SAME = this.STR_PASSWORD_NOT_SAME_TW;
				this.Cymetec_STR_ACCOUNT_AND_PASSWORD_BLANK = this.STR_ACCOUNT_AND_PASSWORD_BLANK_TW;
				this.Cymetec_STR_ACCOUNT_BLANK = this.STR_ACCOUNT_BLANK_TW;
				this.Cymetec_STR_PASSWORD_BLANK = this.STR_PASSWORD_BLANK_TW;
				this.Cymetec_STR_CONFIRM_PASSWORD_BLANK = this.STR_CONFIRM_PASSWORD_BLANK_TW;
				this.Cymetec_STR_ERROR_MESSAGE = this.STR_ERROR_MESSAGE_TW;
				
				this.Unalus_STR_TAB1_ACCOUNT_HINT = this.STR_TAB1_ACCOUNT_HINT_TW;
				this.Unalus_STR_TAB2_ACCOUNT_HINT = this.STR_TAB2_ACCOUNT_HINT_TW;
				
				// Both registration hints are filled here, while the English case fills only the
				// e-mail hint.
				this.Unalus_STR_REGIS_HINT_PHONE = this.STR_REGIS_HINT_PHONE_TW;
				this.Unalus_STR_REGIS_HINT_EMAIL = this.STR_REGIS_HINT_EMAIL_TW;
				this.Cymetec_STR_PHONE_TEXT = this.STR_PHONE_TEXT_TW;
				this.Cymetec_STR_EMAIL_TEXT = this.STR_EMAIL_TEXT_TW;
				this.Cymetec_STR_GETMEMBERING = this.STR_GETMEMBERING_TW;				
				this.Cymetec_STR_LOGIN_PopHINT = this.STR_LOGIN_PopHINT_TW;
				this.Cymetec_STR_NETWORK_ERROR_MESSAGE = this.STR_NETWORK_ERROR_MESSAGE_TW;
				
				this.Unalus_VerificationAct_STR_HINT = this.VerificationAct_STR_HINT_TW;
				
				this.Unalus_Certification_STR_PHONE_HINT = this.Certification_STR_PHONE_HINT_TW;
				this.Unalus_Certification_STR_EMAIL_HINT = this.Certification_STR_EMAIL_HINT_TW;
				this.Unalus_Certification_STR_Certification_Completed = this.Certification_STR_Certification_Completed_TW;
				this.Unalus_Certification_STR_Certification_VerificationFailed = this.STR_Certification_VerificationFailed_TW;
				this.Unalus_Certification_STR_Certified_Email_SendCompleted = this.Certification_STR_Certified_Email_SendCompleted_TW;
				
				this.Unalus_CertificationCenter_ERROR_MESSAGE_E009 = this.CertificationCenter_ERROR_MESSAGE_E009_TW;
				this.Cymetec_STR_MEMBER_VERIFY = this.Cymetec_STR_MEMBER_VERIFY_TW;
				this.Cymetec_VerificationAct_STR_MEMBER = this.VerificationAct_STR_MEMBER_TW;
				this.Cymetec_VerificationAct_STR_BONUS = this.VerificationAct_STR_BONUS_TW;
				this.Cymetec_VerificationAct_STR_POINTS = this.VerificationAct_STR_POINTS_TW;
				
				this.Cymetec_STR_ALERT_CHECKCODE = this.Cymetec_STR_ALERT_CHECKCODE_TW;
				this.Cymetec_STR_ALERT_RESEND = this.Cymetec_STR_ALERT_RESEND_TW;				
				this.Cymetec_STR_ALERT_CUSTOM_SERVICE = this.STR_ALERT_CUSTOM_SERVICE_TW;
				this.Cymetec_STR_ALERT_CUSTOM_SERVICE_TABLE = this.STR_ALERT_CUSTOM_SERVICE_TW_TABLE;
				this.Cymetec_STR_ALERT_CHECK_PHONE = this.STR_ALERT_CHECK_PHONE_TW;
				this.Cymetec_STR_ALERT_CHECK_EMAIL = this.STR_ALERT_CHECK_EMAIL_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E001 = this.ERROR_MESSAGE_E001_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E002 = this.ERROR_MESSAGE_E002_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E003 = this.ERROR_MESSAGE_E003_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E004 = this.ERROR_MESSAGE_E004_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E005 = this.ERROR_MESSAGE_E005_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E006 = this.ERROR_MESSAGE_E006_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E007 = this.ERROR_MESSAGE_E007_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E008 = this.ERROR_MESSAGE_E008_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E009 = this.ERROR_MESSAGE_E009_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E010 = this.ERROR_MESSAGE_E010_TW;
				
				this.Cymetec_STR_BTN_NEXT = this.STR_BTN_NEXT_TW;
				this.Cymetec_STR_BTN_PASS = this.STR_BTN_PASS_TW;
				
				this.Cymetec_STR_BTN_PERSONAL_DATA = this.STR_BTN_PERSONAL_DATA_TW;
				this.Cymetec_STR_BTN_POINTS_RULE = this.STR_BTN_POINTS_RULE_TW;
				this.Cymetec_STR_BTN_POINTS_STORE = this.STR_BTN_POINTS_STORE_TW;
				this.Cymetec_STR_BTN_CUSTOMER_SERVICE = this.STR_BTN_CUSTOMER_SERVICE_TW;
				
				this.Cymetec_STR_BTN_SEND = this.STR_BTN_SEND_TW;
				this.Cymetec_STR_BTN_RESEND = this.STR_BTN_RESEND_TW;
				
				// All eleven certification-request texts are assigned here, including the phone
				// E001 and E008 to E010 ones that English lacks.
				this.COM_CYMETEC_ERROR_MESSAGE_E001_PHONE_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E001_PHONE_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E001_EMAIL_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E001_EMAIL_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E002_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E002_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E003_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E003_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E004_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E004_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E005_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E005_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E006_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E006_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E007_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E007_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E008_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E008_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E009_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E009_TW;
				this.COM_CYMETEC_ERROR_MESSAGE_E010_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E010_TW;
				// Without this break, control would fall through into case 2 and overwrite every
				// Traditional Chinese value with the English one.
				break;
			// English case: it leaves five chosen fields unassigned, so their getters return null
			// when English is chosen. These are the phone registration hint, the phone E001 and
			// E008 to E010 of the certification request.
			case 2://英文
				this.Cymetec_STR_MEMBER_LOGIN = this.STR_MEMBER_LOGIN_EN;
				this.Cymetec_STR_FOOTER_TITLE = this.STR_FOOTER_TITLE_EN;
				this.Cymetec_STR_ACCOUNT_HINT = this.STR_ACCOUNT_HINT_EN;
				this.Cymetec_STR_PASSWORD_HINT = this.STR_PASSWORD_HINT_EN;
				this.Cymetec_STR_REGIS_PASSWROD_HINT = this.STR_REGIS_PASSWROD_HINT_EN;
				this.Cymetec_STR_CHECKBOX_TITLE = this.STR_CHECKBOX_TITLE_EN;
				this.Cymetec_STR_LOGIN = this.STR_LOGIN_EN;
				this.Cymetec_STR_SIGN_UP_MEMBER = this.STR_SIGN_UP_MEMBER_EN;
				this.Cymetec_STR_PLAY = this.STR_PLAY_EN;
				this.Cymetec_STR_PLAY_NOW = this.STR_PLAY_NOW_EN;
				this.Cymetec_STR_CONFIRM_PASSWORD = this.STR_CONFIRM_PASSWORD_EN;
				this.Cymetec_STR_CONFIRM_REGISTER = this.STR_CONFIRM_REGISTER_EN;
				this.Cymetec_STR_BACK = this.STR_BACK_EN;
				this.Cymetec_STR_LOGGING_IN = this.STR_LOGGING_IN_EN;
				this.Cymetec_STR_PROCESSING = this.STR_PROCESSING_EN;
				// English has no signing source, so getSIGNING and getPROCESSING both return the
				// same "Processing…" text in this language.
				this.Cymetec_STR_SIGNING = this.STR_PROCESSING_EN;
				this.Cymetec_STR_ALERT_DIALOG_HINT = this.STR_ALERT_DIALOG_HINT_EN;
				this.Cymetec_STR_SIGN_UP = this.STR_SIGN_UP_EN;
				this.Cymetec_STR_PASSWORD_NOT_SAME = this.STR_PASSWORD_NOT_SAME_EN;
				// The English source is named OR_PASSWORD but feeds the AND_PASSWORD field, so
				// getACCOUNT_AND_PASSWORD_BLANK returns it.
				this.Cymetec_STR_ACCOUNT_AND_PASSWORD_BLANK = this.STR_ACCOUNT_OR_PASSWORD_BLANK_EN;
				this.Cymetec_STR_ACCOUNT_BLANK = this.STR_ACCOUNT_BLANK_EN;
				this.Cymetec_STR_PASSWORD_BLANK = this.STR_PASSWORD_BLANK_EN;
				this.Cymetec_STR_CONFIRM_PASSWORD_BLANK = this.STR_CONFIRM_PASSWORD_BLANK_EN;
				this.Cymetec_STR_ERROR_MESSAGE = this.STR_ERROR_MESSAGE_EN;
					
				this.Unalus_STR_TAB1_ACCOUNT_HINT = this.STR_TAB1_ACCOUNT_HINT_EN;
				this.Unalus_STR_TAB2_ACCOUNT_HINT = this.STR_TAB2_ACCOUNT_HINT_EN;
				
				// The single English registration hint goes only to the e-mail slot.
				// Unalus_STR_REGIS_HINT_PHONE keeps its null default.
				this.Unalus_STR_REGIS_HINT_EMAIL = this.STR_REGIS_HINT_EN;
				this.Cymetec_STR_PHONE_TEXT = this.STR_PHONE_TEXT_EN;
				this.Cymetec_STR_EMAIL_TEXT = this.STR_EMAIL_TEXT_EN;
				this.Cymetec_STR_GETMEMBERING = this.STR_GETMEMBERING_EN;				
				this.Cymetec_STR_LOGIN_PopHINT = this.STR_LOGIN_PopHINT_EN;
				this.Cymetec_STR_NETWORK_ERROR_MESSAGE = this.STR_NETWORK_ERROR_MESSAGE_EN;
				
				this.Unalus_VerificationAct_STR_HINT = this.VerificationAct_STR_HINT_EN;
				
				this.Unalus_Certification_STR_PHONE_HINT = this.Certification_STR_PHONE_HINT_EN;
				this.Unalus_Certification_STR_EMAIL_HINT = this.Certification_STR_EMAIL_HINT_EN;
				this.Unalus_Certification_STR_Certification_Completed = this.Certification_STR_Certification_Completed_EN;
				this.Unalus_Certification_STR_Certification_VerificationFailed = this.STR_Certification_VerificationFailed_EN;
				this.Unalus_Certification_STR_Certified_Email_SendCompleted = this.Certification_STR_Certified_Email_SendCompleted_EN;
				
				this.Unalus_CertificationCenter_ERROR_MESSAGE_E009 = this.CertificationCenter_ERROR_MESSAGE_E009_EN;
				this.Cymetec_STR_MEMBER_VERIFY = this.Cymetec_STR_MEMBER_VERIFY_EN;
				
				// Assigned in a different order from case 1. Order does not matter here, since
				// each line writes a distinct field.
				this.Cymetec_VerificationAct_STR_BONUS = this.VerificationAct_STR_BONUS_EN;
				this.Cymetec_VerificationAct_STR_MEMBER = this.VerificationAct_STR_MEMBER_EN;
				this.Cymetec_VerificationAct_STR_POINTS = this.VerificationAct_STR_POINTS_EN;
				
				this.Cymetec_STR_ALERT_CHECKCODE = this.Cymetec_STR_ALERT_CHECKCODE_EN;
				this.Cymetec_STR_ALERT_RESEND = this.Cymetec_STR_ALERT_RESEND_EN;
				this.Cymetec_STR_ALERT_CUSTOM_SERVICE = this.STR_ALERT_CUSTOM_SERVICE_EN;
				this.Cymetec_STR_ALERT_CUSTOM_SERVICE_TABLE=this.STR_ALERT_CUSTOM_SERVICE_EN_TABLE;
				this.Cymetec_STR_ALERT_CHECK_PHONE = this.STR_ALERT_CHECK_PHONE_EN;
				this.Cymetec_STR_ALERT_CHECK_EMAIL = this.STR_ALERT_CHECK_EMAIL_EN;

				this.COM_CYMETEC_ERROR_MESSAGE_E001 = this.ERROR_MESSAGE_E001_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E002 = this.ERROR_MESSAGE_E002_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E003 = this.ERROR_MESSAGE_E003_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E004 = this.ERROR_MESSAGE_E004_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E005 = this.ERROR_MESSAGE_E005_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E006 = this.ERROR_MESSAGE_E006_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E007 = this.ERROR_MESSAGE_E007_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E008 = this.ERROR_MESSAGE_E008_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E009 = this.ERROR_MESSAGE_E009_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E010 = this.ERROR_MESSAGE_E010_EN;
				
				// Only the e-mail E001 and E002 to E007 are set. The phone E001 and E008 to E010
				// fields stay null in English.
				this.COM_CYMETEC_ERROR_MESSAGE_E001_EMAIL_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E001_EMAIL_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E002_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E002_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E003_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E003_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E004_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E004_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E005_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E005_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E006_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E006_EN;
				this.COM_CYMETEC_ERROR_MESSAGE_E007_ObtainCertification=this.ObtainCertification_ERROR_MESSAGE_E007_EN;
				
				this.Cymetec_STR_BTN_NEXT = this.STR_BTN_NEXT_EN;
				this.Cymetec_STR_BTN_PASS = this.STR_BTN_PASS_EN;
				
				this.Cymetec_STR_BTN_PERSONAL_DATA = this.STR_BTN_PERSONAL_DATA_EN;
				this.Cymetec_STR_BTN_POINTS_RULE = this.STR_BTN_POINTS_RULE_EN;
				this.Cymetec_STR_BTN_POINTS_STORE = this.STR_BTN_POINTS_STORE_EN;
				this.Cymetec_STR_BTN_CUSTOMER_SERVICE = this.STR_BTN_CUSTOMER_SERVICE_EN;
				
				this.Cymetec_STR_BTN_SEND = this.STR_BTN_SEND_EN;
				this.Cymetec_STR_BTN_RESEND = this.STR_BTN_RESEND_EN;
				
				break;
		}
	}
	
	/**
	 * Returns the number given to the constructor unchanged. Callers can compare it with 1 or 2 to
	 * learn which text set, if any, was loaded.
	 */
	public int getLocalizationType(){
		return LocalizationType;
	}
	
	/**
	 * Like every string getter below, this only reads a field set once in the constructor. It
	 * returns null when the instance was built with a number other than 1 or 2.
	 */
	public String getMEMBER_LOGIN(){
		return Cymetec_STR_MEMBER_LOGIN;
	}
	
	public String getFOOTER_TITLE(){
		return Cymetec_STR_FOOTER_TITLE;
	}
	
	public String getACCOUNT_HINT(){
		return Cymetec_STR_ACCOUNT_HINT;
	}
	
	public String getPASSWORD_HINT(){
		return Cymetec_STR_PASSWORD_HINT;
	}
	
	public String getREGIS_PASSWROD_HINT(){
		return Cymetec_STR_REGIS_PASSWROD_HINT;
	}
	
	public String getCHECKBOX_TITLE(){
		return Cymetec_STR_CHECKBOX_TITLE;
	}
	
	public String getLOGIN(){
		return Cymetec_STR_LOGIN;
	}
	
	public String getSIGN_UP_MEMBER(){
		return Cymetec_STR_SIGN_UP_MEMBER;
	}
	
	public String getPLAY(){
		return Cymetec_STR_PLAY;
	}
	
	public String getPLAY_NOW(){
		return Cymetec_STR_PLAY_NOW;
	}
	
	public String getCONFIRM_PASSWORD(){
		return Cymetec_STR_CONFIRM_PASSWORD;
	}
	
	public String getCONFIRM_REGISTER(){
		return Cymetec_STR_CONFIRM_REGISTER;
	}
	
	public String getBACK(){
		return Cymetec_STR_BACK;
	}
	
	public String getLOGGING_IN(){
		return Cymetec_STR_LOGGING_IN;
	}
	
	public String getPROCESSING(){
		return Cymetec_STR_PROCESSING;
	}
	
	public String getLOGIN_PopHINT(){
		return Cymetec_STR_LOGIN_PopHINT;
	}
	
	/**
	 * For English this returns the same text as getPROCESSING, because the constructor fills both
	 * fields from one source.
	 */
	public String getSIGNING(){
		return Cymetec_STR_SIGNING;
	}
	
	public String getALERT_DIALOG_HINT(){
		return Cymetec_STR_ALERT_DIALOG_HINT;
	}
	
	public String getSIGN_UP(){
		return Cymetec_STR_SIGN_UP;
	}
	
	public String getPASSWORD_NOT_SAME(){
		return Cymetec_STR_PASSWORD_NOT_SAME;
	}
	
	/**
	 * Returns the text whose English source is named OR_PASSWORD. The getter name follows the
	 * chosen field, not the source.
	 */
	public String getACCOUNT_AND_PASSWORD_BLANK(){
		return Cymetec_STR_ACCOUNT_AND_PASSWORD_BLANK;
	}
	
	public String getACCOUNT_BLANK(){
		return Cymetec_STR_ACCOUNT_BLANK;
	}
	
	public String getPASSWORD_BLANK(){
		return Cymetec_STR_PASSWORD_BLANK;
	}
	
	public String getCONFIRM_PASSWORD_BLANK(){
		return Cymetec_STR_CONFIRM_PASSWORD_BLANK;
	}
	
	public String getERROR_MESSAGE(){
		return Cymetec_STR_ERROR_MESSAGE;
	}
	
	public String getTAB1_ACCOUNT_HINT(){
		return Unalus_STR_TAB1_ACCOUNT_HINT;
	}
	
	public String getTAB2_ACCOUNT_HINT(){
		return Unalus_STR_TAB2_ACCOUNT_HINT;
	}
	
	/**
	 * Returns null for English, since case 2 never assigns this field. Returns the phone
	 * registration hint for value 1.
	 */
	public String getREGIS_HINT_PHONE(){
		return Unalus_STR_REGIS_HINT_PHONE;
	}
	
	/**
	 * Filled in both languages. For English it returns the only registration hint there is.
	 */
	public String getREGIS_HINT_EMAIL(){
		return Unalus_STR_REGIS_HINT_EMAIL;
	}

	
	public String getPHONE_TEXT(){
		return Cymetec_STR_PHONE_TEXT;
	}
	
	public String getEMAIL_TEXT(){
		return Cymetec_STR_EMAIL_TEXT;
	}
	
	/**
	 * The getter's name drops the GET prefix of the field it reads, Cymetec_STR_GETMEMBERING.
	 */
	public String getMEMBERING_TEXT(){
		return Cymetec_STR_GETMEMBERING;
	}
	
	/**
	 * Returns HTML markup in both languages. For value 1 this includes a red-coloured span inside
	 * the text.
	 */
	public String getVerificationAct_STR_HINT(){
		return Unalus_VerificationAct_STR_HINT;
	}
	
	/**
	 * For value 1 the returned text contains a literal XXXX inside a red span. This getter does no
	 * substitution.
	 */
	public String getCertification_STR_PHONE_HINT(){
		return Unalus_Certification_STR_PHONE_HINT;
	}
	
	public String getCertification_STR_EMAIL_HINT(){
		return Unalus_Certification_STR_EMAIL_HINT;
	}
	public String getCertification_STR_Certification_Completed(){
		return Unalus_Certification_STR_Certification_Completed;
	}
	
	public String getCertification_STR_Certification_VerificationFailed(){
		return Unalus_Certification_STR_Certification_VerificationFailed;
	}
	
	public String getCertification_STR_Certified_Email_SendCompleted(){
		return Unalus_Certification_STR_Certified_Email_SendCompleted;
	}

	public String getCertificationCenter_ERROR_MESSAGE_E009(){
		return Unalus_CertificationCenter_ERROR_MESSAGE_E009;
	}

	public String getMEMBER_VERIFY(){
		return Cymetec_STR_MEMBER_VERIFY;
	}
	
	public String getVerificationAct_STR_MEMBER(){
		return Cymetec_VerificationAct_STR_MEMBER;
	}
	
	/**
	 * Returns HTML with XXXX left literal inside a red span. Any number shown to the user has to
	 * replace XXXX after this call.
	 */
	public String getVerificationAct_STR_BONUS(){
		return Cymetec_VerificationAct_STR_BONUS;
	}
	
	/**
	 * Same pattern as the bonus text: HTML with a literal XXXX in a red span.
	 */
	public String getVerificationAct_STR_POINTS(){
		return Cymetec_VerificationAct_STR_POINTS;
	}
	
	public String getSTR_ALERT_CHECKCODE(){
		return Cymetec_STR_ALERT_CHECKCODE;
	}
			
	public String getSTR_ALERT_RESEND(){
		return Cymetec_STR_ALERT_RESEND;
	}
	
	/**
	 * Returns an HTML body fragment with colour attributes and anchors. Use
	 * getSTR_ALERT_CUSTOM_SERVICE_TABLE for the same content in a size-5 font.
	 */
	public String getSTR_ALERT_CUSTOM_SERVICE(){
		return Cymetec_STR_ALERT_CUSTOM_SERVICE;
	}
			
	public String getSTR_ALERT_CHECK_PHONE(){
		return Cymetec_STR_ALERT_CHECK_PHONE;
	}
	
	public String getSTR_ALERT_CHECK_EMAIL(){
		return Cymetec_STR_ALERT_CHECK_EMAIL;
	}
	
	public String getERROR_MESSAGE_E001(){
		return COM_CYMETEC_ERROR_MESSAGE_E001;
	}
	
	public String getERROR_MESSAGE_E002(){
		return COM_CYMETEC_ERROR_MESSAGE_E002;
	}
	
	public String getERROR_MESSAGE_E003(){
		return COM_CYMETEC_ERROR_MESSAGE_E003;
	}
	
	public String getERROR_MESSAGE_E004(){
		return COM_CYMETEC_ERROR_MESSAGE_E004;
	}
	
	public String getERROR_MESSAGE_E005(){
		return COM_CYMETEC_ERROR_MESSAGE_E005;
	}
	
	public String getERROR_MESSAGE_E006(){
		return COM_CYMETEC_ERROR_MESSAGE_E006;
	}
	
	public String getERROR_MESSAGE_E007(){
		return COM_CYMETEC_ERROR_MESSAGE_E007;
	}
	
	public String getERROR_MESSAGE_E008(){
		return COM_CYMETEC_ERROR_MESSAGE_E008;
	}
	
	public String getERROR_MESSAGE_E009(){
		return COM_CYMETEC_ERROR_MESSAGE_E009;
	}
	
	public String getERROR_MESSAGE_E010(){
		return COM_CYMETEC_ERROR_MESSAGE_E010;
	}
	
	/**
	 * Same content as getSTR_ALERT_CUSTOM_SERVICE but wrapped in a size-5 font tag. The
	 * constructor fills both in each language.
	 */
	public String getSTR_ALERT_CUSTOM_SERVICE_TABLE(){
		return Cymetec_STR_ALERT_CUSTOM_SERVICE_TABLE;
	}
	
	/**
	 * Returns null for English, since only case 1 assigns the phone form of this error.
	 */
	public String getERROR_MESSAGE_E001_PHONE_ObtainCertification(){
		return COM_CYMETEC_ERROR_MESSAGE_E001_PHONE_ObtainCertification;
	}
	
	/**
	 * Filled in both languages, so this is the E001 text available for English.
	 */
	public String getERROR_MESSAGE_E001_EMAIL_ObtainCertification(){
		return COM_CYMETEC_ERROR_MESSAGE_E001_EMAIL_ObtainCertification;
	}
	
	
	
	public String getERROR_MESSAGE_E002_ObtainCertification(){
		return COM_CYMETEC_ERROR_MESSAGE_E002_ObtainCertification;
	}
	
	
	public String getERROR_MESSAGE_E003_ObtainCertification(){
		return COM_CYMETEC_ERROR_MESSAGE_E003_ObtainCertification;
	}
	
	
	public String getERROR_MESSAGE_E004_ObtainCertification(){
		return COM_CYMETEC_ERROR_MESSAGE_E004_ObtainCertification;
	}

	
	public String getERROR_MESSAGE_E005_ObtainCertification(){
		return COM_CYMETEC_ERROR_MESSAGE_E005_ObtainCertification;
	}
	
	
	public String getERROR_MESSAGE_E006_ObtainCertification(){
		return COM_CYMETEC_ERROR_MESSAGE_E006_ObtainCertification;
	}
	
	
	public String getERROR_MESSAGE_E007_ObtainCertification(){
		return COM_CYMETEC_ERROR_MESSAGE_E007_ObtainCertification;
	}
	
	
	/**
	 * Returns null for English. Only case 1 assigns E008 of the certification request.
	 */
	public String getERROR_MESSAGE_E008_ObtainCertification(){
		return COM_CYMETEC_ERROR_MESSAGE_E008_ObtainCertification;
	}
	
	
	/**
	 * Placed before the E009 getter. The order of getters has no effect. Returns null for English,
	 * like E008 and E009.
	 */
	public String getERROR_MESSAGE_E010_ObtainCertification(){
		return COM_CYMETEC_ERROR_MESSAGE_E010_ObtainCertification;
	}
	
	
	/**
	 * Returns null for English. For value 1 it returns the rate-limit text.
	 */
	public String getERROR_MESSAGE_E009_ObtainCertification(){
		return COM_CYMETEC_ERROR_MESSAGE_E009_ObtainCertification;
	}

	public String getSTR_BTN_NEXT(){
		return Cymetec_STR_BTN_NEXT;
	}
	
	public String getSTR_BTN_PASS(){
		return Cymetec_STR_BTN_PASS;
	}
	
	public String getSTR_BTN_PERSONAL_DATA(){
		return Cymetec_STR_BTN_PERSONAL_DATA;
	}
  
	public String getSTR_BTN_POINTS_RULE(){
		return Cymetec_STR_BTN_POINTS_RULE;
	}
 
	public String getSTR_BTN_POINTS_STORE(){
		return Cymetec_STR_BTN_POINTS_STORE;
	}
	
	public String getSTR_BTN_CUSTOMER_SERVICE(){
		return Cymetec_STR_BTN_CUSTOMER_SERVICE;
	}
	
	public String getSTR_BTN_SEND(){
		return Cymetec_STR_BTN_SEND;
	}
	
	public String getSTR_BTN_RESEND(){
		return Cymetec_STR_BTN_RESEND;
	}
	
	/**
	 * Returns the network error prefix, which ends in a colon in both languages. In English the
	 * colon follows a space.
	 */
	public String getSTR_NETWORK_ERROR_MESSAGE(){
		return Cymetec_STR_NETWORK_ERROR_MESSAGE;
	}
}
