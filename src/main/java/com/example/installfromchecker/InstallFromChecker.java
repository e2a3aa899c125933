/*
 * Finds which package installed the running app and whether that package is the Google Play Store.
 * getVersionCode picks the platform API by SDK level, and IsInstalledFromPlayStore logs the result
 * and compares it with the Play Store package name.
 */
package com.example.installfromchecker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public class InstallFromChecker {
    /*설치 출처를 알아내는 함수를 래핑한 함수입니다.구글 플레이에서 설치되었는가 여부를 알려줍니다.*/
    public static boolean IsInstalledFromPlayStore(Context context) {
        boolean bIsInstallFromGoogle = false;
        String store = getVersionCode(context);
        if (store != null) {
            Log.d("HOME_NATIVE", "installer : " + store);
        } else {
            Log.d("HOME_NATIVE", "installer : NULL");
        }
        // The null check comes first because the lookup can return null; an empty string from
        // getInstaller simply fails the comparison.
        if (store != null && store.equals("com.android.vending")) {
            bIsInstallFromGoogle = true;
        }
        return bIsInstallFromGoogle;
    }


    public static String getVersionCode(Context context){
        // From API 30 (R) onward, the install-source API is used instead of the older
        // installer-name call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return getInstaller(context);
        } else {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        }
    }

    // Android 11(API 30)환경에서도 설치된 곳의 출처를 알아내야 하기 때문에 사용되는 Funtion
    private static String getInstaller(Context context){
        try{
            return context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInitiatingPackageName();
        }catch (PackageManager.NameNotFoundException e){
            e.fillInStackTrace();
        }
        // On NameNotFoundException, an empty string is returned rather than null.
        return "";
    }
}
