/*
 * Resets the shared "LockInfoLocked" preference to false each time the application process starts,
 * so the calculator screens that read it may show their info dialogs again.
 */
package com.galvavo.discountandpercentage;

import android.app.Application;
import android.content.SharedPreferences;

public class App extends Application
{
    private static String infoLockedKey = "LockInfoLocked";
    public static String calculationCompoundKey = "isCalculationCompound";

    @Override
    public void onCreate () {
        super.onCreate();

        SharedPreferences.Editor editor = getSharedPreferences("myPref", MODE_PRIVATE).edit();
        editor.putBoolean(infoLockedKey, false);
        editor.apply();
    }
}
