// Stand-in for the Expo module expo.modules.imagepicker (served only as React Native Gradle sources).
package expo.modules.imagepicker;

import org.unimodules.core.interfaces.Package;

public class ImagePickerPackage implements Package {
}
