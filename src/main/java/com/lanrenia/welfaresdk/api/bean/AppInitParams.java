/*
 * Parameter type for the application-create hooks; it has no fields, and AnalysisHelper ignores
 * it.
 */
package com.lanrenia.welfaresdk.api.bean;

public class AppInitParams {
}
