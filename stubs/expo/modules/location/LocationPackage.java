// Stand-in for the Expo module expo.modules.location (served only as React Native Gradle sources).
package expo.modules.location;

import org.unimodules.core.interfaces.Package;

public class LocationPackage implements Package {
}
