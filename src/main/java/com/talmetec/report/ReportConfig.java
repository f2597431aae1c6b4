/*
 * Holds static reporting settings shared across the package: a day length, a batch size, feature
 * switches, a lock object and two lists of endpoint URLs.
 */
package com.talmetec.report;

public class ReportConfig {
    /**
     * The product starts from 1L, so it is computed in long: 24*60*60*1000 = 86,400,000.
     */
    public static long dayMs = 1L * 24l * 60 * 60 * 1000;

    public static int batchSize = 10000;

    static boolean enabled = true;
    static boolean cacheEnabled = true;
    static boolean checkUpdate = true;
    public static boolean sendOnStartup = true;
    public static boolean sendOnExit = true;
    static long sessionIntervalMs = 30 * 1000;
    static boolean debugEnabled = true;
    static final Object lock = new Object();
    static final String[] logUrls = new String[]{"http://alog.umeng.com/app_logs","http://alog.umeng.co/app_logs"};
    public static final String[] updateUrls = new String[]{"http://oc.umeng.com/check_config_update","http://oc.umeng.co/check_config_update"};
}
