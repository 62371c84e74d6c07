// Stand-in for the Expo module expo.modules.brightness (served only as React Native Gradle sources).
package expo.modules.brightness;

import org.unimodules.core.interfaces.Package;

public class BrightnessPackage implements Package {
}
