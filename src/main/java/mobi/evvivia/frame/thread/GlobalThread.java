package mobi.evvivia.frame.thread;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.http.HttpSession;
import mobi.evvivia.frame.menu.MenuActivity;

/**
 * Reads the global score list from the score server.
 */
public class GlobalThread extends Thread {

	/**
	 * The list on the score server that takes the submissions of the score card.
	 */
	public static String url = "http://scores.example/score/topscores.asp?game=CricketFeverAndroid";

	/**
	 * The list holds one "name,score" line a player, best first. Its rows go to CS.globalName and
	 * CS.globalScore, with blank rows up to ten, and their count to CS.globalLength. When the list
	 * can't be read, CS.isConnectError is set instead.
	 */
	public static void getGlobalScoreCard(String url, MenuActivity activity) {
		byte[] list = HttpSession.getByteArray(url);
		CS.isConnectError = list == null;
		if (list == null) {
			return;
		}
		String text = new String(list).trim();
		CS.globalStr = text.length() == 0 ? new String[0] : text.split("\r?\n");
		CS.globalLength = CS.globalStr.length;
		CS.globalName = new String[Math.max(10, CS.globalLength)];
		CS.globalScore = new String[CS.globalName.length];
		for (int i = 0; i < CS.globalName.length; i++) {
			if (i < CS.globalLength) {
				int comma = CS.globalStr[i].lastIndexOf(',');
				CS.globalName[i] = CS.globalStr[i].substring(0, comma);
				CS.globalScore[i] = CS.globalStr[i].substring(comma + 1);
			} else {
				CS.globalName[i] = "";
				CS.globalScore[i] = "";
			}
		}
	}
}
