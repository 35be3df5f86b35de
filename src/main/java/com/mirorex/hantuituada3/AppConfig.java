/*
 * Holds app-wide settings plus mutable static fields shared by the activities. MainActivity writes
 * the tapped story's id, title and number here, and Tampil reads them to load that story.
 */
package com.mirorex.hantuituada3;

public class AppConfig{
	
	public static String dbFileName = "proguard";
	public static String tableName = "tabel";
	/**
	 * Set together by MainActivity.onListItemClick just before Tampil starts. currentId must parse
	 * as an integer, because openDetail parses it.
	 */
	public static String currentTitle="",currentId="",currentNumber="",extraText="";
	public static int listPosition=0;
	public static int reservedCounter=0;
	public static String appTitle = "1000+ Cerita Hantu Horor Terbaru";
	private static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.storyapp";
	public static String blogUrl = "https://blog.example";
	public static String youtubeUrl = "https://www.youtube.com/channel/CHANNEL_ID";
	public static String rateUrl = playStoreUrl;
	/**
	 * Built once when the class initializes, so later changes to appTitle do not reach this text.
	 */
	public static String shareMessage = "Hi! Download Aplikasi Cerita Hantu '" + appTitle + "' di Play Store:\n\n" + playStoreUrl + "\n\nSemoga terhibur! :)";
	public static String shareHeader = "From "+ appTitle +":\n"+playStoreUrl+"\n\n";
	public static String developerUrl = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";

}
