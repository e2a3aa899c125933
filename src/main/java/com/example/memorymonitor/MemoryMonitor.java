package com.example.memorymonitor;

import android.app.ActivityManager;
import android.os.Debug;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MemoryMonitor {
    public static long GetUsedMemory() {
        ActivityManager activityManager =
                (ActivityManager) UnityPlayer.currentActivity.getApplication().getApplicationContext().getSystemService(UnityPlayerActivity.adjustValue("0F1319081808131C")); // 메모리 이용 정보를 가져오기 위한 객체 얻음
        // Only this process is queried, so one entry comes back.
        int[] appProcessInfo = new int[] {android.os.Process.myPid()};
        Debug.MemoryInfo appMemoryInfo[] = activityManager.getProcessMemoryInfo(appProcessInfo); // 지정한 프로세스가 이용하는 메모리 정보 얻음

        long appTotalUsage = 0;
        for (Debug.MemoryInfo appMem : appMemoryInfo) { // 이 앱이 시스템에서 이용하는 메모리 양의 합 구함
            // getTotalPss reports kilobytes; the long multiply gives bytes, so 150000 kB becomes
            // 153600000.
            appTotalUsage += 1024L * appMem.getTotalPss();
        }
        return appTotalUsage;
    }
}
