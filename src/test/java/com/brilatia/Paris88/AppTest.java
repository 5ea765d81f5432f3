/*
 * Checks under Robolectric that the installed package's metadata matches the build-time constants,
 * and that each generated resource ID maps back to its own type and entry name. Both tests share
 * one application context from the test runtime.
 */
package com.brilatia.Paris88;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void installedAppMatchesBuildConfig() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // The int version code widens to long, so it compares equal to the long value.
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R's nested fields are static, so no instance is needed to read them.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                // Entry names keep dots that R field names turn into underscores; for example, a
                // style named Theme.App appears as the field Theme_App.
                assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
        assertEquals("Paris88", context.getString(R.string.app_name));
    }
}
