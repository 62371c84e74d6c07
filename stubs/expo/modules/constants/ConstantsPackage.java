// Stand-in for the Expo module expo.modules.constants (served only as React Native Gradle sources).
package expo.modules.constants;

import org.unimodules.core.interfaces.Package;

public class ConstantsPackage implements Package {
}
