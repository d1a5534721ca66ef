/*
 * Builds the directory for saved files under CommonUtil's root path; the two branches differ only
 * in the trailing slash.
 */
package com.cymetec.play168sdk.app01.banner.baselib;

public class FileManager {
	
	public static String getSaveFilePath() {
		if (CommonUtil.hasSDCard())
		return CommonUtil.getRootFilePath() + "App01Banner/files/";
		 
		else return CommonUtil.getRootFilePath() + "App01Banner/files";
	}
}
