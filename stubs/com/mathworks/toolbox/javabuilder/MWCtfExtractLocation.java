/* Stand-in for the MATLAB runtime's Java bridge, which can't be had here (see README). */
package com.mathworks.toolbox.javabuilder;

/**
 * The folder under which bundled function files are copied before they run.
 */
public class MWCtfExtractLocation
{
    /** The system temp folder. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
        new MWCtfExtractLocation(System.getProperty("java.io.tmpdir"));

    final String path;

    public MWCtfExtractLocation(String path)
    {
        this.path = path;
    }
}
