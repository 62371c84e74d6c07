// Stand-in for the Expo module expo.modules.sensors (served only as React Native Gradle sources).
package expo.modules.sensors;

import org.unimodules.core.interfaces.Package;

public class SensorsPackage implements Package {
}
