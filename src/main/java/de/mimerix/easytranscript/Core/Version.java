/*
 * Immutable pair of major and minor version numbers, read by the help menu item to build its
 * address.
 */
package de.mimerix.easytranscript.Core;

/**
 * Versionsnummer des Programms.
 */
public class Version {

    private final int major;
    private final int minor;

    public Version(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public int getMajorVersion() {
        return major;
    }

    public int getMinorVersion() {
        return minor;
    }
}
