// Stand-in for the Expo module expo.modules.av (served only as React Native Gradle sources).
package expo.modules.av;

import org.unimodules.core.interfaces.Package;

public class AVPackage implements Package {
}
