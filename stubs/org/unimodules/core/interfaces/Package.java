// Stand-in for Expo unimodules' Package interface (served only as React Native Gradle sources).
// No member of it is called here, so it declares none.
package org.unimodules.core.interfaces;

public interface Package {
}
