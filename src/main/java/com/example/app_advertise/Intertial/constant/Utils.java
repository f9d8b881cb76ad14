/*
 * Builds the ad service's host, base URL and API endpoint at class load by joining one-character
 * static strings, derives logo and banner folder URLs from the base URL, and offers a regex check
 * that a string looks like a URL. Static initializers run in declaration order, so each composite
 * reads letter fields already set above it, and app_logo_url reads base_url after it is built. The
 * composites are computed once, so reassigning a letter field later leaves them unchanged.
 */
package com.example.app_advertise.Intertial.constant;

import java.util.regex.Pattern;

public class Utils
{

    public static String main0 = "h";
    public static String main1 = "p";
    public static String main2 = "t";
    public static String main3 = "/";
    public static String main4 = "a";
    public static String main5 = ":";
    public static String main6 = "i";
    public static String main7 = ".";
    public static String main8 = "e";
    public static String main9 = "r";
    public static String main10 = "o";
    public static String main11 = "d";
    public static String main12 = "l";
    public static String main14 = "y";
    public static String main17 = "m";
    public static String main18 = "b";
    public static String main21 = "n";
    public static String main22 = "s";
    public static String main24 = "?";
    public static String main25 = "k";
    public static String main28 = "=";
    public static String main29 = "S";
    public static String main30 = "(";
    public static String main277 = ")";
    public static String main300 = "9";
    public static String main156 = "c";
    public static String main333 = "&";
    public static String main335 = "_";
    public static String main555 = "122";

    /**
     * host is exactly the character run that base_url places between its scheme prefix and its
     * first path segment, so editing one without the other makes them disagree.
     */
    public static String host = main4+ main1+ main6+ main7+ main1+ main8+ main2+
            main9+ main10+ main12+ main2+ main10+ main11+ main4+ main14+ main7+ main156+ main10+ main17;
    public static String base_url = main0+ main2+ main2+ main1+ main22+ main5+ main3+ main3+ main4
            + main1+ main6+ main7+ main1+ main8+ main2+ main9+ main10+ main12+ main2+ main10+ main11
            + main4+ main14+ main7+ main156+ main10+ main17+ main3+ main18+ main8+ main22+ main2+ main3;

    /**
     * Repeats base_url's whole sequence letter by letter instead of reusing base_url, then appends
     * a path and a query string whose parameters are marked by the ? & and = fields. A change to
     * base_url's sequence must be copied here too.
     */
    public static String main_api_adver = main0 + main2 + main2 + main1 + main22 + main5 + main3 +
            main3 + main4 + main1 + main6 + main7 + main1 + main8 + main2 + main9 + main10 +
            main12 + main2 + main10 + main11 + main4 + main14 + main7 + main156 + main10 +
            main17 + main3 + main18 + main8 + main22 + main2 + main3 + main156 + main10 +
            main21 + main2 + main4 + main156 + main2 + main11 + main4 + main2 + main4 +
            main7 + main1 + main0 + main1 + main24 + main25 + main8 + main14 + main28 +
            main29 + main4 + main2 + main14 + main30 + main6 + main22 + main277 + main300 +
            main156 + main8 + main333 + main4 + main1 + main1 + main335 + main6 + main11 +
            main28 + main555;

    /**
     * base_url already ends in a slash, so each folder URL has a single separator and keeps its
     * own trailing slash.
     */
    public static String app_logo_url = base_url + "AppLogo/";
    public static String app_banner_url = base_url + "AppBanner/";

    private static final String URL_REGEX = "^((((https?|ftps?|gopher|telnet|nntp)://)|(mailto:|news:|api))(%[0-9A-Fa-f]{2}|[-()_.!~*';/?:@&=+$,A-Za-z0-9])+)([).!';/?:,][[:blank:]])?$";

    /**
     * Compiled once when the class loads and shared by every urlValidator call.
     */
    private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX);

    public static boolean urlValidator(String url)
    {

        if(url == null)
        {
            return false;
        }
        // matches() must cover the whole string, so text containing a space, an empty string, or
        // text without an accepted scheme or prefix such as mailto: returns false.
        return URL_PATTERN.matcher(url).matches();
    }

}
