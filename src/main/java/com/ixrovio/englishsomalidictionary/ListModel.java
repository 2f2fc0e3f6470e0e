/*
 * Each instance holds one word: English text, Hindi text, a voice string and a numeric Id. The
 * static fields act as app-wide shared state. For example, HistoryActivity leaves the tapped word
 * in meanEnglish, meanMean and TableId before it starts the next screen.
 */
package com.ixrovio.englishsomalidictionary;

public class ListModel {
	/**
	 * Instance fields start as empty strings or 0, so a getter returns null only if a setter
	 * stored null.
	 */
	private String English="";
	private String Hindi="";
	private String voice="";
	public static String wodEnglish;
	public static String wodMean;
	public static String wodvoice;


	public static String meanEnglish;
	public static String meanMean;
	public static int TableId=0;

	public static  String score;
	public static boolean isTablet=false;
	public static String shareAppLink="Guys, I'm using English To Somali Dictionary App. It's really cool.\\r\\n\\r\\nDownload from : https://play.google.com/store/apps/details?id=com.ixrovio.englishsomalidictionary";
	public static String facebookLink;
	public static int launchMode=0;
	public static String interstitialID;
	public String getEnglish() {
		return English;
	}
	public void setEnglish(String english) {
		this.English = english;
	}
	public String getvoice() {
		return voice;
	}
	public void setvoice(String voice) {
		this.voice = voice;
	}
	public String getHindi() {
		return Hindi;
	}
	public void setHindi(String hindi) {
		this.Hindi = hindi;
	}
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	private int Id=0;


}
