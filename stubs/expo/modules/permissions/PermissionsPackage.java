// Stand-in for the Expo module expo.modules.permissions (served only as React Native Gradle sources).
package expo.modules.permissions;

import org.unimodules.core.interfaces.Package;

public class PermissionsPackage implements Package {
}
