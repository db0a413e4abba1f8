/*
 * Robolectric tests that check the merged manifest and generated resource table: the messaging
 * permission must belong to this package, and each generated resource id must resolve back to its
 * own type and name.
 */
package pl.welvono.npapp;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void manifestDeclaresThePermission() throws Exception {
        PackageManager pm = getApplication().getPackageManager();
        assertEquals("pl.welvono.npapp", pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
        assertThrows(PackageManager.NameNotFoundException.class, () -> pm.getPermissionInfo("X", 0));
    }

    @Test
    public void everyIdGivesItsResource() throws Exception {
        Resources res = getApplication().getResources();
        // Each nested class of R is one resource type, and getInt(null) reads each static id
        // field.
        for (Class<?> type : R.class.getClasses())
            for (var id : type.getFields())
                assertEquals("pl.welvono.npapp:" + type.getSimpleName() + "/" + id.getName(), res.getResourceName(id.getInt(null)));
        // Expects the id just after project_id to have no string entry.
        assertThrows(Resources.NotFoundException.class, () -> res.getString(R.string.project_id + 1));
    }
}
