/*
 * Builds a fixed list of eight module package instances, covering audio/video, brightness,
 * constants, file system, image picker, location, permissions and sensors.
 */
package com.renvalix.generated;

import expo.modules.av.AVPackage;
import expo.modules.brightness.BrightnessPackage;
import expo.modules.constants.ConstantsPackage;
import expo.modules.filesystem.FileSystemPackage;
import expo.modules.imagepicker.ImagePickerPackage;
import expo.modules.location.LocationPackage;
import expo.modules.permissions.PermissionsPackage;
import expo.modules.sensors.SensorsPackage;

import java.util.Arrays;
import java.util.List;

public class BasePackageList {
  public List<org.unimodules.core.interfaces.Package> getPackageList() {
    // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries, and each
    // call creates new package instances.
    return Arrays.<org.unimodules.core.interfaces.Package>asList(
        new AVPackage(),
new BrightnessPackage(),
new ConstantsPackage(),
new FileSystemPackage(),
new ImagePickerPackage(),
new LocationPackage(),
new PermissionsPackage(),
new SensorsPackage()
    );
  }
}
