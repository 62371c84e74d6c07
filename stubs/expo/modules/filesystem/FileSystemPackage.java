// Stand-in for the Expo module expo.modules.filesystem (served only as React Native Gradle sources).
package expo.modules.filesystem;

import org.unimodules.core.interfaces.Package;

public class FileSystemPackage implements Package {
}
