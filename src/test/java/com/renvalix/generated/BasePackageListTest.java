/*
 * Checks that BasePackageList.getPackageList returns exactly eight Expo packages in a fixed order.
 * Each call must build a new instance of every package, and the list it returns must not accept
 * additions.
 */
package com.renvalix.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import expo.modules.av.AVPackage;
import expo.modules.brightness.BrightnessPackage;
import expo.modules.constants.ConstantsPackage;
import expo.modules.filesystem.FileSystemPackage;
import expo.modules.imagepicker.ImagePickerPackage;
import expo.modules.location.LocationPackage;
import expo.modules.permissions.PermissionsPackage;
import expo.modules.sensors.SensorsPackage;

import org.junit.Test;
import org.unimodules.core.interfaces.Package;

import java.util.List;

public class BasePackageListTest {
    @Test
    public void listsEightFreshPackagesInOrderInAFixedSizeList() {
        BasePackageList packageList = new BasePackageList();
        List<Package> first = packageList.getPackageList();
        List<Package> second = packageList.getPackageList();
        Class<?>[] expected = {AVPackage.class, BrightnessPackage.class, ConstantsPackage.class,
                FileSystemPackage.class, ImagePickerPackage.class, LocationPackage.class,
                PermissionsPackage.class, SensorsPackage.class};
        assertEquals(expected.length, first.size());
        for (int i = 0; i < expected.length; i++) {
            // Classes are compared exactly, so a subclass or a reordered list fails: index 0 must
            // be AVPackage and index 7 SensorsPackage.
            assertEquals(expected[i], first.get(i).getClass());
            // Two calls must share no instances at any index, so a caller that keeps one list
            // never sees objects from another.
            assertNotSame(first.get(i), second.get(i));
        }
        // Adding to the returned list must throw UnsupportedOperationException, which a growable
        // list such as an ArrayList would not do.
        assertThrows(UnsupportedOperationException.class, () -> first.add(new AVPackage()));
    }
}
