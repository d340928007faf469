/*
 * Holds the fixed addresses of the job-listings site as string constants. Nothing here changes at
 * run time, and a screen builds a full address by joining BASE_URL with one of the relative paths
 * below.
 */
package com.melvarex;

/**
 * Addresses of the job-listings site. BASE_URL is the one setting that points the app at the site;
 * the other constants are paths that MainActivity appends to it.
 */
public class AppConstants {

    /**
     * Ends with a slash, so a relative path such as bank-jobs/ can be appended directly without
     * doubling or losing the separator.
     */
    public static final String BASE_URL = "https://example.com/";
    public static final String ABOUT_URL = BASE_URL + "about-us/";

    /**
     * Every path below is relative, has no leading slash and ends with a slash, which lets the
     * filter screen add one more path part after it.
     */
    public static final String ADMIT_CARD_URL = "admit-card/";
    public static final String ALL_INDIA_JOBS_URL = "all-india-jobs/";
    public static final String ANSWER_KEY_URL = "answer-key/";
    public static final String BANK_JOBS_URL = "bank-jobs/";
    public static final String DEFENCE_JOBS_URL = "defence-jobs/";
    public static final String ENGINEERING_JOBS_URL = "engineering-jobs/";
    public static final String MEDICAL_JOBS_URL = "medical-jobs/";
    public static final String NEWS_URL = "news/";
    public static final String OTHER_JOBS_URL = "other-jobs/";
    public static final String PSC_JOBS_URL = "psc-jobs/";
    public static final String RAILWAY_JOBS_URL = "railway-jobs/";
    public static final String RESULT_URL = "result/";
    public static final String SR_JOBS_URL = "science-research-jobs/";
    public static final String SSC_JOBS_URL = "ssc-jobs/";
    public static final String STATE_JOBS_URL = "state-jobs/";
    public static final String SYLLABUS_URL = "syllabus/";
    public static final String TEACHING_JOBS_URL = "teaching-jobs/";
    public static final String UPSC_JOBS_URL = "upsc-jobs/";
}
