package com.branetro.common;

/**
 * Settings shared across modules at run time. The OSS bucket and endpoint start with the app's
 * defaults and are replaced by the STS answer (OSSAuthCredentialsProvider); the H5 file names and
 * the hair-alignment API come from the server's app-HTML list (home screen).
 */
public class AppConfig {
    public static String OSS_BucketName = "zaldevia";
    public static String ALI_ENDPOINT = standin.server.ServerUrl.get();

    public static String INTERFACE_ZaldeviaAiGraph;
    public static String HairStyleHtmlFile;
    public static String FaceAnalysisHtmlFile;
    public static String ColorAnalysisHtmlFile;

    /**
     * What a WeChat auth answer is for: 0 login, 1 binding the account (account settings).
     */
    public static int WX_TYPE = 0;
}
